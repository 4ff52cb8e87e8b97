/*
 * Installs a SystemFiles plan into the terminal environment's root as a two-argument coroutine
 * body. invokeSuspend runs up to three stages in order. When clearExisting is set, it deletes and
 * recreates every planned file as a symlink, a copy or a text link. When extractData is set, it
 * unpacks each archive's zip entries under the runner's root. When either flag is set, it runs the
 * plan's install scripts and then every root-level .alif.postinstall file. A DelayedLinearSetter
 * job runs beside the work, and notifyProgress advances the shared progress as files, entries and
 * scripts complete. Any failure is thrown to the caller.
 */
package com.daltalin.core;

import android.content.Context;
import android.system.Os;
import android.util.Log;

import i7.ScreensKt;
import i7.SystemInstallKt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Installs the system files into the environment, extracts the data archives
 * and runs the post install scripts.
 */
public final class DataInstaller extends Y6.SuspendLambda implements f7.Function2 {
    
    /**
     * When true, the plan's files are deleted and recreated; together with extractData it also
     * decides whether the scripts run.
     */
    public final boolean clearExisting;
    public final SystemFiles plan;
    /**
     * When true, each archive in plan.archives is unpacked into processRunner.root.
     */
    public final boolean extractData;
    public final Context context;
    /**
     * Supplies both the extraction root and createProcess, which runs the scripts.
     */
    public final TerminalEnvironment processRunner;
    public final app.ui2.ProgressState progress;
    public final g7.v_2 progressCallback;
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend reads it back as its first step.
     */
    public Object result;

    public DataInstaller(boolean z, SystemFiles systemFilesVar, boolean z2, Context context, 
            TerminalEnvironment environment, app.ui2.ProgressState progress, 
            g7.v_2 callback, W6.Continuation continuation) {
        super(2, continuation);
        this.clearExisting = z;
        this.plan = systemFilesVar;
        this.extractData = z2;
        this.context = context;
        this.processRunner = environment;
        this.progress = progress;
        this.progressCallback = callback;
    }

