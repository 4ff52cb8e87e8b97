package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

import app.persistent.ActionKey;
import app.ui2.BooleanPrefListener;
import app.ui2.CategoryTree;
import app.ui2.MoveCategoryAction;
import app.ui2.NavHostBuilder;
import app.ui2.PathNodeFactory;
import app.ui2.PredicateLambda;
import app.ui2.SettingNodeFactory;

import kotlin.jvm.functions.Function0;
import functions.Function2;

import java.util.List;

/**
 * The settings framework: a settings screen is a tree of titled screens, categories and rows,
 * composed against a CategoryTree that carries the path of the level being built. Each of them is
 * a node of the tree's nodes (app.ui2.ScreenNode, CategoryNode, SettingNode) while it is composed;
 * Settings draws the level whose path is displayed with app.paths.FileFilters.PathNodes, in the
 * nodes' order. A Screen row opens its own level through onNavigate(title, path), and its content
 * is composed when the displayed path lies inside it; a Category's rows are the level under it.
 * The other packages' facades (app.prefs, settings) and the screens' short names call these.
 */
public final class FileFilters {
    /** The displayed path of the Settings being composed. */
    private static final ThreadLocal<List> DISPLAYED = new ThreadLocal<>();

    /**
     * Root of a settings screen: composes content with the root tree, then draws the level at path
     * (titles from the root); onNavigate receives (title, path) when a screen row is clicked.
     */
    public static void Settings(List path, Object onNavigate, Object content, Composer composer, int changed) {
        composer.V(-1451687704);
        Object slot = composer.K();
        if (slot == R.l_2.a) {
            slot = new CategoryTree(new s7.a_2(kotlinx.collections.immutable.ExtensionsKt.persistentListOf()), new c0.q_2());
            composer.g0(slot);
        }
        CategoryTree tree = (CategoryTree) slot;
        List outer = DISPLAYED.get();
        DISPLAYED.set(path);
        try {
            composer.emit(new LayoutNode("Settings"), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                Composer.invokeLambda(content, tree, composer, 0);
                app.paths.FileFilters.PathNodes((r7.b_2) path, tree.nodes, (f7.e_2) onNavigate, (R.q_2) composer, 0);
                return kotlin.Unit.INSTANCE;
            });
        } finally {
            DISPLAYED.set(outer);
        }
        composer.t(false);
    }

    /** A screen row at this level; inside it, the screen's own level composed from content. */
    public static void Screen(CategoryTree tree, String title, String subtitle, Object icon, int order, Object content, Composer composer, int changed, int defaults) {
        composer.V(title.hashCode());
        node(tree, remember(composer, () -> new NavHostBuilder(title, subtitle, icon, order, 1), title, subtitle, icon, order), composer);
        s7.a_2 childPath = tree.path.j(title);
        if (isInside(childPath)) {
            Composer.invokeLambda(content, new CategoryTree(childPath, tree.nodes), composer, 0);
        }
        composer.t(false);
    }

    /** A titled group of rows: its rows are the level under it, drawn below its title. */
    public static void Category(CategoryTree tree, String name, int order, Object content, Composer composer, int changed) {
        composer.V(name.hashCode());
        node(tree, remember(composer, () -> new PathNodeFactory(name, order, 0), name, order), composer);
        Composer.invokeLambda(content, new CategoryTree(tree.path.j(name), tree.nodes), composer, 0);
        composer.t(false);
    }

    /** A row that runs onClick; icon, a composable, shows at its end. */
    public static void Setting(CategoryTree tree, String title, String subtitle, Object icon, int order, Object onClick, Composer composer, int changed, int defaults) {
        composer.V(title.hashCode());
        node(tree, remember(composer, () -> new SettingNodeFactory(text(title), subtitle == null ? null : text(subtitle), (Function2) icon,
                onClick instanceof Function0 click ? click : (kotlin.jvm.functions.Function0) () -> Composer.invokeLambda(onClick), order), title, subtitle, icon, order, onClick), composer);
        composer.t(false);
    }

    /** A row with a switch; onChange receives the new state from the switch or a row click. */
    public static void SwitchSetting(CategoryTree tree, String title, String subtitle, boolean checked, int order, Object onChange, Composer composer, int changed, int defaults) {
        composer.V(title.hashCode());
        node(tree, remember(composer, () -> new SettingNodeFactory(text(title), subtitle == null ? null : text(subtitle),
                (f7.e_2) (c, ch) -> {
                    P.y2_2.a(checked, onChange, null, null, true, null, null, (Composer) c, 0);
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.jvm.functions.Function0) () -> Composer.invokeLambda(onChange, !checked), order), title, subtitle, checked, order, onChange), composer);
        composer.t(false);
    }

    public static void SettingsSection(CategoryTree tree, String title, String subtitle, Object icon, int order, Object content, Composer composer, int changed, int defaults) {
        Screen(tree, title, subtitle, icon, order, content, composer, changed, defaults);
    }

    public static void showSettingsGroup(CategoryTree tree, String title, String subtitle, Object icon, int order, Object content, Composer composer, int changed, int defaults) {
        Screen(tree, title, subtitle, icon, order, content, composer, changed, defaults);
    }

    public static void SettingsClickItem(CategoryTree tree, String title, String subtitle, Object icon, int order, Object onClick, Composer composer, int changed, int defaults) {
        Setting(tree, title, subtitle, icon, order, onClick, composer, changed, defaults);
    }

    public static void showClickItem(CategoryTree tree, String title, String subtitle, Object icon, int order, Object onClick, Composer composer, int changed, int defaults) {
        Setting(tree, title, subtitle, icon, order, onClick, composer, changed, defaults);
    }

    public static void SettingsToggle(CategoryTree tree, String title, String subtitle, boolean checked, int order, Object onChange, Composer composer, int changed, int defaults) {
        SwitchSetting(tree, title, subtitle, checked, order, onChange, composer, changed, defaults);
    }

    public static void showSwitchItem(CategoryTree tree, String title, String subtitle, boolean checked, int order, Object onChange, Composer composer, int changed, int defaults) {
        SwitchSetting(tree, title, subtitle, checked, order, onChange, composer, changed, defaults);
    }

    /**
     * Reads a boolean preference of the activity being composed and keeps it as state, so the
     * composition follows later writes (through BooleanPrefListener); outside an activity the
     * default is read.
     */
    public static boolean booleanPreference(Composer composer, String key, boolean defaultValue) {
        composer.V(key.hashCode());
        Object slot = composer.K();
        if (slot == R.l_2.a) {
            Object host = composer.host();
            slot = host instanceof Context ? new PreferenceState(PreferenceManager.getDefaultSharedPreferences((Context) host), key, defaultValue) : null;
            composer.g0(slot);
        }
        composer.t(false);
        return slot == null ? defaultValue : (Boolean) ((PreferenceState) slot).state.getValue();
    }

    /** Writes a boolean preference of the context. */
    public static void setBooleanPreference(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /** A remembered preference value, listening while it stays in the composition. */
    private static final class PreferenceState implements Composer.Forgotten {
        final SharedPreferences preferences;
        final runtime.ComposeNode state;
        final BooleanPrefListener listener;

        PreferenceState(SharedPreferences preferences, String key, boolean defaultValue) {
            this.preferences = preferences;
            this.state = new runtime.ComposeNode(preferences.getBoolean(key, defaultValue));
            this.listener = new BooleanPrefListener(key, state, preferences, key, defaultValue);
            preferences.registerOnSharedPreferenceChangeListener(listener);
        }

        @Override
        public void onForgotten() {
            preferences.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

    /** A composable showing the text. */
    private static ActionKey text(String text) {
        return new ActionKey(text.hashCode(), (f7.e_2) (c, ch) -> {
            P.f3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (R.q_2) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    /** The remembered factory that make gives (as an f7.c_2), made again when one of the keys changes. */
    private static f7.c_2 remember(Composer composer, java.util.function.Supplier<functions.Function1> make, Object... keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object slot = composer.K();
        if (changed || slot == R.l_2.a) {
            functions.Function1 made = make.get();
            slot = made instanceof f7.c_2 ? made : (f7.c_2) made::invoke;
            composer.g0(slot);
        }
        return (f7.c_2) slot;
    }

    /**
     * Keeps the node that factory makes for the tree's path among the tree's nodes while it is
     * composed: a new factory puts its node in the old one's place (MoveCategoryAction's body, run
     * here so that the level drawn after it shows the new node), and the node leaves the tree with
     * its row (PredicateLambda 1).
     */
    private static void node(CategoryTree tree, f7.c_2 factory, Composer composer) {
        Object slot = composer.K();
        if (slot == R.l_2.a) {
            slot = new TreeNode(tree, factory);
            composer.g0(slot);
        }
        TreeNode held = (TreeNode) slot;
        new MoveCategoryAction(factory, tree, held.factory, held.node, null).v(kotlin.Unit.INSTANCE);
    }

    /** A node of the tree, with the factory that made it. */
    private static final class TreeNode implements Composer.Forgotten {
        final CategoryTree tree;
        final R.f0_2 factory;
        final R.f0_2 node;

        TreeNode(CategoryTree tree, f7.c_2 factory) {
            this.tree = tree;
            this.factory = new R.f0_2(factory);
            this.node = new R.f0_2(factory.l(tree.path));
            tree.nodes.add(node.getValue());
        }

        @Override
        public void onForgotten() {
            PredicateLambda held = new PredicateLambda(1, node);
            tree.nodes.removeIf(item -> (Boolean) held.l(item));
        }
    }

    /** Whether the shown level is path or lies inside it. */
    private static boolean isInside(List path) {
        List shown = DISPLAYED.get();
        if (shown == null) {
            return path.isEmpty();
        }
        return shown.size() >= path.size() && shown.subList(0, path.size()).equals(path);
    }

    private FileFilters() {
    }
}
