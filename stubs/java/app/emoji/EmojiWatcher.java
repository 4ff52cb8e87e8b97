// Stand-in for androidx.emoji2.viewsintegration.EmojiTextWatcher (an AAR, not served) under the name the
// decompiled code uses: it would replace emoji in an edited text with emoji spans; with no emoji font here it
// leaves the text as typed.
package app.emoji;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiWatcher implements TextWatcher {
    public EmojiWatcher(EditText editText) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {}
}
