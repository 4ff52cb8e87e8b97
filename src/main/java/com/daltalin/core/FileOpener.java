/*
 * Acts as a Context bound to the session's activity and gathers the helpers for working with files
 * in the environment. It keeps the current directory in shared preferences, maps files to project
 * data folders, and builds FileProvider content URIs. It opens files through intents, sending APKs
 * to the package installer after the install-permission check. It also resolves the dark mode
 * preference for composable code and for the subscription screen, starts processes through the
 * environment runner, and registers activity result callbacks under unused request codes. The
 * constructor does not set intentManager, serviceManager or windowManager, so they must be
 * assigned before any method that reads them is called.
 */
package com.daltalin.core;

import app.ui.WindowController;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.daltalin.app.AppActivity;
import com.daltalin.subscription.SubscriptionActivity;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Manages the opening of files from inside the environment.
 * Handles operations like installing APKs, viewing other files using intents.
 */
public final class FileOpener extends ContextWrapper {

    public static final CacheLoader Companion = new CacheLoader();

    public final AppSession session;
    public final TerminalEnvironment processRunner;
    public final File rootDirectory;
    public final app.ui.WindowProvider windowProvider;
    public final app.recent.SpanMatcher coroutineScope;
    /**
     * isDarkTheme reads this state as a Boolean.
     */
    public final R.f0_2 darkModeState;
    public final SharedPreferences preferences;

    public final CommandServer helper;
    /**
     * Set after construction; openFile throws an uninitialized-property exception while it is
     * still null.
     */
    public IntentManager intentManager;

    /**
     * Set after construction; getServiceManager throws until it is.
     */
    public ServiceLocator serviceManager;
    /**
     * Set after construction; getWindowManager throws until it is.
     */
    public WindowController windowManager;

    /** Messages waiting to be shown by the frame's message host (app.overlay.Closeables.Host). */
    public final app.overlay.Messages messages = new app.overlay.Messages();

    public FileOpener(AppSession session, TerminalEnvironment processRunner, File rootDirectory, app.ui.WindowProvider windowProvider, app.recent.SpanMatcher coroutineScope) {
        // The base Context is the session's activity, so getFilesDir, getPackageName and
        // startActivity all act on it.
        super(session.activity);
        this.session = session;
        this.processRunner = processRunner;
        this.rootDirectory = rootDirectory;
        this.windowProvider = windowProvider;
        this.coroutineScope = coroutineScope;
        this.helper = new CommandServer(this);
        this.darkModeState = R.r_2.N(session.hasSubscription(), R.T_2.E);
        this.preferences = R4.a_2.L(this);
    }

    /**
     * Composable helper that resolves the app-level dark/light preference into a single Boolean.
     * AUTO mode follows the system theme; ON and OFF are fixed.
     */
    public static boolean isDarkModeEnabled(R.q_2 composer) {
        composer.V(1590461208);
        DarkMode darkMode = settings.FileFilters.getDarkModeSetting(composer);
        boolean darkModeEnabled;
        if (darkMode == DarkMode.AUTO) {
            darkModeEnabled = o1.a_2.f(composer);
        } else if (darkMode == DarkMode.ON) {
            darkModeEnabled = true;
        } else {
            if (darkMode != DarkMode.OFF) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            darkModeEnabled = false;
        }
        composer.t(false);
        return darkModeEnabled;
    }

    /**
     * Starts a new process running the given command through the process runner.
     */
    public final Process runCommand(String... command) throws IOException {
        // The caller's array is copied before it is handed over, so later changes to that array do
        // not reach the process; this opener is passed as the context.
        String[] strArr = (String[]) Arrays.copyOf(command, command.length);
        return this.processRunner.createProcess(this, null, (String[]) Arrays.copyOf(strArr, strArr.length));
    }

    /**
     * Reads the current entry of the window provider inside a composition.
     */
    public final app.ui.WindowEntry getAppTheme(R.q_2 composer) {
        composer.V(-1485441066);
        app.ui.WindowEntry entry = windowProvider.current(composer);
        composer.t(false);
        return entry;
    }

    /**
     * Returns the current working directory.
     * If no directory is set in preferences, it defaults to the external storage directory.
     */
    public final File getCurrentDirectory() {
        // Uses the same key as setCurrentDirectory; a stored /storage/emulated/0/Projects yields
        // that File, and no stored value yields the external storage root.
        String string = this.preferences.getString("com.daltalin.core.key.current_directory", null);
        return string != null ? new File(string) : Environment.getExternalStorageDirectory();
    }

    /**
     * Whether the dark theme is currently in effect.
     */
    public final boolean isDarkTheme() {
        return ((Boolean) this.darkModeState.getValue()).booleanValue();
    }

