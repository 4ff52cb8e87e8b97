// Stand-in for androidx.emoji2.viewsintegration.EmojiTextViewHelper (AndroidX emoji2, not served) under the name the
// decompiled code uses: no emoji font is loaded, so the text view is left as it is.
package app.text;

import android.widget.TextView;

public class GestureHelper {
    public final TextView textView;

    public GestureHelper(TextView textView) {
        this.textView = textView;
    }
}
