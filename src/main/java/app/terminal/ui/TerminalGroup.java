/*
 * Registers the terminal as one ordered item with a rail icon, a group resource id, a fixed title
 * string and order 5. When bound to a FileOpener context, it shows a new TerminalWindow only if
 * the window manager holds none yet, so repeated binds do not stack terminals.
 */
package app.terminal.ui;

import app.ui.ListType;
import app.ui.ItemProvider;
import app.ui.OrderedItem;
import app.ui.RailIcon;

import com.daltalin.core.FileOpener;
import com.daltalin.terminal.TerminalWindow;

public final class TerminalGroup extends OrderedItem {

    public static final TerminalGroup INSTANCE;
    public static final RailIcon ICON;

    static {
        // The shared instance and its icon are built once in the static initializer. Both icon
        // arguments come from the same call.
        TerminalGroup orderedItem = new TerminalGroup(ListType.INSTANCE);
        INSTANCE = orderedItem;
        ICON = new RailIcon(com.google.android.gms.internal.play_billing.B_2.e0(),
                com.google.android.gms.internal.play_billing.B_2.e0());
    }

    @Override
    public final RailIcon  getIcon()  { return ICON; }
    @Override
    public final int       getGroup()  { return 2131886770; }
    @Override
    public final String        getTitle (){
        // The title is a fixed class-name string, not a resource lookup.
        return "com.daltalin.terminal.TerminalGroup";
    }

    @Override
    public final void bindContext(final FileOpener context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Opens a terminal only when none is open yet
        if (context.getWindowManager().getWindows(TerminalWindow.class).isEmpty()) {
            (new TerminalWindow(context)).show(true);
        }

    }
    @Override public final int getOrder() { return 5; }

    public TerminalGroup(final ItemProvider d) {
        super(d);
    }
}
