/*
 * Maintains the Java symbol index for the bundled android.jar. loadIndex compares the jar's
 * modification time with the index file's. It then either launches IndexTask on the I/O dispatcher
 * or opens the existing index into ContextUtils.javaIndex. buildIndex writes the SQLite index,
 * creating the tables and inserting the entries read from the jar inside one transaction.
 */
package com.daltalin.lang.java;

import android.database.sqlite.SQLiteDatabase;

import checks.Checks;

import com.daltalin.core.AppContext;
import com.daltalin.core.Plugin;

import coroutines.DispatcherHolder;

import java.io.File;
import java.util.ArrayList;

import javasupport.IndexTask;

import model.JavaIndex;

import shared.Functions;

import store.Helpers;

import support.ContextUtils;

public final class JavaService extends Plugin {

    public static final void buildIndex(JavaService service, File androidJar, File indexFile) {
        SQLiteDatabase database;
        try {
            // Parent directories are created first because SQLite cannot create a database file in
            // a missing folder. If opening fails, the error is printed and nothing is built.
            File parentFile = indexFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            database = Functions.openDatabase(indexFile, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            ArrayList entries = Helpers.readEntries(androidJar);
            // Tables and rows are written in one transaction. endTransaction in the finally
            // commits only if setTransactionSuccessful was reached, so a failure part-way discards
            // this transaction's rows.
            database.beginTransaction();
            try {
                Functions.createTables(database);
                Functions.insertEntries(database, entries, androidJar);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } catch (Throwable failure) {
            // On failure the database is closed with the failure passed along, and the failure is
            // then rethrown. An Exception is caught and printed here, while any other Throwable
            // leaves the method.
            try {
                Checks.closeFinally(database, failure);
                throw failure;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            Checks.closeFinally(database, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void loadIndex() {
        AppContext context = this.context;
        Checks.checkParameter(context, "context");
        File androidJar =
                new File(
                        context.paths().libDir,
                        "android.jar");
        File file =
                new File(
                        context.paths().homeDir,
                        "var/index/java");
        File indexFile = new File(file, "core.index");
        // Rebuilds only when android.jar is newer than the index. File.lastModified returns 0 for
        // a missing file, so a missing index triggers a build whenever the jar's time is above 0.
        if (androidJar.lastModified()
                > indexFile.lastModified()) {
            Checks.launch(
                    context.scope,
                    DispatcherHolder.io,
                    0,
                    new IndexTask(this, androidJar, indexFile, null),
            2);
        } else {
            try {
                // Otherwise the existing index is opened. If that fails, the error is printed and
                // javaIndex keeps its previous value.
                ContextUtils.javaIndex = new JavaIndex(indexFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public JavaService(AppContext context) {
        super(context);
    }
}
