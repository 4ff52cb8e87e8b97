package app.filemanager;

import app.ui2.ScreenHolder;

/**
 * Restartable wrapper for one toolbar action; kind selects which composable is re-invoked with the
 * same receiver and state.
 */
public final class ActionHandler
        implements f7.e_2 {
    public final int kind;
    public final ScreenHolder receiver;
    public final ExplorerState state;
    public final int flags;

    public ActionHandler(ScreenHolder self,
                         ExplorerState state,
                         int flags,
                         int kind) {
        this.kind = kind;
        this.receiver = self;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object h(Object value,
                         Object token) {
        R.q_2 $composer = (R.q_2) value;
        ((Integer) token).intValue();

        // Kinds 0 to 10 map to fixed actions; any other value falls through to GoTo.
        switch (kind) {
            case 0: {
                g7.j_2.f(
                        "$this_Rename",
                        receiver
                );
                g7.j_2.f("$state", state);
                ExplorerMenu.Rename(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                g7.j_2.f(
                        "$this_Bookmarks",
                        receiver
                );
                g7.j_2.f("$state", state);
                ExplorerMenu.Bookmarks(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                g7.j_2.f(
                        "$this_Refresh",
                        receiver
                );
                g7.j_2.f("$state", state);
                ExplorerMenu.Refresh(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                g7.j_2.f(
                        "$this_SelectAll",
                        receiver
                );
                g7.j_2.f("$state", state);
                ExplorerMenu.SelectAll(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                g7.j_2.f(
                        "$this_Storages",
                        receiver
                );
                g7.j_2.f("$state", state);
                ExplorerMenu.Storages(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                g7.j_2.f(
                        "$this_Delete",
                        receiver
                );
                g7.j_2.f("$state", state);
                ExplorerMenu.Delete(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(1 | flags)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                g7.j_2.f(
                        "$this_Search",
                        receiver
                );
                g7.j_2.f("$state", state);
                ExplorerMenu.Search(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 7: {
                g7.j_2.f(
                        "$this_Sorting",
                        receiver
                );
                g7.j_2.f("$state", state);
                ExplorerMenu.Sorting(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            // Case 9 comes before case 8 here; the order of switch cases does not matter, only the
            // numbers do.
            case 9: {
                g7.j_2.f(
                        "$this_Forward",
                        receiver
                );
                g7.j_2.f("$state", state);
                ExplorerMenu.Forward(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 8: {
                g7.j_2.f(
                        "$this_Back",
                        receiver
                );
                g7.j_2.f("$state", state);
                ExplorerMenu.Back(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 10: {
                g7.j_2.f(
                        "$this_DisplayMode",
                        receiver
                );
                g7.j_2.f("$state", state);
                ExplorerMenu.DisplayMode(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            default: {
                g7.j_2.f("$this_GoTo", receiver);
                g7.j_2.f("$state", state);
                ExplorerMenu.GoTo(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
