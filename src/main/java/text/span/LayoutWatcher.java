package text.span;

import app.text.EditableText;

/**
 * Callbacks for text inserted, removed or cleared.
 */
public interface LayoutWatcher {
    void onTextCleared(EditableText editableText);

    void onTextInserted(EditableText editableText, int i, int i2, int i3);

    void onTextRemoved(EditableText editableText, int i, int i2, int i3);
}
