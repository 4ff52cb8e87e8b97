// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material Components, an AAR not
// served): plain stand-in of the renderer side that only keeps the requested sheet state.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    private int state = 4;

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