    /**
     * Returns the directory where the data associated with a project is stored.
     */
    public final File getProjectDirectory(File file) {
        // Slashes in the absolute path become @ so the whole path is one folder name; for example
        // /sdcard/site becomes files/system/projects/@sdcard@site, and a null file gives the name
        // null.
        String r1 = file != null ? kotlin.text.StringsKt.replace(file.getAbsolutePath(), '/', '@', false) : null;
        return new File(getFilesDir(), kotlin.jvm.internal.Intrinsics.stringPlus("system/projects/", r1));
    }

    /**
     * Opens a project: when defaultFiles is not empty their paths are written one a line to the
     * project's default_files (a write failure is only printed), then the project becomes the
     * current directory.
     */
    public final void openProject(File project, List defaultFiles) {
        if (!defaultFiles.isEmpty()) {
            try {
                // default_files lives in the project's data folder, and that folder is created on
                // demand.
                File file = new File(getProjectDirectory(project), "default_files");
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                StringBuilder sb = new StringBuilder();
                // Each path is followed by a newline, so two files give two lines and a trailing
                // newline.
                for (Object item : defaultFiles) {
                    sb.append(((File) item).getPath());
                    sb.append('\n');
                }
                c7.l_2.x0(file, sb.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This call goes to the coroutineScope object, not to this class's setCurrentDirectory,
        // and it runs even when writing default_files failed.
        this.coroutineScope.setCurrentDirectory(project);
    }

    /**
     * The manager for background services.
     */
    public final ServiceLocator getServiceManager() {
        ServiceLocator serviceLocator = this.serviceManager;
        if (serviceLocator != null) {
            return serviceLocator;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("serviceManager");
        throw null;
    }

    /**
     * Starts the activity to purchase the premium subscription.
     * It reads the current dark mode setting to apply the correct theme to the activity.
     */
    public final void startSubscriptionActivity() {
        DarkMode mode;
        // Any stored value other than on or off maps to AUTO.
        String string = R4.a_2.L(this).getString("com.daltalin.core.pref.dark_mode", settings.FileFilters.defaultDarkMode);
        DarkMode.Companion.getClass();
        DarkMode darkMode = DarkMode.ON;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(string, "on")) {
            darkMode = DarkMode.OFF;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(string, "off")) {
                darkMode = DarkMode.AUTO;
            }
        }
        // The cases follow the declaration order in DarkMode (0 is AUTO, 1 is ON, 2 is OFF), so
        // reordering the enum would change this mapping.
        switch (darkMode.ordinal()) {
            case 0:
                // Check system dark mode
                mode = (getResources().getConfiguration().uiMode & 48) == 32 
                    ? DarkMode.ON : DarkMode.OFF;
                break;
            case 1:
                mode = DarkMode.ON;
                break;
            case 2:
                mode = DarkMode.OFF;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // AUTO has already been resolved from the system configuration, so only ON, whether set or
        // resolved, yields a dark subscription screen.
        boolean isDarkTheme = mode == DarkMode.ON;

        // The activity is started from the app config's context, not from this wrapper.
        Context context = ((app.samples.SampleHost) this.session.appConfig).context;

        subscription.Feature feature = new subscription.Feature(context, 2131886349, 2131886354);
        subscription.Feature feature2 = new subscription.Feature(context, 2131886350, 2131886352);
        subscription.Feature feature3 = new subscription.Feature(context, 2131886348, 2131886354);

        List e0 = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131886354, 2131886352});
        // Four feature rows are passed; the last one takes a list of two resource ids instead of a
        // single one.
        List e02 = S6.r_2.E0(new subscription.Feature[]{
            feature, 
            feature2, 
            feature3, 
            new subscription.Feature(context, 2131886353, e0)
        });

        // The product list holds only premium; both lists become arrays because the extras take a
        // String[] and a Serializable array.
        List subscriptionSkus = s0.c_2.I("premium");
        Intent intent = new Intent(context, (Class<?>) SubscriptionActivity.class);
        intent.putExtra("com.daltalin.subscription.key.sku", (String[]) ((Collection) subscriptionSkus).toArray(new String[0]));
        intent.putExtra("com.daltalin.subscription.key.dark_theme", isDarkTheme);
        intent.putExtra("com.daltalin.subscription.key.features", (Serializable) ((Collection) e02).toArray(new subscription.Feature[0]));
        context.startActivity(intent);
    }

    /**
     * Converts a local file into a content:// URI which can be sent to external apps.
     * Needed for `Intent`s.
     */
    public final Uri toContentUri(File file) {
        String canonicalPath;
        // Resolves the path strategy for the authority packageName.FileProvider; its roots map
        // names to directories.
        i1.SimplePathStrategy pathStrategy = FileProvider.c(0, this, getPackageName() + ".FileProvider");
        try {
            // The canonical form resolves links and .. parts, so the prefix match below compares
            // real paths.
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        Map.Entry entry = null;
        // Keeps the root with the longest path that contains the file; with roots /data/app/files
        // and /data/app/files/system, a file under system matches the second.
        for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) pathStrategy.mRoots).entrySet()) {
            File file2 = (File) entry2.getValue();
            String path = file2.getPath();
            if (i1.SimplePathStrategy.belongsToRoot(canonicalPath, path)) {
                if (entry == null || path.length() > ((File) entry.getValue()).getPath().length()) {
                    entry = entry2;
                }
            }
        }
        if (entry == null) {
            throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("Failed to find configured root that contains ", (Object) canonicalPath));
        }
        File file3 = (File) entry.getValue();
        String path2 = file3.getPath();
        // The root path and one separator are cut off; for root /data/app/files and file
        // /data/app/files/a b.txt, the rest is a b.txt.
        boolean addSeparator = !path2.endsWith("/");
        int length = path2.length();
        if (addSeparator) {
            length++;
        }
        String substring = canonicalPath.substring(length);
        String str = Uri.encode((String) entry.getKey()) + '/' + Uri.encode(substring, "/");
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(pathStrategy.mAuthority);
        builder.encodedPath(str);
        Uri uri = builder.build();
        return uri;
    }

    /**
     * The manager for all open windows in the application.
     */
    public final WindowController getWindowManager() {
        WindowController windowController = this.windowManager;
        if (windowController != null) {
            return windowController;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("windowManager");
        throw null;
    }

    /**
     * Opens a file using an appropriate Intent.
     * Handles APK installation as a special case.
     */
    public final void openFile(File file) {
        // APK files go to the package installer; any other file goes to a viewer chosen by its
        // extension.
        if (kotlin.io.FilesKt.getExtension(file).equals("apk")) {
            int sdkInt;
            try {
                sdkInt = Build.VERSION.SDK_INT;
                // From API 26, if the app may not request installs, the user is sent to this
                // package's unknown-sources settings and the file is handed to a callback run on
                // the result, so nothing is installed on this call.
                if (sdkInt >= 26 && !getPackageManager().canRequestPackageInstalls()) {
                    Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityWithCallback(intent, new text.span.EditorFunction(this, 3, file));
                    return;
                }
            } catch (SecurityException e) {
                e.printStackTrace();
                app.files.AppUtils.showToastResId(this, 2131886332);
                return;
            }
            Intent intent2 = new Intent("android.intent.action.INSTALL_PACKAGE");
            Uri uri;
            // From API 24 the installer gets a content URI with extra flags added; older versions
            // receive a plain file URI.
            if (sdkInt >= 24) {
                intent2.addFlags(67);
                uri = toContentUri(file);
            } else {
                uri = Uri.parse("file://" + file.getAbsolutePath());
            }
            intent2.setData(uri);
            startActivity(intent2);
            return;
        } else {
            Intent intent3 = new Intent("android.intent.action.VIEW");
            intent3.addFlags(268435459);
            Uri fileUri = Uri.fromFile(file);
            // The MIME type comes from the extension alone and may be null for an unknown
            // extension.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(kotlin.io.FilesKt.getExtension(file));
            intent3.setDataAndType(fileUri, mimeType);
            IntentManager manager = intentManager;
            if (manager == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("intentManager");
                throw null;
            }
            if (manager.findReceiver(intent3) != null) {
                return;
            }
            // The file URI is replaced by the content URI from toContentUri before the viewer
            // starts; a missing root or a missing viewer is printed and reported with a toast.
            try {
                intent3.setDataAndType(toContentUri(file), mimeType);
                startActivity(intent3);
            } catch (Exception e2) {
                e2.printStackTrace();
                app.files.AppUtils.showToastResId(this, 2131886332);
            }
        }
    }

    /**
     * Sets the current working directory.
     */
    public final void setCurrentDirectory(File file) {
        SharedPreferences sharedPreferences = this.preferences;
        // apply updates the in-memory value at once, so getCurrentDirectory sees it immediately,
        // and the disk write happens later.
        android.content.SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("com.daltalin.core.key.current_directory", file.getPath());
        edit.apply();
    }

    /**
     * Starts an activity and registers a callback for its result under a free random request code.
     */
    public final void startActivityWithCallback(Intent intent, text.span.EditorFunction editorFunction) {
        AppActivity appActivity = this.session.activity;
        Integer requestCode;
        // Draws random codes until one is not already a key in the activity's resultCallbacks, so
        // two pending requests never share a code.
        do {
            k7.Random.Default.getClass();
            requestCode = k7.Random.B.c().nextInt(Integer.MAX_VALUE);
        } while (appActivity.resultCallbacks.containsKey(requestCode));
        // The callback is stored before the activity starts, so it is in place when the result
        // arrives.
        appActivity.resultCallbacks.put(requestCode, editorFunction);
        appActivity.startActivityForResult(intent, requestCode);
    }
}
