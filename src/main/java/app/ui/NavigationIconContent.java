/*
 * Single Function2 that draws one slot of a WindowContent, chosen by kind: 0 draws the leading
 * part, 1 the trailing part, 2 the body, and any other value the footer. Every branch skips when
 * the composer allows it and otherwise calls the matching draw method with changed flags 0.
 */
package app.ui;

import kotlin.Unit;
import functions.Function2;
import runtime.Composer;

public final class NavigationIconContent implements Function2 {
    public final int kind;
    public final WindowContent content;

    public NavigationIconContent(WindowContent content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Skips only when the low two bits equal 2 and the composer is skipping. For
                // example, changed 2 skips, while 0 or 1 draws.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    WindowContent composableLambda = this.content;
                    // A null content draws nothing and opens no group for the leading slot.
                    if (composableLambda != null) {
                        // The group is keyed by the content object itself and closed right after
                        // drawLeading, so the two calls must stay paired.
                        composer.startMovableGroup(-682984798, composableLambda);
                        composableLambda.drawLeading(composer, 0);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    WindowContent composableLambda2 = this.content;
                    if (composableLambda2 != null) {
                        composer2.startMovableGroup(-682978387, composableLambda2);
                        composableLambda2.drawTrailing(composer2, 0);
                        composer2.endReplaceableGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    // Unlike kinds 0 and 1, kinds 2 and above need non-null content, since no null
                    // check comes before the call.
                    this.content.drawBody(composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) != 2 || !composer4.getSkipping()) {
                    this.content.drawFooter(composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
