// Stand-in for androidx.work.impl.model.Preference (WorkManager is not served) under the name the decompiled code
// uses: one row of WorkManager's Preference table.
package app.holder2;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
