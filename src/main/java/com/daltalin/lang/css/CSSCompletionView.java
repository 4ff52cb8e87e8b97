/*
 * CSS completion view that adds nothing to the default icon-and-label view; its constructor only
 * checks that the context is non-null.
 */
package com.daltalin.lang.css;

import android.content.Context;

import com.daltalin.lang.DefaultCompletionView;

import kotlin.jvm.internal.Intrinsics;

public final class CSSCompletionView extends DefaultCompletionView {

    public CSSCompletionView( Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
