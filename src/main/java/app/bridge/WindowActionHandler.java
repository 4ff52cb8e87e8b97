/*
 * Callback attached to a FileWindow, whose kind chooses what it does with its one argument. Kind 0
 * treats the argument as a File and opens it through the window's FileOpener. Any other kind
 * treats it as a FileConfiguration and saves each of its parts as an app preference. Each call
 * uses the window's current context field.
 */
package app.bridge;

import app.filemanager.FileConfiguration;
import app.settings.ProductParamsBuilder;
import app.selection.ListMode;
import app.ui.WindowContent;
import archive.ArchiveSearch;

import android.content.SharedPreferences;

import com.daltalin.core.FileOpener;
import com.daltalin.filemanager.FileWindow;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WindowActionHandler implements Function1 {

    public final int kind;

    public final FileWindow window;

    public WindowActionHandler(FileWindow window, int kind) {
        this.kind = kind;
        this.window = window;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                // The cast is unchecked, so passing anything but a File here throws
                // ClassCastException.
                File it = (File) argument;
                WindowContent this$0 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                FileOpener context = this$0.context;
                context.openFile(it);
                return Unit.INSTANCE;
            }
            default: {
                FileConfiguration it = (FileConfiguration) argument;
                WindowContent this$0 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                FileOpener context = this$0.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                ListMode value = it.mode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
                SharedPreferences preferences = ArchiveSearch.getAppPreferences(context);
                kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);
                // The list mode is written directly under its key. apply updates the in-memory
                // preferences at once and writes to disk in the background, so readers in this
                // process see the new value immediately.
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("com.daltalin.filemanager.pref.show_files_as", value.value);
                edit.apply();
                // The remaining four settings go through their own setters, each given the same
                // context, after the list mode is stored.
                ProductParamsBuilder.setSortBy(context, it.sortBy);
                ProductParamsBuilder.setSortOrder(context, it.sortOrder);
                ProductParamsBuilder.setShowHiddenFiles(context, it.showHiddenFiles);
                ProductParamsBuilder.setShowFullPath(context, it.showFullPath);
                return Unit.INSTANCE;
            }
        }
    }
}
