package text.span;

import kotlin.jvm.internal.Intrinsics;
import app.text.EditableText;

/**
 * Callbacks for text inserted, removed or cleared.
 */
public interface LayoutWatcher {
    default void onTextCleared(EditableText editableText) {
        DefaultImpls.onTextCleared(editableText);
    }

    default void onTextInserted(EditableText editableText, int i, int i2, int i3) {
        DefaultImpls.onTextInserted(editableText);
    }

    default void onTextRemoved(EditableText editableText, int i, int i2, int i3) {
        DefaultImpls.onTextRemoved(editableText);
    }

    /**
     * The bodies of the default callbacks, which do nothing but check their argument. Implementers
     * that override a callback and still want the default call these.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onTextCleared(EditableText text) {
            Intrinsics.checkNotNullParameter(text, "text");
        }

        public static void onTextInserted(EditableText text) {
            Intrinsics.checkNotNullParameter(text, "text");
        }

        public static void onTextRemoved(EditableText text) {
            Intrinsics.checkNotNullParameter(text, "text");
        }
    }
}
