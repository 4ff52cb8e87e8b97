/*
 * Renders one element of an items-style list as a clickable row for a single path segment. For the
 * given index it takes a PathNode from licenses and shows its name as text, or a blank text when
 * the node's path is in knownPaths. Every element except the last is followed by a "/" separator
 * icon. The click action is a DeferredAction kept in a composer slot and rebuilt only when the
 * node, rootPath or onClick changes.
 */
package app.ui2;

import P.f3_2;
import text.span.DeferredAction;

import java.util.ArrayList;
import java.util.List;

public final class LicenseListItem implements f7.g_2 {
    public final ArrayList licenses;
    public final String rootPath;
    public final f7.c_2 onClick;
    public final List knownPaths;

    public LicenseListItem(ArrayList licenses, String rootPath, f7.c_2 onClick, List knownPaths) {
        this.licenses = licenses;
        this.rootPath = rootPath;
        this.onClick = onClick;
        this.knownPaths = knownPaths;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        C.c_2 items = (C.c_2)obj;
        int index = ((Number) obj2).intValue();
        R.q_2 $composer = (R.q_2)obj3;
        int $dirty = ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$items");
        // If bits 0x30 are unset, they are filled with 32 when $composer.e(index) is true and 16
        // otherwise. Skipping needs (flags & 0x91) == 0x90. For example, 0x80 with 16 added gives
        // 0x90 and may skip, while 0x80 with 32 added gives 0xA0 & 0x91 = 0x80 and renders.
        if (((($dirty & 0x30) == 0 ? $dirty | ($composer.e(index) ? 32 : 16) : $dirty) & 0x91) == 0x90 && $composer.B()) {
            $composer.P();
        } else {
            ArrayList list = licenses;
            Object item = list.get(index);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            PathNode entity = (PathNode)item;
            e0.m_2 properties = e0.m_2.b;
            $composer.V(822273733);
            boolean changed = $composer.g(entity);
            String path = rootPath;
            changed |= $composer.g(path);
            f7.c_2 function = onClick;
            changed |= $composer.g(function);
            // The stored slot value from K() is reused unless one of the g(...) checks reports
            // true or the slot holds R.l_2.a. In either of those cases a new DeferredAction is
            // created and written back with g0.
            Object it = $composer.K();
            if (changed || it == R.l_2.a) {
                it = new DeferredAction(entity, path, function, 3);
                $composer.g0(it);
            }
            $composer.t(false);
            // The row modifier is made clickable with the remembered action, and its children are
            // aligned by e0.b_2.G.
            e0.p_2 $this$clickable$iv$iv = androidx.compose.foundation.a_2.e(properties, (kotlin.jvm.functions.Function0)it);
            e0.f alignment = e0.b_2.G;
            $composer.V(693286680);
            x0.H_2 measurePolicy = B.a0.a(B.i.a, alignment, $composer);
            $composer.V(-1323940314);
            int compositionId = $composer.P;
            R.i0_2 compositionLocalMap = $composer.p();
            z0.j_2.y.getClass();
            z0.n_2 factory = z0.i.b;
            Z.a_2 materialized = x0.V_2.i($this$clickable$iv$iv);
            if (!($composer.a instanceof R.d_2)) {
                R.r_2.I();
                throw null;
            } else {
                $composer.Y();
                if ($composer.O) {
                    $composer.o(factory);
                } else {
                    $composer.j0();
                }
                R.r_2.U($composer, z0.i.f, measurePolicy);
                R.r_2.U($composer, z0.i.e, compositionLocalMap);
                z0.h_2 compositionIdSetter = z0.i.i;
                // The composition id is written only when O is set or when the stored value
                // differs from the current id.
                if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.K(), compositionId)) {
                    s2.t_2.v(compositionId, $composer, compositionId, compositionIdSetter);
                }
                s2.t_2.w(0, materialized, new R.z0_2($composer), $composer, 2058660585);
                // The name is blanked when its path is in knownPaths, but the row is still emitted
                // and remains clickable.
                String title = knownPaths.contains(entity.path) ? "" : entity.name;
                f3_2.b(title, null, 0L, T4.h_2.H(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0xC00, 0, 0x1FFF6);
                $composer.V(-909124273);
                // The separator goes only between segments. With 3 items, indices 0 and 1 get one
                // and index 2 does not.
                if (index != kotlin.collections.CollectionsKt.getLastIndex(list)) {
                    P.H0_2.b(t2.s_2.y(), "/", null, 0L, $composer, 0x30, 12);
                }
                s2.t_2.y($composer, false, false, true, false);
                $composer.t(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
