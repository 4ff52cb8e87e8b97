// Stand-in for com.google.android.material.textfield.TextInputLayout (Material Components, an AAR not served): C is its
// end layout (the end icon).
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndCompoundLayout C;

    public TextInputLayout(Context context) {
        super(context);
        this.C = new EndCompoundLayout(new android.widget.ImageButton(context));
    }
}
