// Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason (Google's
// transport runtime, not served) under the name the decompiled code uses (the library's spelling kept).
package app.metrics;

public enum DropReason {
    INVALID_PAYLOD
}
