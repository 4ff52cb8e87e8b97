package app.theme;

import app.files.AppUtils;
import app.ui.WindowEntry;
import app.ui.WindowProvider;
import archive.ArchiveSearch;
import com.daltalin.core.FileOpener;
import java.util.ArrayList;
import java.util.List;

/**
 * The theme picker of the editor window's menu (its restart lambda is ScreenLambda2 case 0).
 */
public final class BillingClientKt {
    private BillingClientKt() {
    }

    /**
     * Offers the registered themes of the current mode (dark or light, as the given theme) in a
     * single-choice dialog and stores the chosen one by its label under the key WindowProvider
     * reads. The platform dialog lives on its own, so the request is dismissed once it is shown.
     */
    public static final void ThemeDialog(FileOpener context, WindowEntry theme, f7.a_2 onDismissRequest, R.q_2 composer, int changed) {
        g7.j_2.f("context", context);
        g7.j_2.f("theme", theme);
        g7.j_2.f("onDismissRequest", onDismissRequest);
        composer.V(-1087645332);
        WindowProvider provider = context.windowProvider;
        List themes = theme.isOpen() ? provider.darkThemes : provider.lightThemes;
        String key = theme.isOpen() ? "com.daltalin.ui.key.dark_theme" : "com.daltalin.ui.key.light_theme";
        ArrayList labels = new ArrayList();
        for (Object entry : themes) {
            labels.add(((WindowEntry) entry).name());
        }
        f7.c_2 onChosen = index -> {
            WindowEntry chosen = (WindowEntry) themes.get((Integer) index);
            ArchiveSearch.getPreferences(context).edit().putString(key, chosen.label()).apply();
            return R6.j_2.a;
        };
        AppUtils.showSingleChoiceDialog(context, null, labels, themes.indexOf(theme), onChosen);
        onDismissRequest.d();
        composer.t(false);
    }

    /**
     * One row of a theme list: a radio button showing whether this theme is the selected one, and
     * its name; a click on either selects it.
     */
    public static final void selectableItem(FileOpener context, String name, boolean selected, f7.a_2 onSelect, R.q_2 composer, int changed) {
        g7.j_2.f("context", context);
        g7.j_2.f("name", name);
        g7.j_2.f("onSelect", onSelect);
        composer.W(-1903482231);
        int dirty = changed;
        if ((changed & 48) == 0) {
            dirty |= composer.g(name) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onSelect) ? 2048 : 1024;
        }
        if ((dirty & 1169) == 1168 && composer.B()) {
            composer.P();
        } else {
            P.X1_2.a(selected, onSelect, androidx.compose.foundation.a_2.e(e0.m_2.b, onSelect), true, null, null, composer, 0);
            P.f3_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 131070);
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.ui.RailItemContent(context, name, selected, onSelect, changed, 2);
        }
    }
}