    @Override
    public final W6.Continuation create(W6.Continuation continuation, Object obj) {
        // Each launch gets a fresh instance with the same settings, and the scope argument is kept
        // in result because invokeSuspend only receives the resume value.
        DataInstaller dVar = new DataInstaller(this.clearExisting, this.plan, this.extractData,
                this.context, this.processRunner, this.progress, this.progressCallback, continuation);
        dVar.result = obj;
        return dVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x7.CoroutineScope scope = (x7.CoroutineScope) obj;
        // The instance returned by b is run at once with Unit as its resume value.
        DataInstaller dVar = (DataInstaller) b((W6.Continuation) W6.d_2.adapt(obj2), scope);
        kotlin.Unit r1 = kotlin.Unit.INSTANCE;
        dVar.invokeSuspend(r1);
        return r1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed resume value is rethrown here, before any file is touched.
            kotlin.ResultKt.throwOnFailure(obj);
            x7.CoroutineScope scope = (x7.CoroutineScope) this.result;
            // Starts the progress job from the plan and the shared progress state; it is cancelled
            // after the last stage below.
            x7.Job progressJob = x7.A_2.r(scope, null, null, 
                    new DelayedLinearSetter(this.plan, this.progress), 3);
            if (this.clearExisting) {
                // A first pass deletes every destination before any is recreated in the second
                // pass.
                for (FileEntry entry : (List<FileEntry>) this.plan.files) {
                    entry.getDest().delete();
                }
                for (FileEntry entry2 : (List<FileEntry>) this.plan.files) {
                    if (entry2 instanceof NormalFile) {
                        NormalFile file = (NormalFile) entry2;
                        File file4 = file.dest;
                        File canonicalFile = file.source.getCanonicalFile();
                        File parentFile = file4.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        // Os.symlink fails if the link path already exists, so any leftover at
                        // dest is removed first; the link targets the canonical source path, so
                        // links and relative parts in source are resolved.
                        file4.delete();
                        Os.symlink(canonicalFile.getPath(), file4.getPath());
                    } else if (entry2 instanceof RawFile) {
                        RawFile rawFile = (RawFile) entry2;
                        File parentFile2 = rawFile.dest.getParentFile();
                        if (parentFile2 != null) {
                            parentFile2.mkdirs();
                        }
                        File source = rawFile.source;
                        File target = rawFile.dest;
                        // A missing source or an existing target aborts the whole install with an
                        // exception that carries both files.
                        if (!source.exists()) {
                            throw new c7.a_2("The source file doesn't exist.", source, null);
                        }
                        if (target.exists()) {
                            throw new c7.a_2("The destination file already exists.", source, target);
                        }
                        // A regular file is copied with both streams closed through closeFinally,
                        // which keeps the first failure as the one thrown; a directory source only
                        // creates the target directory, and a failed mkdirs aborts.
                        if (!source.isDirectory()) {
                            File targetParent = target.getParentFile();
                            if (targetParent != null) {
                                targetParent.mkdirs();
                            }
                            FileInputStream inputStream = new FileInputStream(source);
                            Throwable inputFailure = null;
                            try {
                                FileOutputStream outputStream = new FileOutputStream(target);
                                Throwable outputFailure = null;
                                try {
                                    T4.h_2.copyTo(inputStream, outputStream, 8192);
                                } catch (Throwable th) {
                                    outputFailure = th;
                                    throw th;
                                } finally {
                                    kotlin.io.CloseableKt.closeFinally(outputStream, outputFailure);
                                }
                            } catch (Throwable th) {
                                inputFailure = th;
                                throw th;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(inputStream, inputFailure);
                            }
                        } else if (!target.mkdirs()) {
                            throw new c7.c_2("Failed to create target directory.", source, target);
                        }
                        // Only copies placed directly in a directory named bin get the executable
                        // bit; for example usr/bin/tool does and usr/lib/tool.so does not.
                        File parentFile3 = rawFile.dest.getParentFile();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(parentFile3 != null ? parentFile3.getName() : null, "bin")) {
                            rawFile.dest.setExecutable(true);
                        }
                    } else if (entry2 instanceof LinkFile) {
                        LinkFile linkFile = (LinkFile) entry2;
                        // The string obtained from the link's source is written as the text
                        // content of dest.
                        String text = c7.l_2.v0(linkFile.source);
                        ScreensKt.writeText(linkFile.dest, text);
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Each planned file adds exactly one progress unit, whichever branch handled
                    // it.
                    SystemInstallKt.notifyProgress(this.progressCallback, this.progress, this.plan, 1L);
                }
            }
            TerminalEnvironment runner = this.processRunner;
            if (this.extractData) {
                // An archive is either a file on disk or an app asset; both are read as a zip
                // stream.
                for (ArchiveEntry2 archiveEntry : (List<ArchiveEntry2>) this.plan.archives) {
                    InputStream inputStream;
                    if (archiveEntry instanceof NormalArchiveFile) {
                        inputStream = new FileInputStream(((NormalArchiveFile) archiveEntry).file);
                    } else {
                        if (!(archiveEntry instanceof AssetArchiveFile)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        inputStream = this.context.getAssets().open(((AssetArchiveFile) archiveEntry).asset);
                    }
                    // version is the expected number of zip entries and is this archive's share of
                    // the progress total.
                    long version = archiveEntry.version;
                    long startTime = app.util.UtilsKt.currentTimeMillis();
                    // An already buffered stream is used as is; any other stream is wrapped in an
                    // 8192-byte buffer.
                    ZipInputStream zipInputStream = new ZipInputStream(inputStream instanceof BufferedInputStream 
                            ? (BufferedInputStream) inputStream 
                            : new BufferedInputStream(inputStream, 8192));
                    Throwable total = null;
                    long entryCount = 0L;
                    try {
                        while (true) {
                            // getNextEntry returns null once the archive is exhausted, which ends
                            // the loop; each entry's data is read from this same stream before the
                            // next entry.
                            ZipEntry zipEntry = zipInputStream.getNextEntry();
                            if (zipEntry == null) {
                                break;
                            }
                            String entryName = zipEntry.getName();
                            if (zipEntry.isDirectory()) {
                                // resolveEntry throws on any name with a .. segment before a path
                                // is built; directory entries only create the directory.
                                resolveEntry(runner.root, entryName).mkdirs();
                            } else {
                                // A name ending in .alif.link is stored at the name without the
                                // suffix, with its bytes decoded as UTF-8 written as text; for
                                // example bin/sh.alif.link becomes bin/sh.
                                if (kotlin.text.StringsKt.endsWith(entryName, ".alif.link", false)) {
                                    File file2 = resolveEntry(runner.root, 
                                            kotlin.text.StringsKt.removeSuffix(entryName, ".alif.link"));
                                    byte[] bytes = T4.h_2.readBytes(zipInputStream);
                                    ScreensKt.writeText(file2, new String(bytes, kotlin.text.Charsets.UTF_8));
                                } else {
                                    File file3 = resolveEntry(runner.root, entryName);
                                    File parentFile4 = file3.getParentFile();
                                    if (parentFile4 != null) {
                                        parentFile4.mkdirs();
                                    }
                                    // Removes whatever already sits at the path, so the new
                                    // FileOutputStream starts a fresh file instead of writing
                                    // through an existing one.
                                    file3.delete();
                                    FileOutputStream outputStream = new FileOutputStream(file3);
                                    Throwable outputFailure = null;
                                    try {
                                        // Copies only the current entry's data; closeFinally
                                        // closes the output but leaves the zip stream open for the
                                        // next entry.
                                        T4.h_2.copyTo(zipInputStream, outputStream, 8192);
                                    } catch (Throwable th) {
                                        outputFailure = th;
                                        throw th;
                                    } finally {
                                        kotlin.io.CloseableKt.closeFinally(outputStream, outputFailure);
                                    }
                                    File parentFile5 = file3.getParentFile();
                                    String parentName = parentFile5 != null ? parentFile5.getName() : null;
                                    // Extracted files directly under a bin or lib directory are
                                    // made executable.
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(parentName, "bin") || kotlin.jvm.internal.Intrinsics.areEqual(parentName, "lib")) {
                                        file3.setExecutable(true);
                                    }
                                }
                            }
                            // At most version single steps are reported and the shortfall is added
                            // after the loop, so each archive reports exactly version units: with
                            // version 100, 90 entries give 90 steps plus 10, and 120 entries give
                            // 100 steps and nothing more.
                            entryCount++;
                            if (entryCount <= version) {
                                SystemInstallKt.notifyProgress(this.progressCallback, this.progress, this.plan, 1L);
                            }
                        }
                    } catch (Throwable th2) {
                        total = th2;
                        throw th2;
                    } finally {
                        // Closing the zip stream also closes the underlying file or asset stream,
                        // and any failure from the loop stays the primary exception.
                        kotlin.io.CloseableKt.closeFinally(zipInputStream, total);
                    }
                    if (entryCount < version) {
                        SystemInstallKt.notifyProgress(this.progressCallback, this.progress, this.plan, version - entryCount);
                    }
                    Log.i("com.daltalin.core.data", "Extracting data took " + (app.util.UtilsKt.currentTimeMillis() - startTime) + " ms");
                    // A count mismatch is only logged and does not fail the install.
                    if (entryCount != archiveEntry.version) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("The data had a different number of entries than expected ");
                        sb.append(entryCount);
                        sb.append(" != ");
                        sb.append(archiveEntry.version);
                        Log.i("com.daltalin.core.data", sb.toString());
                    }
                }
            }
            // Scripts run after either stage, and are skipped when both flags are false.
            if (this.clearExisting || this.extractData) {
                for (ScriptFile scriptFile : (Iterable<ScriptFile>) this.plan.installScripts) {
                    // Each plan script is run by its path through the environment runner; the
                    // thread blocks in waitFor, and a nonzero exit aborts with the script's output
                    // in the message.
                    Process p_1 = runner.createProcess(null, null, new String[]{scriptFile.file.getPath()});
                    int exitValue = p_1.waitFor();
                    if (exitValue != 0) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Post install script ");
                        sb2.append(scriptFile.path);
                        sb2.append(" failed with exit code ");
                        sb2.append(exitValue);
                        sb2.append(" : ");
                        sb2.append(app.util.UtilsKt.readProcessOutput(p_1));
                        throw new IllegalStateException(sb2.toString());
                    }
                    // Each successful plan script adds one progress unit.
                    SystemInstallKt.notifyProgress(this.progressCallback, this.progress, this.plan, 1L);
                }
                // Only files directly in the root whose names end in .alif.postinstall are picked,
                // for example setup.alif.postinstall; listFiles returns null when the root cannot
                // be listed, and that case is treated as no scripts.
                File[] rootFiles = runner.root.listFiles();
                List postInstallFiles;
                if (rootFiles != null) {
                    ArrayList<File> matches = new ArrayList<>();
                    postInstallFiles = matches;
                    for (File file : rootFiles) {
                        String name = file.getName();
                        if (kotlin.text.StringsKt.endsWith(name, ".alif.postinstall", false)) {
                            matches.add(file);
                        }
                    }
                } else {
                    postInstallFiles = kotlin.collections.EmptyList.INSTANCE;
                }
                for (Object item : postInstallFiles) {
                    File file = (File) item;
                    // Each one is made executable and run through proot, and it is deleted only
                    // after a zero exit, so a failed one stays in the root for the next run of
                    // this stage.
                    file.setExecutable(true);
                    Process process = runner.createProcess(null, null, new String[]{"proot", file.getPath()});
                    int exitValue = process.waitFor();
                    if (exitValue != 0) {
                        throw new IllegalStateException("Post install script " + file.getPath()
                                + " failed with exit code " + exitValue + " : " + app.util.UtilsKt.readProcessOutput(process));
                    }
                    file.delete();
                }
            }
            // Stops the progress job once all stages are done.
            progressJob.cancel(null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable undeclared$iv) {
            // rethrow lets checked exceptions such as IOException, ErrnoException or
            // InterruptedException leave this method as they are, without wrapping.
            throw rethrow(undeclared$iv);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable, including a checked
     * one, is thrown without a throws clause; the same object is thrown.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Splits the entry name on / and throws IOException if any segment is exactly ..; otherwise
     * the name is resolved against root unchanged. For example lib/a.so passes, ../x and a/../../x
     * fail, and a segment such as ..x is allowed.
     */
    private static File resolveEntry(File root, String name) throws IOException {
        for (String segment : name.split("/")) {
            if (segment.equals("..")) {
                throw new IOException("Zip entry points outside of the root directory: " + name);
            }
        }
        return new File(root, name);
    }
}
