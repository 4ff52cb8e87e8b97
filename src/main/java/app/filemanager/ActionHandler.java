/*
 * Calls one of twelve ExplorerMenu functions, chosen by the kind fixed at construction, each time
 * h runs. Every branch checks receiver and state for null through Kotlin's Intrinsics. It then
 * passes receiver, state, the composer taken from h's first argument and R.r_2.W(flags | 1), and
 * returns Unit. Kinds 0 to 10 each have their own branch, and any other kind, including 11 or a
 * negative value, reaches GoTo.
 */
package app.filemanager;

import app.ui2.ScreenHolder;

/**
 * All four fields are final and set once, so the menu function and its arguments cannot change
 * after construction.
 */
public final class ActionHandler
        implements f7.e_2 {
    /**
     * Selects the branch in h: 0 Rename, 1 Bookmarks, 2 Refresh, 3 SelectAll, 4 Storages, 5
     * Delete, 6 Search, 7 Sorting, 8 Back, 9 Forward, 10 DisplayMode, and any other value GoTo.
     */
    public final int kind;
    /**
     * Comes from the constructor parameter self and is the first argument of every ExplorerMenu
     * call.
     */
    public final ScreenHolder receiver;
    public final ExplorerState state;
    /**
     * Always sent with its lowest bit set: for example 6 goes out as 7, while 7 stays 7.
     */
    public final int flags;

    /**
     * The parameter order (self, state, flags, kind) differs from the field order, so callers must
     * pass kind last.
     */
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
        // The composer is not null-checked here; it goes straight to the menu function.
        R.q_2 $composer = (R.q_2) value;
        ((Integer) token).intValue();

        // Case labels are matched by value, so listing 9 before 8 changes nothing, and a kind with
        // no label falls to default.
        switch (kind) {
            case 0: {
                // Throws with the string naming the parameter if receiver is null. Because state
                // is checked on the next line, a null receiver is reported first.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                        receiver,
                        "$this_Rename"
                );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                // Runs only after both null checks pass, and the composer and the adjusted flags
                // are passed through unchanged.
                ExplorerMenu.Rename(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                // Every branch returns Unit.INSTANCE, so callers get the same result whichever
                // menu ran.
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                        receiver,
                        "$this_Bookmarks"
                );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                ExplorerMenu.Bookmarks(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                        receiver,
                        "$this_Refresh"
                );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                ExplorerMenu.Refresh(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                        receiver,
                        "$this_SelectAll"
                );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                ExplorerMenu.SelectAll(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                        receiver,
                        "$this_Storages"
                );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                ExplorerMenu.Storages(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                        receiver,
                        "$this_Delete"
                );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                // 1 | flags gives the same value as flags | 1 in the other branches.
                ExplorerMenu.Delete(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(1 | flags)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                        receiver,
                        "$this_Search"
                );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                ExplorerMenu.Search(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                        receiver,
                        "$this_Sorting"
                );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                ExplorerMenu.Sorting(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 9: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                        receiver,
                        "$this_Forward"
                );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                ExplorerMenu.Forward(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 8: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                        receiver,
                        "$this_Back"
                );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                ExplorerMenu.Back(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            case 10: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                        receiver,
                        "$this_DisplayMode"
                );
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                ExplorerMenu.DisplayMode(
                        receiver,
                        state,
                        $composer,
                        R.r_2.W(flags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }

            // Handles every kind except 0 to 10, so an unlisted kind opens GoTo instead of
            // throwing.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this_GoTo");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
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
