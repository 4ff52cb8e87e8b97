/*
 * Offer screen singleton for the ScreenBase host: render calls OfferContent and
 * renderWithNavigator calls OfferNavigatorContent. OfferContent may skip its body depending on the
 * argument bits in i; otherwise it builds or reuses an OfferLambda and hands it to
 * Closeables.scaffold. Each method ends by registering an OfferRestartLambda with the variant that
 * calls that same method again, whenever composer.v() returns a group.
 */
package subscription;

import app.ui2.ScreenBase;
import app.ui2.ScreenNavigator;

import R.n0_2;

import ui.Closeables;

import navbar.NavigatorBar;

import f7.Function2;

public final class OfferScreen extends ScreenBase {
    public static final OfferScreen INSTANCE = new OfferScreen();

    @Override
    public final void render(Object o, ScreenNavigator screenNavigator, R.q_2 composer, int i) {
        // The view model arrives as Object, and anything that is not a PurchaseViewModel throws
        // ClassCastException here.
        OfferContent((PurchaseViewModel) o, screenNavigator, composer, i);
    }

    @Override
    public final void renderWithNavigator(PurchaseViewModel purchaseViewModel, ScreenNavigator screenNavigator, R.q_2 composer, int i) {
        OfferNavigatorContent(purchaseViewModel, screenNavigator, composer, i);
    }

    public final void OfferContent(PurchaseViewModel purchaseViewModel, ScreenNavigator screenNavigator, R.q_2 composer, int i) {
        composer.W(-83734720);
        int i2;
        // Bits 2 and 4 describe the view model, and bits 16 and 32 describe the navigator; when a
        // pair is zero, composer.i decides whether 4 or 2 is added for the first and 32 or 16 for
        // the second.
        if ((i & 6) == 0) {
            i2 = (composer.i(purchaseViewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Masking with 0x13 and comparing to 18 requires bit 0 clear with 2 and 16 set. With i=0
        // and both checks false the value is 18, which may skip; a true view-model check gives 20,
        // which renders.
        if ((((i & 0x30) == 0 ? i2 | (composer.i(screenNavigator) ? 32 : 16) : i2) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            composer.V(1508384367);
            boolean invalid = composer.i(purchaseViewModel) | composer.i(screenNavigator);
            Object value = composer.K();
            // A new OfferLambda is built only when either argument check is true or the slot holds
            // R.l_2.a; otherwise the stored one is reused.
            if (invalid || value == R.l_2.a) {
                value = new OfferLambda(purchaseViewModel, screenNavigator, null);
                composer.g0(value);
            }
            Function2 content = (Function2) value;
            composer.t(false);
            Closeables.scaffold(null, false, null, 0, content, composer, 0, 15);
        }
        n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new OfferRestartLambda(this, purchaseViewModel, screenNavigator, i, 1);
        }
    }

    public final void OfferNavigatorContent(PurchaseViewModel purchaseViewModel, ScreenNavigator screenNavigator, R.q_2 composer, int i) {
        composer.W(-361805121);
        int i2;
        if ((i & 0x30) == 0) {
            i2 = (composer.i(screenNavigator) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            // Shifting right by 3 and masking with 0xe moves the navigator bits down, so 32
            // becomes 4 and 16 becomes 2.
            NavigatorBar.show(screenNavigator, composer, i2 >> 3 & 0xe);
        }
        n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new OfferRestartLambda(this, purchaseViewModel, screenNavigator, i, 0);
        }
    }
}
