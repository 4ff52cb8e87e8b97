// Stand-in for an internal class of the Play Billing library (not served; billing answers unpaid and its
// logging is kept in memory) under the name the decompiled code uses: a logged API-success event.
package com.google.android.gms.internal.play_billing;

public final class E0_2 {
}
