// Stand-in for androidx.activity.compose.ComponentActivityKt.setContent under the name the
// decompiled code uses (Compose for Android is not served, and is the renderer): composes the
// content for the activity and keeps it, so that the screen prints as a text tree and a handler
// runs by its label.
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

import java.util.Map;
import java.util.WeakHashMap;

public final class ComposeSetup {
    private static final Map<Object, Composer> CONTENT = new WeakHashMap<>();

    private ComposeSetup() {
    }

    /** Composes the content (a composable lambda of composer and changed flags) for the activity. */
    public static void setContent(Object activity, Object content) {
        Composer composer = Composer.create(content, activity);
        synchronized (CONTENT) {
            CONTENT.put(activity, composer);
        }
        composer.compose();
    }

    /** The composition set on the activity, or null. */
    public static Composer composition(Object activity) {
        synchronized (CONTENT) {
            return CONTENT.get(activity);
        }
    }

    /** The activity's screen as an indented text tree, recomposed first if a state it read changed. */
    public static String print(Object activity) {
        Composer composer = composition(activity);
        return composer == null ? "(no content)\n" : composer.tree().print();
    }

    /** Runs the handler (onClick and the like) of the node with that label, then recomposes. */
    public static Object invoke(Object activity, String label, String handler, Object... args) {
        Composer composer = composition(activity);
        if (composer == null) {
            throw new IllegalStateException("no content set on " + activity);
        }
        LayoutNode node = composer.tree().find(label);
        if (node == null) {
            // A tap on a text inside a clickable row (whose label joins all its texts) reaches the row.
            node = tapped(composer.tree(), label, handler);
        }
        if (node == null) {
            throw new IllegalArgumentException("no node labelled " + label + " with a handler");
        }
        Object result = node.invoke(handler, args);
        composer.tree();
        return result;
    }

    /** The nearest node with that handler above a text that reads so. */
    private static LayoutNode tapped(LayoutNode node, String text, String handler) {
        for (LayoutNode child : node.children) {
            LayoutNode found = text.equals(child.text) ? child : null;
            while (found != null && !found.handlers.containsKey(handler)) {
                found = found.parent;
            }
            found = found != null ? found : tapped(child, text, handler);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the node with that label. */
    public static Object click(Object activity, String label) {
        return invoke(activity, label, "onClick");
    }
}
