// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material Components, an AAR not
// served): plain stand-in of the renderer side that only keeps the requested sheet state. Decompiled names: L is the
// state, M the view drag helper, C(state) setStateInternal.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    public int L = 4;
    public app.drag.DragTracker M;

    public void setState(int state) {
        this.L = state;
    }

    public int getState() {
        return L;
    }

    public void C(int state) {
        this.L = state;
    }
}
