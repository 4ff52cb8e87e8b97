/*
 * Six shared instances render the fixed text of a dialog button, and the variant given to the
 * constructor picks which one. f ignores its first argument, casts the second to q_2 and the third
 * to Number. Each branch either calls composer.P() or passes f3_2.b the text for its resource id,
 * and every branch returns kotlin.Unit.INSTANCE. An instance holds nothing but variant, so the
 * static constants can be shared by any caller.
 */
package app.ui.newfile;

import P.f3_2;

import P7.l_2;

import R.q_2;

// Button content lambdas; each variant shows one string resource as the button text.
public final class ButtonLabelLambda implements f7.f {
    /**
     * The confirm-named variants 0, 1 and 4 all pass resource id 2131886131, and the dismiss-named
     * variants 2, 3 and 5 all pass 2131886124. Changing one of those resources therefore changes
     * every button in its group.
     */
    public static final ButtonLabelLambda PROJECT_CONFIRM = new ButtonLabelLambda(0);
    public static final ButtonLabelLambda INTERFACE_CONFIRM = new ButtonLabelLambda(1);
    public static final ButtonLabelLambda INTERFACE_DISMISS = new ButtonLabelLambda(2);
    public static final ButtonLabelLambda PROJECT_DISMISS = new ButtonLabelLambda(3);
    public static final ButtonLabelLambda JAVA_FILE_CONFIRM = new ButtonLabelLambda(4);
    public static final ButtonLabelLambda JAVA_FILE_DISMISS = new ButtonLabelLambda(5);
    /**
     * Selects the branch in f. Values 0 to 4 have their own case, and 5 or any other value falls
     * to the default branch, which uses the same id as cases 2 and 3.
     */
    public final int variant;

    public ButtonLabelLambda(int i) {
        this.variant = i;
    }

    /**
     * Every branch has the same shape, and only the resource id differs, so editing one label
     * means changing only its id.
     */
    @Override
    public final Object f(Object scope, Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                q_2 composer = (q_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                // The test holds only when bit 4 is set and bit 0 is clear: 16 or 18 pass, 17 or 0
                // do not. Only then is composer.B() called, and a true result runs composer.P() in
                // place of the text.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The run of null and zero arguments and the final 131070 are the same in
                    // every branch.
                    f3_2.b(l_2.O(composer, 2131886131), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                q_2 composer = (q_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    f3_2.b(l_2.O(composer, 2131886131), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                q_2 composer = (q_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    f3_2.b(l_2.O(composer, 2131886124), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                q_2 composer = (q_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    f3_2.b(l_2.O(composer, 2131886124), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                q_2 composer = (q_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    f3_2.b(l_2.O(composer, 2131886131), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                q_2 composer = (q_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    f3_2.b(l_2.O(composer, 2131886124), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
