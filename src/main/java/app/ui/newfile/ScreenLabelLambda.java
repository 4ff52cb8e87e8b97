/*
 * Nine shared instances render fixed text for dialog titles and field labels, and the variant
 * passed to the constructor chooses which. h casts its arguments to q_2 and Number. Each branch
 * either calls composer.P() when the skip test passes, or passes f3_2.b the text for its resource
 * id, and every branch returns kotlin.Unit.INSTANCE. Several variants share an id, so different
 * dialogs can show identical field labels.
 */
package app.ui.newfile;

import P.f3_2;

import P7.l_2;

import R.q_2;

// Text lambdas for dialog titles and field labels; each variant shows one string resource.
public final class ScreenLabelLambda implements f7.e_2 {
    /**
     * The constants are not declared in variant order, and the variant number, not the position,
     * picks the branch. JAVA_FILE_SECOND_LABEL is 0, and JAVA_FILE_FIRST_LABEL is 8, which reaches
     * the default branch.
     */
    public static final ScreenLabelLambda JAVA_FILE_SECOND_LABEL = new ScreenLabelLambda(0);
    public static final ScreenLabelLambda INTERFACE_TITLE = new ScreenLabelLambda(1);
    public static final ScreenLabelLambda INTERFACE_FIRST_LABEL = new ScreenLabelLambda(2);
    public static final ScreenLabelLambda INTERFACE_SECOND_LABEL = new ScreenLabelLambda(3);
    public static final ScreenLabelLambda PROJECT_TITLE = new ScreenLabelLambda(4);
    public static final ScreenLabelLambda PROJECT_FIRST_LABEL = new ScreenLabelLambda(5);
    public static final ScreenLabelLambda PROJECT_SECOND_LABEL = new ScreenLabelLambda(6);
    public static final ScreenLabelLambda JAVA_FILE_TITLE = new ScreenLabelLambda(7);
    public static final ScreenLabelLambda JAVA_FILE_FIRST_LABEL = new ScreenLabelLambda(8);
    /**
     * Values 0 to 7 have their own case. 8 and any other value fall to the default branch, which
     * uses id 2131886395, the same as cases 2 and 5.
     */
    public final int variant;

    public ScreenLabelLambda(int i) {
        this.variant = i;
    }

    /**
     * This implements the two-argument h of f7.e_2, unlike the three-argument f of
     * ButtonLabelLambda, and its skip test masks the Number with 3 rather than 17.
     */
    @Override
    public final Object h(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                q_2 composer = (q_2) composerObject;
                // The test passes when bit 1 is set and bit 0 is clear: 2 or 6 pass, 3 or 0 do
                // not. Only then is composer.B() called, and a true result runs composer.P() in
                // place of the text.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Id 2131886403 is shared by variants 0, 3 and 6, so a change to that resource
                    // alters all three SECOND_LABEL constants.
                    f3_2.b(l_2.O(composer, 2131886403), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                q_2 composer = (q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Each title variant has its own id: 1 uses 2131886752, 4 uses 2131886753, and
                    // 7 uses 2131886751.
                    f3_2.b(l_2.O(composer, 2131886752), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                q_2 composer = (q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Id 2131886395 is shared by the FIRST_LABEL variants 2 and 5 and by the
                    // default branch.
                    f3_2.b(l_2.O(composer, 2131886395), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                q_2 composer = (q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    f3_2.b(l_2.O(composer, 2131886403), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                q_2 composer = (q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    f3_2.b(l_2.O(composer, 2131886753), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                q_2 composer = (q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    f3_2.b(l_2.O(composer, 2131886395), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                q_2 composer = (q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    f3_2.b(l_2.O(composer, 2131886403), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                q_2 composer = (q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    f3_2.b(l_2.O(composer, 2131886751), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                q_2 composer = (q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    f3_2.b(l_2.O(composer, 2131886395), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
