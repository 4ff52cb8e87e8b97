/*
 * A set of composable content blocks selected by index, shared through five static instances. Each
 * block receives a composer and an int of flags. If the low two flag bits equal 2 and composer.B()
 * is true, it calls P() and emits nothing. Otherwise indices 0 and 1 still emit nothing, and index
 * 2 draws a filled error icon that is built once and cached in a static field. Index 3 draws an
 * icon with a text from P7.l_2.O, and any other index draws an icon with no description.
 */
package app.ui2;

import P.H0_2;

public final class IconLambda implements f7.e_2 {
    public final int index;

    public static final IconLambda PLACEHOLDER;
    public static final IconLambda PLACEHOLDER_ALT;
    public static final IconLambda ERROR_ICON;
    public static final IconLambda TITLE_TEXT;
    public static final IconLambda FALLBACK_ICON;

    static {
        PLACEHOLDER = new IconLambda(0);
        PLACEHOLDER_ALT = new IconLambda(1);
        ERROR_ICON = new IconLambda(2);
        TITLE_TEXT = new IconLambda(3);
        FALLBACK_ICON = new IconLambda(4);
    }

    public IconLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        R.q_2 composer = (R.q_2) obj;
        int $dirty = ((Number) obj2).intValue();

        kotlin.Unit $$result = kotlin.Unit.INSTANCE;
        switch(index) {
            case 1:
                // The skip branch is considered only when (flags & 3) == 2. For example, flags 6
                // gives 2 and can skip, while flags 7 gives 3 and runs the block.
                if (($dirty & 3) == 2 && composer.B()) {
                    composer.P();
                }

                return $$result;

            case 0:
                if (($dirty & 3) == 2 && composer.B()) {
                    composer.P();
                }

                return $$result;

            case 2:
                if (($dirty & 3) != 2 || !composer.B()) {
                    // The cached vector lives in the static P7.l_2.b. The path below is built only
                    // while that field is null.
                    o0.f abstractSettingsActivity = P7.l_2.b;

                    // Builds the error icon once and caches it
                    if (abstractSettingsActivity == null) {
                        // A 24 by 24 vector named "Filled.Error", filled with errorColor.
                        o0.e_2 abstractDialogActivity = new o0.e_2("Filled.Error", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        int i2 = o0.G_2.a;
                        k0.J_2 errorColor = new k0.J_2(k0.r_2.b);

                        R.S0_2 pathBuilder = new R.S0_2(1);
                        // Builds three subpaths, each closed by a(). The first starts at (12,2)
                        // and the other two start at (13,17) and (13,13).
                        pathBuilder.h(12.0f, 2.0f);
                        pathBuilder.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.j(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.j(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder.i(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.a();
                        pathBuilder.h(13.0f, 17.0f);
                        pathBuilder.e(-2.0f);
                        pathBuilder.l(-2.0f);
                        pathBuilder.e(2.0f);
                        pathBuilder.l(2.0f);
                        pathBuilder.a();
                        pathBuilder.h(13.0f, 13.0f);
                        pathBuilder.e(-2.0f);
                        pathBuilder.f(11.0f, 7.0f);
                        pathBuilder.e(2.0f);
                        pathBuilder.l(6.0f);
                        pathBuilder.a();

                        o0.e_2.a(abstractDialogActivity, pathBuilder.f, errorColor);

                        // b() produces the icon from the builder. The icon is stored in the shared
                        // static before use, so later calls reuse it.
                        o0.f iconApi26 = abstractDialogActivity.b();
                        P7.l_2.b = iconApi26;

                        abstractSettingsActivity = iconApi26;
                    }

                    H0_2.b(abstractSettingsActivity, P7.l_2.O(composer, 2131886384), null, k0.r_2.e, composer, 3072, 4);
                } else {
                    composer.P();
                }

                return $$result;

            case 3:
                if (($dirty & 3) != 2 || !composer.B()) {
                    // Same icon call as the default case, except that a description text is passed
                    // in place of null.
                    H0_2.b(B2.f.y(), P7.l_2.O(composer, 2131886116), null, 0L, composer, 0, 12);
                } else {
                    composer.P();
                }

                return $$result;

            default:
                if (($dirty & 3) != 2 || !composer.B()) {
                    H0_2.b(a.a_2.G(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.P();
                }

                return $$result;
        }
    }
}
