// Stand-in for com.google.android.datatransport.Priority (Google's transport runtime, not served) under
// the name the decompiled code uses.
package app.transport;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
