// Stand-in for the billing library's logged API-failure event (a protobuf message) under the name the
// decompiled code uses; made by P3.r_2.a and kept in memory by the billing stand-in (P3.a_2.h).
package com.google.android.gms.internal.play_billing;

public final class B0 {
    public final int reason;
    public final int operation;
    public final int responseCode;
    public final String debugMessage;

    public B0(int reason, int operation, int responseCode, String debugMessage) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "B0(reason=" + reason + ", operation=" + operation + ", responseCode=" + responseCode + ", " + debugMessage + ")";
    }
}
