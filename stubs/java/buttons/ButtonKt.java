// Stand-in for androidx.activity.compose.BackHandlerKt (BackHandler) and the program's rail icon, merged by its
// shrinker into one class (app.editor.util2.ButtonKt: BackHandlerEffect, IconWithLabel), under the name the
// decompiled code uses (Compose for Android is not served). BackHandler is the program's copy of it,
// app.editor.util2.ButtonKt.BackHandlerEffect.
package buttons;

import androidx.compose.runtime.Composer;

public class ButtonKt {
    /** BackHandler(enabled, onBack); bit 0 of defaults leaves enabled at true. */
    public static void a(boolean enabled, Object onBack, Composer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function0 action = onBack instanceof kotlin.jvm.functions.Function0 a ? a : new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                return Composer.invokeLambda(onBack);
            }
        };
        app.editor.util2.ButtonKt.BackHandlerEffect(enabled, action, (runtime.ComposeContext) composer, changed, defaults);
    }

    /** BackHandler(enabled, onBack) */
    public static void button(boolean enabled, Object onBack, Composer composer, int changed, int defaults) {
        a(enabled, onBack, composer, changed, defaults);
    }

    /** A rail item's icon, tinted by selected (app.editor.util2.ButtonKt.IconWithLabel). */
    public static void RailItem(Object image, Object contentDescription, boolean selected, float size, Composer composer,
            int changed) {
        androidx.compose.material3.Slots.emit(composer, new androidx.compose.ui.node.LayoutNode("Icon").prop("icon", image)
                .prop("contentDescription", contentDescription).prop("selected", selected));
    }

    private static graphics.VectorIcon arrowBack;

    /** Icons.AutoMirrored.Filled.ArrowBack, built once and kept. */
    public static graphics.VectorIcon arrowBackIcon() {
        if (arrowBack == null) {
            arrowBack = new graphics.VectorIcon("AutoMirrored.Filled.ArrowBack");
        }
        return arrowBack;
    }
}
