/*
 * Re-runs one of EditorWindow's composable sections as a two-argument callback: bottomBar,
 * content, overlay or topBar, chosen by the variant. Variants 1 and 2 both call content, and every
 * variant other than 0 to 3 calls topBar. The flags argument passed to h is ignored. Each call
 * instead uses the changedFlags captured at construction with its lowest bit set, passed through
 * R.r_2.W.
 */
package app.editor.settings;

import com.daltalin.editor.EditorWindow;

public final class EditorComposeCallback implements f7.e_2 {

    public final int variant;

    public final EditorWindow window;

    public final int changedFlags;

    /**
     * The parameter order differs from the field order: the second parameter is the flags and the
     * third is the variant.
     */
    public EditorComposeCallback(EditorWindow editorWindow, int i, int i2) {

        this.variant = i2;
        this.window = editorWindow;
        this.changedFlags = i;
    }

    @Override
    public final Object h(Object compose, Object flagsObject) {

        // The second argument is only unboxed and its value is dropped, but a non-Integer still
        // fails the cast.
        R.q_2 composer = (R.q_2) compose;
        ((Integer) flagsObject).intValue();

        switch (variant) {

            case 0:

                EditorWindow editorWindow = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow, "$tmp1_rcvr");
                // Sets bit 0 of the captured flags, so for example 6 becomes 7, before passing the
                // value through R.r_2.W; every branch does the same.
                editorWindow.bottomBar(composer, R.r_2.W(this.changedFlags | 1));

                return kotlin.Unit.INSTANCE;

            case 1:

                EditorWindow window2 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window2, "$tmp4_rcvr");
                window2.content(composer, R.r_2.W(this.changedFlags | 1));

                return kotlin.Unit.INSTANCE;

            case 2:

                EditorWindow window = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$tmp6_rcvr");
                window.content(composer, R.r_2.W(this.changedFlags | 1));

                return kotlin.Unit.INSTANCE;

            case 3:

                EditorWindow editorWindow2 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow2, "$tmp1_rcvr");
                editorWindow2.overlay(composer, R.r_2.W(this.changedFlags | 1));

                return kotlin.Unit.INSTANCE;

            default:

                EditorWindow editorWindow3 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorWindow3, "$tmp0_rcvr");
                editorWindow3.topBar(composer, R.r_2.W(this.changedFlags | 1));

                return kotlin.Unit.INSTANCE;
        }
    }
}
