// Stand-in for the Room insertion adapter of androidx.work.impl.model.PreferenceDao_Impl (WorkManager is not
// served) under the name the decompiled code uses; the row is written through WorkDatabase.
package app.holder2;

import androidx.work.impl.WorkDatabase;

public final class PreferenceInsertAdapter {
    private final WorkDatabase database;

    public PreferenceInsertAdapter(WorkDatabase database, int kind) {
        this.database = database;
    }

    public void insert(Preference preference) {
        database.execute("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)",
            new Object[] {preference.key, preference.value});
    }
}
