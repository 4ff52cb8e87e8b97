// Stand-in for an internal class of the Play Billing library (not served; billing answers unpaid and its
// logging is kept in memory) under the name the decompiled code uses: the log event message: q() a builder (c() prepares, B the message, a() builds); n/o/p set client info, failure, success.
package com.google.android.gms.internal.play_billing;

public final class P0_2 {
    public L0_2 clientInfo;
    public B0 failure;
    public E0_2 success;

    public static Builder q() {
        return new Builder();
    }

    public static void n(P0_2 message, L0_2 info) {
        message.clientInfo = info;
    }

    public static void o(P0_2 message, B0 event) {
        message.failure = event;
    }

    public static void p(P0_2 message, E0_2 event) {
        message.success = event;
    }

    public static final class Builder {
        public Object B = new P0_2();

        public void c() {
        }

        public Object a() {
            return B;
        }
    }
}
