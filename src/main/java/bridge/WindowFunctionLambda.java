package bridge;

import android.content.SharedPreferences;

import app.filemanager.FileConfiguration;

import com.daltalin.core.FileOpener;
import com.daltalin.filemanager.FileWindow;

import java.io.File;

/**
 * The file window's file-browser callbacks: kind 0 opens a file the user picked, kind 1 keeps the
 * view settings the user changed (how files are shown, sorting, hidden files, full paths).
 */
public final class WindowFunctionLambda implements f7.c_2 {
    public final FileWindow window;
    public final int kind;

    public WindowFunctionLambda(FileWindow window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public final Object l(Object value) {
        FileOpener context = this.window.context;
        switch (this.kind) {
            case 0:
                context.openFile((File) value);
                return R6.j_2.a;
            default:
                FileConfiguration config = (FileConfiguration) value;
                SharedPreferences.Editor edit = archive.ArchiveSearch.getAppPreferences(context).edit();
                edit.putString("com.daltalin.filemanager.pref.show_files_as", config.mode.value);
                edit.apply();
                app.settings.ProductParamsBuilder.setSortBy(context, config.sortBy);
                app.settings.ProductParamsBuilder.setSortOrder(context, config.sortOrder);
                app.settings.ProductParamsBuilder.setShowHiddenFiles(context, config.showHiddenFiles);
                app.settings.ProductParamsBuilder.setShowFullPath(context, config.showFullPath);
                return R6.j_2.a;
        }
    }
}
