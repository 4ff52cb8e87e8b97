/*
 * Composable lambda that draws one dialog button. It remembers an ActionCallback that wraps
 * onSelect and passes it to FlingKt.FlingButton with a fixed label. The two kinds differ only in
 * the group key, the ActionCallback kind (2 or 4) and the label. Each kind builds a new callback
 * only when onSelect changes identity.
 */
package app.filemanager;

import app.fling.FlingKt;
import app.ui.ActionCallback;
import kotlin.jvm.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import kotlin.Unit;
import app.runtime.Composer;
import app.runtime.RememberSentinel;

/**
 * Composable button slot; kind 0 draws the dismiss button of the file picker (its label is
 * ActionKeys.lambda24, the one dismiss label no other dialog uses), any other kind a button
 * labelled ActionKeys.lambda1 (a guess: that kind is built nowhere).
 */
public final class DialogContent implements Function2 {
    /**
     * Callback wrapped by the button's ActionCallback; a new instance of it forces a new
     * remembered callback.
     */
    public final Function1 onSelect;
    public final int kind;

    public DialogContent(int i, Function1 function1) {
        this.kind = i;
        this.onSelect = function1;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Bits 1-2 of the changed flags equal 2 when nothing changed; only then, with the
                // composer skipping, is the body skipped.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Each kind has its own group key, so the two buttons keep their remembered
                    // callbacks in separate slots.
                    composer.startReplaceGroup(470339489);
                    Function1 function1 = this.onSelect;
                    boolean changed = composer.changed(function1);
                    Object obj3 = composer.rememberedValue();
                    if (changed || obj3 == RememberSentinel.EMPTY) {
                        obj3 = new ActionCallback(2, function1);
                        composer.updateRememberedValue(obj3);
                    }
                    composer.end(false);
                    boolean z = false;
                    // 510 sets bits 1 to 8 of the defaults mask, so the eight arguments between
                    // the callback and the label take their defaults.
                    FlingKt.FlingButton((Function0) obj3, null, z, null, null, null, null, null, null, ActionKeys.lambda24, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-1515874109);
                    Function1 function12 = this.onSelect;
                    boolean changed2 = composer2.changed(function12);
                    Object obj4 = composer2.rememberedValue();
                    if (changed2 || obj4 == RememberSentinel.EMPTY) {
                        obj4 = new ActionCallback(4, function12);
                        composer2.updateRememberedValue(obj4);
                    }
                    composer2.end(false);
                    boolean z2 = false;
                    // The same mask is used here, so only the callback and the label differ from
                    // the defaults.
                    FlingKt.FlingButton((Function0) obj4, null, z2, null, null, null, null, null, null, ActionKeys.lambda1, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
