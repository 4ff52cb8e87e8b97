package dialogs;

import android.content.Context;
import app.bridge.FileManagerPluginHost;
import app.bridge.FilePickerDialog;
import app.filemanager.SelectSingleFileMode;
import com.daltalin.core.FileOpener;
import functions.Function1;

import java.io.File;

public final class DragKt {
    private DragKt() {
    }

    /**
     * Asks for one file: the request goes onto the file manager screen's dialog list, which shows
     * it as a picker and hands the chosen file (null when cancelled) to onPicked. Bits of defaults
     * leave an argument out: 16 the start directory (then the current directory), 32 the filter of
     * the listed files (then every file is listed).
     */
    public static void showFileDialog(Context context, SelectSingleFileMode mode, String title, String action,
            File directory, Function1 filter, Function1 onPicked, int defaults) {
        if ((defaults & 16) != 0) {
            directory = ((FileOpener) context).getCurrentDirectory();
        }
        if ((defaults & 32) != 0) {
            filter = new app.dispatch.SwitchMapper(28);
        }
        FileManagerPluginHost host = (FileManagerPluginHost) ((FileOpener) context).getServiceManager().get(FileManagerPluginHost.class);
        host.cache.addItem(new FilePickerDialog(mode, title, action, directory, filter, onPicked));
    }
}
