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
        g7.j_2.f("context", context);
        g7.j_2.f("items", items);
        this.context = context;
        this.windowManager = new FrameState(context, items);
    }

    /**
     * Builds the frame of a FileOpener with the groups the modules registered, and reopens the
     * windows saved by release: each through the static restore(FileOpener, ContentMap) of its
     * class, in the saved order. A window that can't be restored (its file is gone, its class
     * was removed) is skipped.
     */
    public static WindowController load(FileOpener context, ActivityHost host) {
        g7.j_2.f("context", context);
        g7.j_2.f("host", host);
        WindowController controller = new WindowController(context, host.initialItems);
        File file = stateFile(context);
        if (!file.exists()) {
            return controller;
        }
        List states;
        try {
            ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
            try {
                states = (List) in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return controller;
        }
        FrameState frame = controller.windowManager;
        Iterator it = states.iterator();
        while (it.hasNext()) {
            Object[] state = (Object[]) it.next();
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
                // The first restored window of a group becomes its selected page.
                if (group.getSelectedPage() == null) {
                    group.setSelectedPage(window);
                }
                window.onAdded();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return controller;
    }

    /**
     * The open windows of the given class and its subclasses, in window order.
     */
    public final List getWindows(Class type) {
        g7.j_2.f("type", type);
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
     * Saves the state of every open window: each writes its keys into a bag, and the bags are
     * written with the window's class name to the project directory, one file per root directory.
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
        File file = stateFile(this.context);
        try {
            file.getParentFile().mkdirs();
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
            try {
                out.writeObject(states);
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
     * Draws the shown groups: the selected window of each slot of the current layout. Before the
     * first layout, the frame shows one slot with the group used last.
     */
    public final void content(R.q_2 composer, int changed) {
        composer.W(-1797442176);
        if ((changed & 1) == 0 && composer.B()) {
            composer.P();
        } else {
            FrameState frame = this.windowManager;
            SlotLayout layout = (SlotLayout) frame.layoutState.getValue();
            if (layout == null && !frame.groups.isEmpty()) {
                GroupState latest = null;
                Iterator it = frame.groups.values().iterator();
                while (it.hasNext()) {
                    GroupState group = (GroupState) it.next();
                    // Ties keep the group registered first.
                    if (latest == null || group.getScrollOffset() > latest.getScrollOffset()) {
                        latest = group;
                    }
                }
                layout = new SingleSlotLayout(latest);
                frame.layoutState.setValue(layout);
            }
            if (layout != null) {
                Iterator it = layout.slots.iterator();
                while (it.hasNext()) {
                    GroupState group = (GroupState) it.next();
                    WindowContent page = group.getSelectedPage();
                    // A group without an open window leaves its slot empty.
                    if (page != null) {
                        composer.T(-1797440000, page);
                        page.content(composer, 0);
                        composer.t(false);
                    }
                }
            }
        }
        composer.v();
    }
}
