package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

import app.ui2.BooleanPrefListener;
import app.ui2.CategoryTree;

import java.util.List;

/**
 * The settings framework: a settings screen is a tree of titled screens, categories and rows,
 * composed against a CategoryTree that carries the path of the level being built. Settings shows
 * the level whose path is displayed; a Screen row opens its own level through onNavigate(title,
 * path), and its content is composed when the displayed path lies inside it. Rows are a title, an
 * optional summary and, for a switch, the checked state; a row click toggles the switch.
 * The other packages' facades (app.prefs, settings) and the screens' short names call these.
 */
public final class FileFilters {
    /** The displayed path and the navigation handler of the Settings being composed. */
    private static final ThreadLocal<Object[]> DISPLAYED = new ThreadLocal<>();

    /**
     * Root of a settings screen: composes content with the root tree, showing the level at path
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
        Object[] outer = DISPLAYED.get();
        DISPLAYED.set(new Object[]{path, onNavigate});
        try {
            composer.emit(new LayoutNode("Settings"), content, tree);
        } finally {
            DISPLAYED.set(outer);
        }
        composer.t(false);
    }

    /** A screen row at this level; inside it, the screen's own level composed from content. */
    public static void Screen(CategoryTree tree, String title, String subtitle, Object icon, int order, Object content, Composer composer, int changed, int defaults) {
        composer.V(title.hashCode());
        s7.a_2 childPath = tree.path.j(title);
        if (isDisplayed(tree.path)) {
            Object[] displayed = DISPLAYED.get();
            Object onNavigate = displayed == null ? null : displayed[1];
            composer.emit(row("SettingsScreen", title, subtitle).handler("onClick", (kotlin.jvm.functions.Function0<Object>) () -> {
                Composer.invokeLambda(onNavigate, title, childPath);
                return R6.j_2.a;
            }), null);
        } else if (isInside(childPath)) {
            Composer.invokeLambda(content, new CategoryTree(childPath, tree.nodes), composer, 0);
        }
        composer.t(false);
    }

    /** A titled group of rows on the same level. */
    public static void Category(CategoryTree tree, String name, int order, Object content, Composer composer, int changed) {
        composer.V(name.hashCode());
        if (isInside(tree.path)) {
            if (isDisplayed(tree.path)) {
                composer.emit(new LayoutNode("SettingsCategory").prop("title", name), null);
            }
            Composer.invokeLambda(content, tree, composer, 0);
        }
        composer.t(false);
    }

    /** A row that runs onClick. */
    public static void Setting(CategoryTree tree, String title, String subtitle, Object icon, int order, Object onClick, Composer composer, int changed, int defaults) {
        if (isDisplayed(tree.path)) {
            composer.emit(row("Setting", title, subtitle).handler("onClick", onClick), null);
        }
    }

    /** A row with a switch; onChange receives the new state from the switch or a row click. */
    public static void SwitchSetting(CategoryTree tree, String title, String subtitle, boolean checked, int order, Object onChange, Composer composer, int changed, int defaults) {
        if (isDisplayed(tree.path)) {
            LayoutNode row = row("SwitchSetting", title, subtitle).handler("onClick", (kotlin.jvm.functions.Function0<Object>) () -> {
                Composer.invokeLambda(onChange, !checked);
                return R6.j_2.a;
            });
            row.children.add(new LayoutNode("Switch").prop("checked", checked).handler("onCheckedChange", onChange));
            composer.emit(row, null);
        }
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

    private static LayoutNode row(String kind, String title, String subtitle) {
        LayoutNode node = new LayoutNode(kind);
        node.children.add(new LayoutNode("Text").text(title));
        if (subtitle != null) {
            node.children.add(new LayoutNode("Text").text(subtitle));
        }
        return node;
    }

    /** Whether the level at path is the one shown. */
    private static boolean isDisplayed(List path) {
        Object[] displayed = DISPLAYED.get();
        return displayed == null || path.equals(displayed[0]);
    }

    /** Whether the shown level is path or lies inside it. */
    private static boolean isInside(List path) {
        Object[] displayed = DISPLAYED.get();
        if (displayed == null) {
            return path.isEmpty();
        }
        List shown = (List) displayed[0];
        return shown.size() >= path.size() && shown.subList(0, path.size()).equals(path);
    }

    private FileFilters() {
    }
}
