// Stand-in for androidx.emoji2.viewsintegration.EmojiEditTextHelper's helper (an AAR, not served) under the
// name the decompiled code uses: the EditText and the watcher attached to it.
package app.holder2;

import android.text.TextWatcher;
import android.widget.EditText;

public final class EditTextHelper {
    public EditText editText;
    public TextWatcher textWatcher;
}
