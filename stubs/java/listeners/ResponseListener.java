// Stand-in, under the name the decompiled code uses, for the pending-purchases parameters that the
// start activity hands to its billing client (variant 9); the billing stand-in keeps no pending
// purchases.
package listeners;

public final class ResponseListener {
    public final int variant;

    public ResponseListener(int variant) {
        this.variant = variant;
    }
}
