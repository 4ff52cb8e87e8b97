// Stand-in for androidx.compose.runtime helpers (Updater.set, mutableStateOf, updateChangedFlags, invalidApplier) under the name the decompiled code uses (Compose for Android is not
// served).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class ComposeUtils {
    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** invalidApplier: a node was emitted where no node applier is. */
    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void throwInvalidApplier() {
        invalidApplier();
    }

    /** mutableStateOf(value, policy) */
    public static runtime.StateValue mutableStateOf(Object value, Object policy) {
        return new R.f0_2(value);
    }

    /** Updater.set: applies the setter (a function of node and value) to the node being built. */
    public static void set(Composer composer, Object setter, Object value) {
        LayoutNode node = composer.currentNode();
        try {
            Composer.invokeLambda(setter, node, value);
        } catch (IllegalArgumentException | ClassCastException e) {
            node.prop(String.valueOf(setter), value);
        }
    }

    public static void updateNode(Composer composer, Object setter, Object value) {
        set(composer, setter, value);
    }
    public static void update(Composer composer, Object setter, Object value) {
        set(composer, setter, value);
    }

    public static void setNodeValue(Composer composer, Object setter, Object value) {
        set(composer, setter, value);
    }

    /** LaunchedEffect(key, block) */
    public static void launchedEffect(Composer composer, Object block, Object key) {
        R.r_2.e(composer, block, key);
    }
}
