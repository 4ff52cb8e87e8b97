// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Metadata
// (Google's transport runtime, not served) under the name the decompiled code uses: one metadata pair
// of a stored event.
package app.persistence;

public final class ActionKind {
    public final String name;
    public final String value;

    public ActionKind(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
