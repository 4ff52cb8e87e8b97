// Stand-in for com.google.android.material.textfield.EndCompoundLayout (Material Components, an AAR not served): G is the
// end icon's view.
package com.google.android.material.textfield;

import android.view.View;

public class EndCompoundLayout {
    public final View G;

    public EndCompoundLayout(View endIconView) {
        this.G = endIconView;
    }
}
