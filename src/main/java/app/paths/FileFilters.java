package app.paths;

import app.ui2.CategoryNode;
import app.ui2.OrderedItem;
import app.ui2.ScreenNode;
import app.ui2.SettingNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The level list of a settings screen (ScreenLambda2 kind 6 restarts it).
 */
public final class FileFilters {
    private FileFilters() {
    }

    /**
     * Draws the nodes declared on the level at path, in their order: a category as its title followed by the level under it, a
     * screen as a row (title, subtitle, icon) that hands (title, its own path) to onScreenChange, a setting as a row of its
     * title, subtitle and badge slots that runs its onClick.
     */
    public static final void PathNodes(r7.b_2 path, c0.q_2 nodes, f7.e_2 onScreenChange, R.q_2 composer, int changed) {
        List level = new ArrayList();
        for (Object node : nodes) {
            if (((OrderedItem) node).getPath().equals(path)) {
                level.add(node);
            }
        }
        Collections.sort(level);
        for (Object node : level) {
            composer.V(node.hashCode());
            if (node instanceof CategoryNode) {
                CategoryNode category = (CategoryNode) node;
                P.f3_2.b(category.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                PathNodes(category.path.j(category.name), nodes, onScreenChange, composer, 0);
            } else if (node instanceof ScreenNode) {
                ScreenNode screen = (ScreenNode) node;
                kotlin.jvm.functions.Function0 onClick = () -> {
                    onScreenChange.h(screen.title, screen.path.j(screen.title));
                    return kotlin.Unit.INSTANCE;
                };
                f7.e_2 title = (c, flags) -> {
                    P.f3_2.b(screen.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (R.q_2) c, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                };
                f7.e_2 subtitle = screen.subtitle == null ? null : (c, flags) -> {
                    P.f3_2.b(screen.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (R.q_2) c, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                };
                Q3.a_2.i(title, androidx.compose.foundation.a_2.e(e0.m_2.b, onClick), screen.icon, subtitle, null, null, null, composer, 0, 116);
            } else if (node instanceof SettingNode) {
                SettingNode setting = (SettingNode) node;
                Q3.a_2.i(setting.title, androidx.compose.foundation.a_2.e(e0.m_2.b, setting.onClick), null, setting.subtitle, null, setting.badge, null, composer, 0, 124);
            }
            composer.t(false);
        }
    }
}
