package app.theme;

import app.ui.WindowEntry;
import app.ui.WindowProvider;
import com.daltalin.core.FileOpener;
import java.util.List;
import text.span.DeferredAction;

/**
 * The theme picker of the editor window's menu (its restart lambda is ScreenLambda2 case 0).
 */
public final class BillingClientKt {
    private BillingClientKt() {
    }

    /**
     * Lists the registered themes of the current mode (dark or light, as the given theme) in a
     * dialog, one selectableItem row each, the given theme's selected; a row's pick stores that theme
     * by its label under the key WindowProvider reads and dismisses the dialog (DeferredAction 2).
     */
    public static final void ThemeDialog(FileOpener context, WindowEntry theme, kotlin.jvm.functions.Function0 onDismissRequest, R.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "theme");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer.V(-1087645332);
        WindowProvider provider = context.windowProvider;
        List themes = theme.isOpen() ? provider.darkThemes : provider.lightThemes;
        f7.e_2 list = (c, ch) -> {
            for (Object entry : themes) {
                selectableItem(context, ((WindowEntry) entry).name(), entry == theme, new DeferredAction(entry, context, onDismissRequest, 2), (R.q_2) c, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        P.F_2.a(onDismissRequest, null, null, null, null, null, list, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0, 0);
        composer.t(false);
    }

    /**
     * One row of a theme list: a radio button showing whether this theme is the selected one, and
     * its name; a click on the row or the radio selects it through ConditionalAction (kinds 0 and 1):
     * the selected one, or any with a subscription; otherwise the subscription screen opens.
     */
    public static final void selectableItem(FileOpener context, String name, boolean selected, kotlin.jvm.functions.Function0 onSelect, R.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelect, "onSelect");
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
            composer.V(693286680);
            x0.H_2 rowPolicy = B.a0.a(B.i.a, e0.b_2.G, composer);
            composer.V(-1323940314);
            int rowHash = composer.P;
            R.i0_2 rowLocals = composer.p();
            Z.a_2 rowContent = x0.V_2.i(androidx.compose.foundation.a_2.e(e0.m_2.b, new app.ui.ConditionalAction(selected, context, onSelect, 0)));
            if (!(composer.a instanceof R.d_2)) {
                R.r_2.I();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.o(z0.i.b);
            } else {
                composer.j0();
            }
            R.r_2.U(composer, z0.i.f, rowPolicy);
            R.r_2.U(composer, z0.i.e, rowLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowHash)) {
                s2.t_2.v(rowHash, composer, rowHash, z0.i.i);
            }
            s2.t_2.w(0, rowContent, new R.z0_2(composer), composer, 2058660585);
            P.X1_2.a(selected, new app.ui.ConditionalAction(selected, context, onSelect, 1), null, true, null, null, composer, 0);
            P.f3_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 131070);
            s2.t_2.y(composer, false, true, false, false);
        }
        R.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.ui.RailItemContent(context, name, selected, onSelect, changed, 2);
        }
    }
}
