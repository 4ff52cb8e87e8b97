/*
 * Zero-argument action whose four Object fields mean different things per variant. Variant 0
 * clears a boolean state, drops a file from a list and saves the rest as bookmarks; any other
 * variant completes a token in editable text, deleting from the token start to the cursor before
 * running a SettingsAction, and always calls the done callback afterwards.
 */
package app.filemanager;

import android.content.SharedPreferences;

import app.autocomplete.AutoCompletionEngine;
import app.cursor.SelectionKt;
import app.quaderen.SignatureView;
import app.editor.settings.SettingsAction;
import app.filemanager2.FileManagerDialogs;
import app.spans.SpanUtils;
import app.text.EditableText;
import app.text.TextIndex;

import java.io.File;
import java.util.ArrayList;

public final class FileTaskAction implements kotlin.jvm.functions.Function0 {
    public final Object $file;
    public final Object $items;
    public final int variant;
    public final Object $txtState;
    public final Object $extra;

    public FileTaskAction(Object file, Object txtState, Object items, Object extra, int variant) {
        this.variant = variant;
        this.$file = file;
        this.$txtState = txtState;
        this.$items = items;
        this.$extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // The state goes false first; then every element equal to $file is dropped with order
            // kept, so [a, b, a] without a saves [b].
            case 0:
                ((R.X_2) this.$txtState).setValue(Boolean.FALSE);
                Iterable iterable = (Iterable) this.$items;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual((File) obj, (File) this.$file)) {
                        arrayList.add(obj);
                    }
                }
                FileManagerDialogs.saveBookmarks((SharedPreferences) this.$extra, arrayList);
                break;
            default:
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.$extra;
                EditableText editableText = (EditableText) this.$txtState;
                try {
                    int tokenStart = ((AutoCompletionEngine) this.$file).getTokenStart(editableText);
                    // -1 means no token, so the text is left unchanged, but onDone still runs
                    // through finally.
                    if (tokenStart != -1) {
                        TextIndex textIndexCursorOf = SelectionKt.cursorOf(editableText);
                        // With no cursor the range runs from tokenStart to tokenStart, so nothing
                        // is deleted.
                        editableText.deleteRange(tokenStart, textIndexCursorOf != null ? TextIndex.absolute(textIndexCursorOf.index) : tokenStart);
                        SignatureView declarationsDisplay = (SignatureView) this.$items;
                        SpanUtils.runUserAction(editableText, new SettingsAction(editableText, tokenStart, declarationsDisplay));
                    }
                } finally {
                    onDone.invoke();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
