package app.filemanager;

import java.util.ArrayList;
import app.holder2.FilterState;
import app.selection.RefreshContinuation;
import app.selection.SelectFirstContinuation;
import app.selection.UpdateNodeContinuation;
import app.settings.SettingsControllerFactory;

/**
 * Each kind is one state change bound to a button or dialog. Kinds 0 to 22 are listed; any other
 * value clears the settings overlay.
 */
public final class StateUpdater
        implements f7.a_2 {
    public final ExplorerState state;
    public final int kind;


    public StateUpdater(ExplorerState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object d() {
        R6.j_2 unitInstance;

        switch (kind) {
            case 0: {
                g7.j_2.f("$state", state);
                state.isSearchActive.setValue(Boolean.TRUE);
                unitInstance = R6.j_2.a;
                return unitInstance;
            }
            case 1: {
                g7.j_2.f("$state", state);
                FilterState store = state.store;

                RefreshContinuation refreshContinuation = new RefreshContinuation(store, false, null);
                x7.A_2.r(
                        ((C7.e_2) store.scope),
                        null,
                        null,
                        refreshContinuation,
                        3
                );
                unitInstance = R6.j_2.a;
                return unitInstance;
            }
            case 2: {
                g7.j_2.f("$state", state);
                ArrayList paths  = com.google.android.gms.internal.play_billing.B_2.d0(state);
                // The selected paths are appended to history; history is not cleared first, so
                // earlier entries stay.
                state.history.addAll(paths);
                return R6.j_2.a;
            }
            case 3: {
                g7.j_2.f("$state", state);
                state.isPasting.setValue(Boolean.TRUE);
                return R6.j_2.a;
            }

            case 4: {
                g7.j_2.f("$state", state);
                state.isLoading.setValue(Boolean.TRUE);
                return R6.j_2.a;
            }

            case 5: {
                g7.j_2.f("$state", state);
                state.cancelMode();
                return R6.j_2.a;
            }

            case 6: {
                g7.j_2.f("$state", state);
                FilterState store = state.store;

                SelectFirstContinuation selectionContinuation = new SelectFirstContinuation(store, null);
                // Coroutines are started with fire-and-forget; the value 3 leaves context and
                // start mode at their defaults.
                x7.A_2.r(
                        ((C7.e_2) store.scope),
                        null,
                        null,
                        selectionContinuation,
                        3
                );
                return R6.j_2.a;
            }

            case 7: {
                g7.j_2.f("$state", state);
                state.isRenaming.setValue(Boolean.TRUE);
                return R6.j_2.a;
            }

            case 8: {
                g7.j_2.f("$state", state);
                state.isBusy.setValue(Boolean.TRUE);
                return R6.j_2.a;
            }
            case 9: {
                g7.j_2.f("$state", state);
                // The selection is read before it is cleared, so the clipboard gets the paths as
                // they were at the click.
                ArrayList currentSelection = com.google.android.gms.internal.play_billing.B_2.d0(state);
                state.clearSelection();
                CopyOperation copyOperation = new CopyOperation(currentSelection);
                state.clipboard.setValue(copyOperation);
                return R6.j_2.a;
            }

            case 10: {
                g7.j_2.f("$state", state);
                ArrayList selectedFile = com.google.android.gms.internal.play_billing.B_2.d0(state);
                state.clearSelection();
                MoveOperation move = new MoveOperation(selectedFile);
                state.clipboard.setValue(move);
                return R6.j_2.a;
            }
            case 11: {
                g7.j_2.f("$state", state);
                state.history.clear();
                return R6.j_2.a;
            }
            case 12: {
                g7.j_2.f("$state", state);
                state.isSearchActive.setValue(Boolean.FALSE);
                return R6.j_2.a;
            }
            case 13: {
                g7.j_2.f("$state", state);
                state.isPasting.setValue(Boolean.FALSE);
                return R6.j_2.a;
            }
            case 14: {
                g7.j_2.f("$state", state);
                state.isBusy.setValue(Boolean.FALSE);
                return R6.j_2.a;
            }
            case 15: {
                g7.j_2.f("$state", state);
                state.isLoading.setValue(Boolean.FALSE);
                return R6.j_2.a;
            }
            case 16: {
                g7.j_2.f("$state", state);
                state.isRenaming.setValue(Boolean.FALSE);
                return R6.j_2.a;
            }
            case 17: {
                g7.j_2.f("$state", state);
                FileEntry current = state.currentNode();
                FilterState store = state.store;
                g7.j_2.f("node", current);

                // The current node is read when the click happens, not when this updater is
                // created.
                UpdateNodeContinuation updateNodeContinuation = new UpdateNodeContinuation(store, current, null);
                x7.A_2.r(
                        ((C7.e_2) store.scope),
                        null,
                        null,
                        updateNodeContinuation,
                        3
                );
                return R6.j_2.a;
            }

            case 18: {
                g7.j_2.f("$state", state);
                state.cancelMode();
                return R6.j_2.a;
            }
            case 19: {
                g7.j_2.f("$state", state);
                state.pendingNode.setValue(null);
                return R6.j_2.a;
            }
            case 20: {
                g7.j_2.f("$state", state);
                state.clearSelection();
                return R6.j_2.a;
            }
            case 21: {
                g7.j_2.f("$state", state);
                state.clearSelection();
                return R6.j_2.a;
            }
            case 22: {
                g7.j_2.f("$state", state);
                state.clipboard.setValue(null);
                return R6.j_2.a;
            }
        }
        g7.j_2.f("$state", state);
        SettingsControllerFactory controllerFactory = (SettingsControllerFactory) state.store.settingsFactory;
        R.f0_2 selection = (R.f0_2) controllerFactory.overlay;
        selection.setValue(null);
        return R6.j_2.a;
    }
}
