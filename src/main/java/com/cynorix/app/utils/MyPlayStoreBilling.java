/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.cynorix.app.utils;

public class MyPlayStoreBilling {
}
