/*
 * Provides eleven content lambdas told apart by an index fixed at construction. h casts its
 * arguments to a composer and an int mask, and every branch runs the same skip check on that mask
 * before drawing. Indices 0, 3, 5, 7 and 9 resolve a string resource and pass it to P.f3_2.b.
 * Indices 1, 2, 4, 6 and 8 pass an icon taken from a helper to P.H0_2.b. Any other index uses the
 * default branch, which builds its icon call differently. ComposableLambdas wraps most of these
 * shared instances.
 */
package app.terminal.ui;

import app.archive.ArchiveSearch;
import app.filemanager2.FileManagerDialogs;
import app.filters.FileFilters;
import app.support.AppHelpers;
import app.support.CoroutineUtils;

public final class ComposableContent implements f7.e_2 {
    public static final ComposableContent content0 = new ComposableContent(0);
    public static final ComposableContent content1 = new ComposableContent(1);
    public static final ComposableContent content2 = new ComposableContent(2);
    public static final ComposableContent content3 = new ComposableContent(3);
    public static final ComposableContent content4 = new ComposableContent(4);
    public static final ComposableContent content5 = new ComposableContent(5);
    public static final ComposableContent content6 = new ComposableContent(6);
    public static final ComposableContent content7 = new ComposableContent(7);
    public static final ComposableContent content8 = new ComposableContent(8);
    public static final ComposableContent content9 = new ComposableContent(9);
    public static final ComposableContent content10 = new ComposableContent(10);
    /**
     * Selects the switch branch. Indices 0 to 9 each have a case, and 10, like any other value,
     * falls to the default branch.
     */
    public final int index;

    public ComposableContent(int i) {
        this.index = i;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        R.q_2 composer = (R.q_2) p0;
        int i = ((Number) p1).intValue();

        switch (this.index) {

            case 0: {
                // Only the lowest two bits of the mask are tested. When they equal 2 (for example
                // i = 2 or i = 6) and composer.B() returns true, composer.P() runs instead of
                // drawing. When i = 0 or i = 3 the branch always draws.
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The text branches differ only in the resource id. The long run of null and
                    // zero arguments ending in 131070 is the same in each of them.
                    P.f3_2.b(CoroutineUtils.stringResource((runtime.Composer) composer, 2131886223), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Each icon branch passes null as its third argument and 48 and 12 as its last
                    // two. Only the icon source differs, here the palette icon from
                    // FileManagerDialogs.
                    P.H0_2.b(FileManagerDialogs.getPaletteIcon(), null, null, 0L, composer, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P.H0_2.b(ArchiveSearch.getIcon(), null, null, 0L, composer, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P.f3_2.b(CoroutineUtils.stringResource((runtime.Composer) composer, 2131886206), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P.H0_2.b(FileFilters.getIcon(), null, null, 0L, composer, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P.f3_2.b(CoroutineUtils.stringResource((runtime.Composer) composer, 2131886159), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P.H0_2.b(AppHelpers.getKeyboardHideIcon(), null, null, 0L, composer, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 7: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P.f3_2.b(CoroutineUtils.stringResource((runtime.Composer) composer, 2131886219), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 8: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This icon comes from CoroutineUtils, whereas index 6 takes its icon from
                    // AppHelpers.
                    P.H0_2.b(CoroutineUtils.keyboardIcon(), null, null, 0L, composer, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 9: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    P.f3_2.b(CoroutineUtils.stringResource((runtime.Composer) composer, 2131886229), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                if ((i & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The default branch is the only one that fills the third argument, using
                    // androidx.compose.foundation.layout.c_2.i with e0.m_2.b and 48. It also
                    // passes 432 and 8 where the other icon branches pass 48 and 12.
                    P.H0_2.b(com.google.android.gms.internal.play_billing.B_2.e0(), null, androidx.compose.foundation.layout.c_2.i(e0.m_2.b, 48), 0L, composer, 432, 8);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
