/*
 * Decides, for each span run it is given, whether to keep it, and is used as a filter over the
 * runs found at the very end of a text. A run is rejected only when three things hold: its low
 * flag bits match a mode whose constructor switch is on, bit 128 of its flags is set, and it
 * starts before the text's length. Every other run is kept.
 */
package text.span;

import kotlin.jvm.internal.Intrinsics;
import app.text.InputEvent2;
import app.text.SpannedSequence;
import functions.Function1;

public final class CharacterFilter implements Function1 {
    public final boolean stripLeading;
    public final boolean stripTrailing;
    /**
     * Only its length is used, as the bound for the start check in invoke.
     */
    public final SpannedSequence text;

    public CharacterFilter(boolean z, boolean z2, SpannedSequence spannedSequence) {
        this.stripLeading = z;
        this.stripTrailing = z2;
        this.text = spannedSequence;
    }

    @Override
    public final Object invoke(Object obj) {
        InputEvent2 spanRun = (InputEvent2) obj;
        CharSequence charSequence = this.text;
        Intrinsics.checkNotNullParameter(charSequence, "$text");
        Intrinsics.checkNotNullParameter(spanRun, "it");
        // Only the values 5 (paired with stripLeading) and 6 (paired with stripTrailing) can lead
        // to a rejection. Any other low-bit value keeps the run whatever the switches say.
        int flags = spanRun.getFlags() & 15;
        boolean z = (spanRun.getFlags() & 128) != 0;
        // drops a matching run only when it is flagged and starts before the end of the text
        return ((flags != 5 || !this.stripLeading) && (flags != 6 || !this.stripTrailing)) || !z || spanRun.getStart() >= charSequence.length();
    }
}
