package app.ui;

import com.daltalin.core.ActivityHost;
import com.daltalin.core.FileOpener;

import frame.FrameState;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

/**
 * The window frame of one root directory: it holds the frame state (groups, open windows, layout)
 * and draws the windows of the shown groups.
 */
public final class WindowController {
    public final FileOpener context;
    public final FrameState windowManager;

    /**
     * The groups are the items the modules registered, in registration order.
     */
    public WindowController(FileOpener context, List items) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        this.windowManager = new FrameState(context, items);
    }

    /**
     * Builds the frame of a FileOpener with the groups the modules registered, and reopens the
     * windows saved by release (a SavedState, or the list of windows of the older form): each
     * through the static restore(FileOpener, ContentMap) of its class, in the saved order. A window
     * that can't be restored (its file is gone, its class was removed) is skipped. Each group then
     * shows the window it showed, the open groups are used again in their order, and the split
     * fractions come back.
     */
    public static WindowController load(FileOpener context, ActivityHost host) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
        WindowController controller = new WindowController(context, host.initialItems);
        File file = stateFile(context);
        if (!file.exists()) {
            return controller;
        }
        List states;
        SavedState saved = null;
        try {
            ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
            try {
                Object read = in.readObject();
                if (read instanceof SavedState) {
                    saved = (SavedState) read;
                    states = saved.windows;
                } else {
                    states = (List) read;
                }
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return controller;
        }
        FrameState frame = controller.windowManager;
        // The restored window of each saved index, null where it was skipped.
        ArrayList restored = new ArrayList();
        Iterator it = states.iterator();
        while (it.hasNext()) {
            Object[] state = (Object[]) it.next();
            restored.add(null);
            try {
                Method restore = null;
                for (Method method : Class.forName((String) state[0]).getMethods()) {
                    if (method.getName().equals("restore") && method.getParameterCount() == 2) {
                        restore = method;
                    }
                }
                if (restore == null) {
                    continue;
                }
                WindowContent window = (WindowContent) restore.invoke(null, context, state[1]);
                GroupState group = FrameState.findGroup(frame, window.group);
                // A window whose group no module registered any more is dropped.
                if (group == null) {
                    continue;
                }
                frame.windows.add(window);
                restored.set(restored.size() - 1, window);
                // The first restored window of a group becomes its selected page.
                if (group.getSelectedPage() == null) {
                    group.setSelectedPage(window);
                }
                window.onAdded();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (saved != null) {
            for (Object index : saved.openWindows.values()) {
                WindowContent window = (WindowContent) restored.get((Integer) index);
                if (window != null) {
                    FrameState.findGroup(frame, window.group).setSelectedPage(window);
                }
            }
            for (Object name : saved.openGroups) {
                for (Object group : frame.groups.keySet()) {
                    if (group.getClass().getName().equals(name)) {
                        frame.refresh((OrderedItem) group);
                    }
                }
            }
            if (saved.horizontal != null) {
                frame.splitState.horizontalSplit.fraction.setValue(saved.horizontal);
            }
            if (saved.vertical != null) {
                frame.splitState.verticalSplit.fraction.setValue(saved.vertical);
            }
        }
        return controller;
    }

    /**
     * The open windows of the given class and its subclasses, in window order.
     */
    public final List getWindows(Class type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        ArrayList result = new ArrayList();
        Iterator it = this.windowManager.windows.iterator();
        while (it.hasNext()) {
            Object window = it.next();
            if (type.isInstance(window)) {
                result.add(window);
            }
        }
        return result;
    }

    /**
     * Same as getWindows; used for interfaces such as IntentReceiver.
     */
    public final List instancesOf(Class type) {
        return getWindows(type);
    }

    /**
     * Saves the frame as a SavedState: the state of every open window (each writes its keys into a
     * bag, kept with the window's class name), the index of the window each group shows (by the
     * group's class name), the open groups (those used since the last layout, oldest use first)
     * and the two split fractions; written to the project directory, one file per root directory.
     * Called after the windows were paused or destroyed. Failures are printed only.
     */
    public final void release() {
        ArrayList states = new ArrayList();
        ListIterator it = this.windowManager.windows.listIterator();
        while (it.hasNext()) {
            WindowContent window = (WindowContent) it.next();
            ContentMap bag = new ContentMap(new LinkedHashMap());
            window.onMessage(bag);
            states.add(new Object[]{window.getClass().getName(), bag});
        }
        LinkedHashMap openWindows = new LinkedHashMap();
        ArrayList open = new ArrayList();
        for (Object value : this.windowManager.groups.values()) {
            GroupState group = (GroupState) value;
            if (group.getSelectedPage() != null) {
                openWindows.put(group.group.getClass().getName(), this.windowManager.windows.indexOf(group.getSelectedPage()));
            }
            if (group.getScrollOffset() != 0L) {
                open.add(group);
            }
        }
        open.sort((a, b) -> Long.compare(((GroupState) a).getScrollOffset(), ((GroupState) b).getScrollOffset()));
        ArrayList openGroups = new ArrayList();
        for (Object group : open) {
            openGroups.add(((GroupState) group).group.getClass().getName());
        }
        SavedState saved = new SavedState(states, openWindows, openGroups,
                (Float) this.windowManager.splitState.horizontalSplit.fraction.getValue(),
                (Float) this.windowManager.splitState.verticalSplit.fraction.getValue());
        File file = stateFile(this.context);
        try {
            file.getParentFile().mkdirs();
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
            try {
                out.writeObject(saved);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static File stateFile(FileOpener context) {
        return new File(context.getProjectDirectory(context.rootDirectory), "windows");
    }

    /**
     * Draws the frame (FailureDialogKt.ContentPanel): the windows' backgrounds, then the shown groups
     * of the current layout, each with its window's top bar. The frame's title (shown in a slot without
     * a window) is the program's name, and the navigation icon of every top bar is the frame's menu
     * (ComposeUiContent 0: the services' entries and the fixed items). Over the frame, each service
     * draws its own content (the dialogs it holds, such as the file manager's pickers).
     */
    public final void content(R.q_2 composer, int changed) {
        String title = this.context.getString(com.daltalin.app.R.string.app_name);
        lambdas.ComposableLambda menu = lambdas.ComposableLambdas.composableLambda(composer, -1797442176, new ComposeUiContent(0, this));
        app.editor.util.FailureDialogKt.ContentPanel(this.context, this.windowManager, title, menu, (compose.Composer) composer, changed);
        for (com.daltalin.core.BaseScreen service : this.context.getServiceManager().services) {
            service.content(composer, 0);
        }
    }
}
