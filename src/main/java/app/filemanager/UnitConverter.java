package app.filemanager;

import P.f3_2;

/**
 * The file manager's composable lambdas that capture nothing, built once: c is the label of the
 * single-line name field that SortOrderContent draws in mode 0.
 */
public abstract class UnitConverter {
    public static final Z.a_2 c = new Z.a_2(-1873201546, (f7.e_2) (obj, obj2) -> {
        R.q_2 composer = (R.q_2) obj;
        // Skips drawing only when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            f3_2.b(P7.l_2.O(composer, 2131886655), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.P();
        }
        return kotlin.Unit.INSTANCE;
    }, false);
}
