/*
 * A one-argument callback bound to a ProjectWindow, with its action chosen by kind. Kind 0 opens
 * the given file through the window's context. Kind 1 saves a FileConfiguration's list mode,
 * sorting and visibility settings for that context. Any other kind makes the given file the
 * current directory. Kinds 0 and 1 return Unit, while the last kind returns Boolean.TRUE.
 */
package app.project.window;

import app.filemanager.FileConfiguration;
import app.prefs.ArchiveSearch;
import app.selection.ListMode;
import app.settings.ProductParamsBuilder;
import app.ui.WindowContent;

import android.content.SharedPreferences;

import com.daltalin.core.FileOpener;
import com.daltalin.project.ProjectWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;

public final class ProjectCallback implements functions.Action1 {
    public final int kind;
    public final ProjectWindow window;

    public ProjectCallback(ProjectWindow projectWindow, int i) {
        this.kind = i;
        this.window = projectWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                // The window is read through its WindowContent type to reach its context.
                WindowContent windowContent = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowContent, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "it");
                windowContent.context.openFile(file);
                return Unit.INSTANCE;
            case 1:
                FileConfiguration fileConfiguration = (FileConfiguration) obj;
                WindowContent windowContent2 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowContent2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileConfiguration, "it");
                FileOpener fileOpener = windowContent2.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileOpener, "context");
                ListMode listMode = fileConfiguration.mode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listMode, "value");
                SharedPreferences preferences = ArchiveSearch.getPreferences(fileOpener);
                // Throws when ArchiveSearch returns no preferences, so in that case none of the
                // five settings is written.
                kotlin.jvm.internal.Intrinsics.checkNotNull(preferences);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("com.daltalin.project.pref.show_files_as", listMode.value);
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background. The mode is stored as its string value.
                edit.apply();
                // The other four settings are stored through ProductParamsBuilder in this order,
                // after the list mode.
                ProductParamsBuilder.setSortBy(fileOpener, fileConfiguration.sortBy);
                ProductParamsBuilder.setSortOrder(fileOpener, fileConfiguration.sortOrder);
                ProductParamsBuilder.setShowHiddenFiles(fileOpener, fileConfiguration.showHiddenFiles);
                ProductParamsBuilder.setShowFullPath(fileOpener, fileConfiguration.showFullPath);
                return Unit.INSTANCE;
            default:
                File file2 = (File) obj;
                WindowContent windowContent3 = this.window;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowContent3, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file2, "file");
                windowContent3.context.coroutineScope.setCurrentDirectory(file2);
                // This is the only kind that returns a Boolean, so a caller testing the result
                // always gets true here.
                return Boolean.TRUE;
        }
    }
}
