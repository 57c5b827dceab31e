/*
 * Declares a plain View subclass with only the constructor used when inflating from XML.
 */
package com.cynorix.app.utils.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CustomAdsView extends View {

    public CustomAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
