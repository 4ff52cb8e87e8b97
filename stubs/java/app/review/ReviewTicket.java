// Stand-in for com.google.android.play.core.review.ReviewInfo (Play Core in-app review, not served) under
// the name the decompiled code uses.
package app.review;

public abstract class ReviewTicket {
}
