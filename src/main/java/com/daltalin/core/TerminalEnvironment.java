/*
 * Lays out a private directory tree under the app's files directory and creates it at
 * construction. It then starts child processes with an environment that points into that tree. The
 * constructor computes the paths and the APK path list, and it creates the folders plus an empty
 * etc/environment file. createProcess resolves the command against bin, merges the variables from
 * buildEnvironment and starts the process with stderr merged into stdout. buildEnvironment can
 * also be called on its own; with a non-null FileOpener it also exports the command server's port
 * and token.
 */
package com.daltalin.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Environment;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

public final class TerminalEnvironment {
    public final String apkPath;
    public final File bin;
    public final File cacheDir;
    public final File etc;
    public final File home;
    public final File lib;
    public final String packageName;
    public final File root;
    public final File tmp;

    public TerminalEnvironment(Context context) {
        try {
            // The canonical form resolves symlinks in the files directory, so every derived path
            // is absolute. It can throw IOException, which is passed on through rethrow below.
            File file = new File(context.getFilesDir().getCanonicalFile(), "alif");
            this.root = file;
            this.home = new File(file, "home");
            this.bin = new File(file, "bin");
            this.lib = new File(file, "lib");
            this.etc = new File(file, "etc");
            this.cacheDir = context.getCacheDir();
            this.tmp = new File(file, "tmp");
            this.packageName = context.getPackageName();
            // apkPath joins the base APK and any split APKs with ':'. For example, base.apk with
            // splits s1.apk and s2.apk gives "base.apk:s1.apk:s2.apk".
            StringBuilder sb = new StringBuilder();
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(this.packageName, 0);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            sb.append(applicationInfo.sourceDir);
            String[] strArr = applicationInfo.splitSourceDirs;
            if (strArr != null) {
                for (String str : strArr) {
                    sb.append(':');
                    sb.append(str);
                }
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
            this.apkPath = sb2;
            // mkdirs returns false rather than throwing when a directory already exists, so repeat
            // constructions leave an existing tree as it is.
            this.root.mkdirs();
            this.home.mkdirs();
            this.bin.mkdirs();
            this.lib.mkdirs();
            this.etc.mkdirs();
            this.tmp.mkdirs();
            File file2 = new File(this.etc, "environment");
            // The environment file is created only when absent, so an existing file keeps its
            // contents.
            if (file2.exists()) {
                return;
            }
            file2.createNewFile();
        } catch (Throwable throwable) {
            // Lets checked exceptions such as IOException or NameNotFoundException leave the
            // constructor unwrapped, even though the constructor declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * command must hold at least one element, or reading element 0 below throws. It is copied
     * first, so rewriting element 0 leaves the caller's array untouched.
     */
    public final Process createProcess(FileOpener opener, File workingDir, String... command) throws IOException {
        Intrinsics.checkNotNullParameter(command, "command");
        int length = command.length;
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = command[i];
        }
        // A bare name found in bin is replaced by its full path, so "sh" becomes "<root>/bin/sh"
        // when that file exists. Other commands are passed on unchanged.
        if (new File(this.bin, strArr[0]).exists()) {
            strArr[0] = this.bin + "/" + strArr[0];
        }
        ProcessBuilder processBuilder = new ProcessBuilder((String[]) Arrays.copyOf(strArr, length));
        processBuilder.environment().putAll(buildEnvironment(opener));
        processBuilder.directory(workingDir);
        // Merging stderr into stdout lets callers read all output from one stream.
        processBuilder.redirectErrorStream(true);
        Process start = processBuilder.start();
        Intrinsics.checkNotNullExpressionValue(start, "start(...)");
        return start;
    }

    /**
     * Starts from the current process environment and then adds or overrides the app variables, so
     * the later puts win over inherited values.
     */
    public final HashMap buildEnvironment(FileOpener context) {
        HashMap hashMap = new HashMap();
        hashMap.putAll(System.getenv());
        // HOME points at shared external storage. The private home directory is exported
        // separately as APP_HOME.
        hashMap.put("HOME", Environment.getExternalStorageDirectory().getPath());
        hashMap.put("APP_HOME", this.home.getPath());
        hashMap.put("APP_ROOT", this.root.getPath());
        hashMap.put("APP_BIN", this.bin.getPath());
        hashMap.put("APP_LIB", this.lib.getPath());
        hashMap.put("TEMP", this.tmp.getPath());
        hashMap.put("APP_CACHE", this.cacheDir.getPath());
        hashMap.put("APP_APK", this.apkPath);
        hashMap.put("APP_PACKAGE", this.packageName);
        // A null opener leaves out APP_PORT and APP_PASSWORD. Otherwise the port is taken from the
        // helper's server socket.
        if (context != null) {
            CommandServer commandServer = context.helper;
            hashMap.put("APP_PORT", String.valueOf(commandServer.serverSocket.getLocalPort()));
            hashMap.put("APP_PASSWORD", commandServer.token);
        }
        hashMap.put("PREFIX", this.root.getPath());
        // bin is put in front of the inherited PATH, so its executables are found before
        // same-named system ones.
        hashMap.put("PATH", this.bin + ":" + ((String) hashMap.get("PATH")));
        // Adds lib and "<root>/<package>/lib" to the library search path, after any inherited
        // LD_LIBRARY_PATH.
        String str = this.root + "/" + this.packageName + "/lib";
        String str2 = this.lib + ":" + str;
        hashMap.put("LD_LIBRARY_PATH",
                hashMap.get("LD_LIBRARY_PATH") != null ? ((String) hashMap.get("LD_LIBRARY_PATH")) + ":" + str2 : str2);
        StringBuilder sb = new StringBuilder();
        // The heap limit is given in whole mebibytes, and integer division drops any remainder.
        // For example, 268435456 bytes gives "256M".
        sb.append(Runtime.getRuntime().maxMemory() / 1024 / 1024);
        sb.append('M');
        hashMap.put("MAX_MEMORY", sb.toString());
        hashMap.put("API_LEVEL", String.valueOf(Build.VERSION.SDK_INT));
        hashMap.put("CPU_ABI", Build.CPU_ABI);
        hashMap.put("CPU_ABI2", Build.CPU_ABI2);
        return hashMap;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged. The RuntimeException
        // return type is never produced; it only lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
