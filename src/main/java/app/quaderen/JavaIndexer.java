/*
 * Runs the Java index screen behaviour chosen by kind. Kind 0 prepares the class index on attach,
 * kinds 1 and 2 build their own menu content, and every other combination falls back to the base
 * menu or does nothing on attach. On attach, index files are first moved into the app files
 * folder. The stored index date is then compared with the platform jar's modification time: on a
 * mismatch an IndexDateWriter runs rebuildIndex and opens the result, and otherwise the existing
 * index is opened directly. Both paths leave the open database in CoroutineUtils.classDatabase,
 * which is shared with the rest of the program.
 */
package app.quaderen;

import app.ui2.NodeTree;

import R.n0_2;

import app.ui.ContentDispatcher;

import app.project.window.ActionContentLambda;

import app.support.AppHelpers;
import app.support.CoroutineUtils;

import app.index.ClassIndexReader;

import app.prefs.ArchiveSearch;

import app.index.ClassDatabase;
import app.index.MemberNode;

import com.daltalin.core.BaseScreen;
import com.daltalin.core.FileOpener;
import com.daltalin.core.TerminalEnvironment;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.List;

import x7.I_2;

public final class JavaIndexer extends BaseScreen {
    public final int kind;

    public JavaIndexer(FileOpener fileOpener, int i) {
        super(fileOpener);
        this.kind = i;
    }

    public static final void rebuildIndex(JavaIndexer javaIndexer, File file, File file2) {
        javaIndexer.getClass();
        try {
            // Missing parent folders are created so that the open below does not fail for a new
            // index path.
            File parentFile = file2.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            SQLiteDatabase database = AppHelpers.openDatabase(file2, 0);
            Throwable failure = null;
            try {
                // Nodes are read before any transaction starts, so a jar that cannot be read fails
                // without touching the existing tables.
                List<MemberNode> nodes = ClassIndexReader.loadNodes(file);
                database.beginTransaction();
                try {
                    // Clearing and inserting share the outer transaction. If any insert throws,
                    // both finally blocks end without marking success, and Android rolls back the
                    // whole nested transaction, so the old rows return instead of a half-filled
                    // index.
                    AppHelpers.clearTables(database);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "nodes");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
                    database.beginTransaction();
                    try {
                        for (MemberNode memberNode : nodes) {
                            AppHelpers.insertMember(database, memberNode, file);
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } catch (Throwable th) {
                failure = th;
                // The failure is kept so the close helper can attach close errors to it, and it is
                // then rethrown to the outer catch, which logs it and passes it on to the caller.
                throw th;
            } finally {
                // closeFinally closes the database on every path and adds any close error to the
                // stored failure instead of hiding it.
                kotlin.io.CloseableKt.closeFinally(database, failure);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    @Override
    public void menu(NodeTree nodeTree, R.q_2 composer, int i) {
        switch (this.kind) {
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeTree, "<this>");
                composer.W(-2036499933);
                int flags;
                // When the caller left values 2 and 4 of i clear, composer.i on nodeTree picks 4
                // or 2. Values 16 and 32 are filled the same way from composer.g on this.
                if ((i & 6) == 0) {
                    flags = (composer.i(nodeTree) ? 4 : 2) | i;
                } else {
                    flags = i;
                }
                if ((i & 48) == 0) {
                    flags |= composer.g(this) ? 32 : 16;
                }
                // Worked case: i = 0 with both calls false gives flags = 2 | 16 = 18, and 18 & 19
                // = 18, so composer.B decides whether P is called. With i = 1, flags become 19,
                // which never equals 18, so the content is always built.
                if ((flags & 19) == 18 && composer.B()) {
                    composer.P();
                } else {
                    com.google.android.gms.internal.play_billing.B_2.q(nodeTree, 2131886182, null, 1,
                            Z.f.b(composer, 1850398658, new ContentDispatcher(11, this)), composer, flags & 14 | 27648, 2);
                }
                n0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ActionContentLambda(this, nodeTree, i, 3);
                }
                return;
            }
            // Same flag handling as case 1. Only the integer passed to W, the ContentDispatcher
            // tag 12 and the lambda tag 4 differ.
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodeTree, "<this>");
                composer.W(615135682);
                int flags;
                if ((i & 6) == 0) {
                    flags = (composer.i(nodeTree) ? 4 : 2) | i;
                } else {
                    flags = i;
                }
                if ((i & 48) == 0) {
                    flags |= composer.g(this) ? 32 : 16;
                }
                if ((flags & 19) == 18 && composer.B()) {
                    composer.P();
                } else {
                    com.google.android.gms.internal.play_billing.B_2.q(nodeTree, 2131886182, null, 1,
                            Z.f.b(composer, -1353564861, new ContentDispatcher(12, this)), composer, flags & 14 | 27648, 2);
                }
                n0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ActionContentLambda(this, nodeTree, i, 4);
                }
                return;
            }
            default:
                super.menu(nodeTree, composer, i);
                return;
        }
    }

    @Override
    public void onAttach() {
        switch (this.kind) {
            case 0:
                FileOpener fileOpener = this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener, "context");
                File file = new File(fileOpener.getFilesDir(), "system/index/java");
                TerminalEnvironment terminalEnvironment = fileOpener.processRunner;
                // Move indexes from the old location into the files directory
                File[] fileArrListFiles = new File(terminalEnvironment.root, "var/index/java").listFiles();
                // listFiles returns null when the old folder is missing or unreadable, and that
                // becomes an empty loop here.
                if (fileArrListFiles == null) {
                    fileArrListFiles = new File[0];
                }
                for (File file2 : fileArrListFiles) {
                    File file3 = new File(file, file2.getName());
                    File parentFile = file3.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    // The result of renameTo is not checked, so an entry that cannot be moved
                    // stays in the old folder.
                    file2.renameTo(file3);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(terminalEnvironment, "environment");
                File file4 = new File(terminalEnvironment.lib, "android.jar");
                File file5 = new File(fileOpener.getFilesDir(), "system/index/java");
                File file6 = new File(file5, "core.index");
                SharedPreferences preferences = ArchiveSearch.getPreferences(fileOpener);
                // Because the default is 0, the first run rebuilds whenever the jar exists. If
                // android.jar is missing, lastModified is also 0, so the values match and the code
                // only tries to open the existing index.
                if (preferences.getLong("com.daltalin.lang.java.key.index_date", 0L) != file4.lastModified()) {
                    // The rebuild is handed to x7.A_2.r with a scope taken from the session
                    // activity, and onAttach returns without waiting for it.
                    x7.A_2.r(androidx.lifecycle.P_2.i(fileOpener.session.activity), I_2.b, null,
                            new IndexDateWriter(this, file4, file6, preferences, null), 2);
                    return;
                }
                try {
                    // If opening throws, the error is printed and classDatabase keeps whatever it
                    // held before.
                    CoroutineUtils.classDatabase = new ClassDatabase(file6);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }
}
