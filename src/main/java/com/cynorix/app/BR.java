/*
 * Ids for data-binding variables, used by generated binding classes; _all, at 0, stands for every
 * property at once.
 */
package com.cynorix.app;

public class BR {
  public static final int _all = 0;

  public static final int currentPosition = 1;

  public static final int model = 2;

  public static final int showEmailLout = 3;

  public static final int showPass = 4;

  public static final int user = 5;

  public static final int videoData = 6;
}
