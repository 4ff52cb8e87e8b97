/*
 * Rebuilds the Java class index from a jar as a resumable task, then opens a fresh class database
 * and records the jar's modification time. b makes a new instance bound to the given continuation
 * and copies all four fields across, so each run sees the same owner, jar, index file and
 * preferences. h calls b and then runs v with Unit, and v does the actual work.
 */
package app.quaderen;

import android.content.SharedPreferences;

import app.index.ClassDatabase;

import app.support.CoroutineUtils;


import java.io.File;

public final class IndexDateWriter extends Y6.i implements f7.e_2 {
    public final File indexFile;
    public final File jarFile;
    public final JavaIndexer owner;
    public final SharedPreferences preferences;

    public IndexDateWriter(JavaIndexer javaIndexer, File file, File file2, SharedPreferences sharedPreferences, W6.d_2 continuation) {
        super(2, continuation);
        this.owner = javaIndexer;
        this.jarFile = file;
        this.indexFile = file2;
        this.preferences = sharedPreferences;
    }

    @Override
    public final W6.d_2 b(W6.d_2 continuation, Object obj) {
        JavaIndexer javaIndexer = this.owner;
        return new IndexDateWriter(javaIndexer, this.jarFile, this.indexFile, this.preferences, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        x7.y_2 scope = (x7.y_2) obj;
        IndexDateWriter writer = (IndexDateWriter) b((W6.d_2) obj2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        writer.v(unit);
        return unit;
    }

    @Override
    public final Object v(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            JavaIndexer.rebuildIndex(this.owner, this.jarFile, this.indexFile);
            CoroutineUtils.classDatabase = new ClassDatabase(this.indexFile);
            // The date is written only after the rebuild and the database open both succeed. If
            // either throws, the exception is printed and the old date stays, so the mismatch
            // makes the next onAttach start another rebuild.
            SharedPreferences sharedPreferences = this.preferences;
            kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences);
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.putLong("com.daltalin.lang.java.key.index_date", this.jarFile.lastModified());
            editorEdit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
