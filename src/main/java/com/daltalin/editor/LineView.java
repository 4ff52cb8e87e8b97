/*
 * A text view that keeps the enclosing LineNumbers scrolled to its own vertical position. It must
 * sit somewhere inside a LineNumbers. getLineNumbers walks up the parent chain and throws if it
 * reaches a null parent first.
 */
package com.daltalin.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class LineView extends AppCompatTextView {
    
    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    private final LineNumbers getLineNumbers() {
        ViewParent p;
        for (p = getParent(); !(p instanceof LineNumbers); p = p.getParent())
        Intrinsics.checkNotNullExpressionValue(p, "parent");
        
        return (LineNumbers) p;
    }
    
    @Override
    public void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        getLineNumbers().scrollTo(0, vert);
    }
}
