// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (AndroidView) under the name the decompiled code uses
// (Compose for Android is not served): the factory makes the hosted view once (remembered), the update runs on it
// at each composition, the view is in the activity's content while its group is composed, and a node holds the view
// (with its text, if it has one, read again at each print) and the two callbacks.
package viewinterop;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class ScaffoldLayout {
    /** AndroidView(factory, modifier, update) */
    public static void androidView(Object factory, Object modifier, Object update, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        composer.startReplaceableGroup(-1783766393);
        Object view = composer.rememberedValue();
        if (view == Composer.Empty && composer.host() instanceof android.content.Context context) {
            view = Composer.invokeLambda(factory, context);
            composer.updateRememberedValue(view);
        }
        if (view instanceof android.view.View) {
            Composer.invokeLambda(update, view);
        }
        if (view instanceof android.view.View hosted && composer.host() instanceof android.app.Activity activity) {
            // As on a device, the view is in the activity's window (measured to it, laid out and drawn) while composed.
            android.view.ViewGroup content = activity.findViewById(android.R.id.content);
            composer.afterComposition(() -> {
                if (hosted.getParent() == null) {
                    content.addView(hosted);
                    // A device's frame measures and lays it out before the messages posted meanwhile run (the editor's layout).
                    hosted.measure(android.view.View.MeasureSpec.makeMeasureSpec(content.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                            android.view.View.MeasureSpec.makeMeasureSpec(content.getHeight(), android.view.View.MeasureSpec.EXACTLY));
                    hosted.layout(0, 0, content.getWidth(), content.getHeight());
                }
            });
            if (composer.rememberedValue() == Composer.Empty) {
                composer.updateRememberedValue((Composer.Forgotten) () -> content.removeView(hosted));
            }
        }
        composer.endReplaceableGroup();
        LayoutNode node = new LayoutNode("AndroidView");
        if (view instanceof android.view.View) {
            Object shown = view;
            node.prop("view", view.getClass().getSimpleName()).text(textOf(view)).textSource = () -> textOf(shown);
        }
        Slots.emit(composer, node.handler("factory", factory).handler("update", update));
    }

    /** The text the view shows (a TextView's, or the program's text views' getText()), on one line; else null. */
    private static String textOf(Object view) {
        try {
            Object text = view.getClass().getMethod("getText").invoke(view);
            return text == null ? null : text.toString().replace("\\", "\\\\").replace("\n", "\\n");
        } catch (ReflectiveOperationException notATextView) {
            return null;
        }
    }
}
