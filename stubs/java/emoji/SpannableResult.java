// Stand-in for a class of androidx.emoji2 (an AAR, not served) under the name the decompiled code uses: UnprecomputeTextOnModificationSpannable; the work is done by the wrapped Spannable.
package emoji;

import android.text.Spannable;

public final class SpannableResult {
    public final Spannable spannable;

    public SpannableResult(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
