/*
 * Implements a one-argument callback whose selector, fixed at construction, chooses between two
 * jobs that both act on the stored FileOpener. Selector 0 takes a Boolean switch state and saves
 * dark mode ON for true and OFF for false through FileFilters; any other selector takes a
 * FileEntry and opens it.
 */
package app.ui;

import app.collections.Function1;
import app.filemanager.FileEntry;
import app.filemanager.FileNode;

import com.daltalin.core.DarkMode;
import com.daltalin.core.FileOpener;

import kotlin.Unit;
import settings.FileFilters;

public final class ThemeSwitchCallback implements Function1 {
    public final int selector;
    public final FileOpener context;

    public ThemeSwitchCallback(FileOpener fileOpener, int i) {
        this.selector = i;
        this.context = fileOpener;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0: {
                // Unboxing throws NullPointerException for a null argument and ClassCastException
                // for anything that is not a Boolean.
                boolean booleanValue = (Boolean) obj;
                FileOpener fileOpener = this.context;
                FileFilters.setDarkMode(fileOpener, booleanValue ? DarkMode.ON : DarkMode.OFF);
                return Unit.INSTANCE;
            }
            default: {
                FileEntry entry = (FileEntry) obj;
                FileOpener fileOpener = this.context;
                // A file node is handed to the opener; a file inside an archive is opened from its
                // copy in the temp folder (ExtractFileCoroutine). Directories produce no action.
                if (entry instanceof FileNode) {
                    FileNode node = (FileNode) entry;
                    if (!node.isDirectory()) {
                        fileOpener.openFile(node.file);
                    }
                } else if (!entry.isDirectory()) {
                    fileOpener.openFile((java.io.File) new app.filemanager.ExtractFileCoroutine(fileOpener, entry, null).v(Unit.INSTANCE));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
