package app.recent;

import android.content.Context;
import android.content.SharedPreferences;

import archive.ArchiveSearch;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The projects the user has opened and the one open now (the root directory). Both are kept in
 * observable state and stored in the default preferences: the list one path a line under
 * com.daltalin.core.key.projects, the open one under com.daltalin.core.key.root_directory.
 */
public final class SpanMatcher {
    public final Context context;
    public final c0.q_2 files;
    public final R.f0_2 state;

    public SpanMatcher(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SharedPreferences preferences = ArchiveSearch.getPreferences(context);
        c0.q_2 projects = new c0.q_2();
        String stored = preferences.getString("com.daltalin.core.key.projects", "");
        for (String path : stored.split("\n")) {
            if (!path.isEmpty()) {
                projects.add(new File(path));
            }
        }
        this.files = projects;
        String root = preferences.getString("com.daltalin.core.key.root_directory", null);
        // A stored root that is no longer in the list is dropped, so no project is open.
        File rootDirectory = root != null && projects.contains(new File(root)) ? new File(root) : null;
        this.state = R.r_2.N(rootDirectory, R.T_2.E);
    }

    /**
     * The open project, or null when none is open.
     */
    public final File getRootDirectory() {
        return (File) this.state.getValue();
    }

    public final File getCurrentDirectory() {
        return getRootDirectory();
    }

    /**
     * Opens a project: it joins the list if it is new and becomes the root directory.
     */
    public final void setCurrentDirectory(File project) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(project, "project");
        c0.q_2 projects = this.files;
        if (!projects.contains(project)) {
            projects.add(project);
        }
        this.state.setValue(project);
        refresh();
    }

    /**
     * Writes the list and the root directory back to the preferences.
     */
    public final void refresh() {
        StringBuilder sb = new StringBuilder();
        Iterator it = this.files.iterator();
        while (it.hasNext()) {
            sb.append(((File) it.next()).getPath());
            sb.append('\n');
        }
        File root = getRootDirectory();
        SharedPreferences.Editor edit = ArchiveSearch.getPreferences(this.context).edit();
        edit.putString("com.daltalin.core.key.projects", sb.toString());
        edit.putString("com.daltalin.core.key.root_directory", root != null ? root.getPath() : null);
        edit.apply();
    }
}
