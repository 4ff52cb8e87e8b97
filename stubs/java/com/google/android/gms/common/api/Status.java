// Stand-in for com.google.android.gms.common.api.Status (Google Play services, not served): the status
// a failed call reports; f is the status code, B the status message.
package com.google.android.gms.common.api;

public final class Status {
    public final int f;
    public final String B;

    public Status(int statusCode, String statusMessage) {
        this.f = statusCode;
        this.B = statusMessage;
    }
}
