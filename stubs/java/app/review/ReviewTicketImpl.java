// Stand-in for the Play Core in-app review library's ReviewInfo implementation (not served) under the
// name the decompiled code uses: the confirmation intent of a review flow, or a no-op ticket.
package app.review;

import android.app.PendingIntent;

public final class ReviewTicketImpl extends ReviewTicket {
    public final PendingIntent confirmationIntent;
    public final boolean isNoOp;

    public ReviewTicketImpl(PendingIntent confirmationIntent, boolean isNoOp) {
        this.confirmationIntent = confirmationIntent;
        this.isNoOp = isNoOp;
    }
}
