/*
 * Restartable composable body with two shapes, chosen by the constructor that built it. Variant 0
 * renders a FileListUi.FileIcon from a title, an optional subtitle, a visibility flag and a click
 * callback. Variant 1 renders ScreensKt.Screens from a list, a ScreenBase and a W1.y_2 value, all
 * held in the same Object fields. Both branches skip to the group end when the composer allows it.
 */
package app.ui2;

import app.navigation.ScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.Function2;
import java.util.List;
import runtime.Composer;

public final class ListComposable implements Function2 {
    public final int variant;
    public final Object title;
    public final Object subtitle;
    public final Object onClick;
    public final boolean visible;

    public ListComposable(String str, String str2, boolean z, Function0 function0) {
        this.variant = 0;
        this.title = str;
        this.subtitle = str2;
        this.visible = z;
        this.onClick = function0;
    }

    public ListComposable(List list, ScreenBase screenRoute, W1.y_2 navController) {
        this.variant = 1;
        this.title = list;
        this.subtitle = screenRoute;
        this.onClick = navController;
        // Variant 1 sets visible to true, so renderScreens below always runs for it.
        this.visible = true;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The call is skipped when (mask & 3) equals 2 and getSkipping is true; e.g. mask
                // 2 skips while the composer is skipping, but mask 1 or 3 always renders.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String str = (String) this.title;
                    String str2 = (String) this.subtitle;
                    float f = 48;
                    // A null subtitle falls back to the title. The icon size is 48 and the flags
                    // passed are 3072.
                    FileListUi.FileIcon(str, str2 == null ? str : str2, this.visible, f, (kotlin.jvm.functions.Function0) this.onClick, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    if (this.visible) {
                        ScreensKt.Screens((List) this.title, (ScreenBase) this.subtitle, (W1.y_2) this.onClick, composer2, 0);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
