/*
 * A FrameLayout that creates a TextEditorView with the same context and adds it as its only child,
 * reachable through the editor field.
 */
package com.daltalin.app.text;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.TextEditorView;
import kotlin.jvm.internal.Intrinsics;

public final class TextView extends FrameLayout {
    public final TextEditorView editor;

    public TextView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.editor = new TextEditorView(context);
        addView(this.editor);
    }
}
