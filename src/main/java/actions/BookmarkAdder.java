package actions;

import android.content.Context;
import android.content.SharedPreferences;
import app.filemanager2.FileManagerDialogs;
import functions.Function1;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The bookmark dialog's directory picker result: the chosen directory joins the bookmarks, which
 * are stored again (FileManagerDialogs.saveBookmarks drops repeats and sorts them). The picker
 * (app.ui2.SelectionCallback kind 2) reads the answer as a Boolean: the choice is taken.
 */
public final class BookmarkAdder implements Function1 {
    public final Context context;
    public final List list;
    public final SharedPreferences preferences;

    public BookmarkAdder(Context context, List list, SharedPreferences preferences) {
        this.context = context;
        this.list = list;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList bookmarks = new ArrayList(list);
        bookmarks.add((File) obj);
        FileManagerDialogs.saveBookmarks(preferences, bookmarks);
        return Boolean.TRUE;
    }
}
