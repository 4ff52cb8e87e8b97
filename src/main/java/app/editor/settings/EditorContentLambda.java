/*
 * Supplies the bodies of three editor dialogs as three-argument callbacks, chosen by the variant:
 * 0 for find options, 1 for replace, and anything else for go to line. EditorCallbacks variants 3
 * to 5 create these objects and set them as the window's pending dialog. Each body reads the
 * window's pendingAction as an EditorView. It gets a dismiss callback (EditorCallbacks variant 8,
 * 9 or 10) kept through the composer's K and g0 calls, then hands both to the dialog. The
 * WindowRef receiver is only checked for null and is not used otherwise.
 */
package app.editor.settings;

import app.editor.input.EditorView;
import app.editor.util2.ButtonKt;

import com.daltalin.editor.EditorWindow;

public final class EditorContentLambda implements f7.f {

    public final int variant;

    public final EditorWindow window;

    public EditorContentLambda(EditorWindow editorWindow, int i) {

        this.variant = i;
        this.window = editorWindow;
    }

    @Override
    public final Object f(Object receiverObject, Object compose, Object flagsObject) {

        EditorWindow editorWindow = this.window;
        WindowRef receiver = (WindowRef) receiverObject;
        R.q_2 composer = (R.q_2) compose;
        // Only bits 0 and 4 of the flags matter, through mask 17. The skip path needs the masked
        // value to equal 16 (flags 16 or 18 qualify, 17 does not) and composer.B() to be true.
        int flags = ((Number) flagsObject).intValue();

        switch (variant) {

            case 0:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");

                // Skip recomposition when nothing changed
                if ((flags & 17) == 16 && composer.B()) {
                    composer.P();
                } else {

                    EditorView request = (EditorView) editorWindow.pendingAction.getValue();
                    // The dialog needs pendingAction to hold an EditorView; a null value throws
                    // here rather than showing an empty dialog.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(request);
                    // The V call, with a key that differs per variant, and the t(false) call
                    // enclose the K/g0 lookup; keep them paired around the same steps.
                    composer.V(-2065658911);

                    // A new EditorCallbacks is built and stored with g0 only when composer.i
                    // reports a change for the window or K returns the R.l_2.a marker. Otherwise
                    // the stored object is reused, so the dialog gets the same dismiss instance on
                    // each call.
                    boolean changedEditorWindow = composer.i(editorWindow);
                    Object dismissAction = composer.K();

                    if (changedEditorWindow || dismissAction == R.l_2.a) {

                        dismissAction = new EditorCallbacks(editorWindow, 8);
                        composer.g0(dismissAction);
                    }

                    composer.t(false);
                    int stability = EditorView.STABILITY;
                    ButtonKt.FindOptionsDialog(request, (kotlin.jvm.functions.Function0) dismissAction, (runtime.ComposeContext) composer, 8);
                }

                return kotlin.Unit.INSTANCE;

            case 1:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");

                if ((flags & 17) == 16 && composer.B()) {
                    composer.P();
                } else {

                    EditorView request2 = (EditorView) editorWindow.pendingAction.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(request2);
                    composer.V(-2065646271);

                    boolean changedEditorWindow2 = composer.i(editorWindow);
                    Object dismissAction2 = composer.K();

                    if (changedEditorWindow2 || dismissAction2 == R.l_2.a) {

                        // Same lookup as variant 0, but the callback built is variant 9.
                        dismissAction2 = new EditorCallbacks(editorWindow, 9);
                        composer.g0(dismissAction2);
                    }

                    composer.t(false);
                    int stability2 = EditorView.STABILITY;
                    ButtonKt.ReplaceDialog(request2, (kotlin.jvm.functions.Function0) dismissAction2, (runtime.ComposeContext) composer, 8);
                }

                return kotlin.Unit.INSTANCE;

            default:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");

                if ((flags & 17) == 16 && composer.B()) {
                    composer.P();
                } else {

                    EditorView request3 = (EditorView) editorWindow.pendingAction.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(request3);
                    composer.V(-2065633663);

                    boolean changedEditorWindow3 = composer.i(editorWindow);
                    Object settingsResult = composer.K();

                    if (changedEditorWindow3 || settingsResult == R.l_2.a) {

                        // Variable name aside, this holds the dismiss callback, EditorCallbacks
                        // variant 10.
                        settingsResult = new EditorCallbacks(editorWindow, 10);
                        composer.g0(settingsResult);
                    }

                    composer.t(false);
                    int stability3 = EditorView.STABILITY;
                    // Unlike the other two dialogs, the composer is passed without a cast to
                    // runtime.ComposeContext.
                    GoToLineDialogKt.GoToLineDialog(request3, (kotlin.jvm.functions.Function0) settingsResult, composer, 8);
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
