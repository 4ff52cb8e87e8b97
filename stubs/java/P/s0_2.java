// Stand-in for material3 buttons, cards and menus (ButtonKt TextButton, CardKt Card / ElevatedCard,
// AndroidMenu DropdownMenu / DropdownMenuItem, IconButtonKt IconButton) under the name the decompiled
// code uses (Compose for Android is not served).
package P;

import androidx.compose.material3.Slots;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

public class s0_2 {
    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void a(Object onClick, Object modifier, Object enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Composer composer,
            int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("Button").prop("enabled", enabled(enabled, defaults, 4))
                .handler("onClick", onClick), null, content);
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    public static void b(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("Card"), null, content);
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content): shown while expanded. */
    public static void c(Object expanded, Object onDismissRequest, Object modifier, Object offset, Object scrollState,
            Object properties, Object content, Composer composer, int changed, int defaults) {
        if (Boolean.TRUE.equals(expanded)) {
            Slots.dismissOnBack(composer, onDismissRequest);
            Slots.emit(composer, new LayoutNode("DropdownMenu").handler("onDismissRequest", onDismissRequest), null,
                    content);
        }
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource). */
    public static void d(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            Object enabled, Object colors, Object contentPadding, Object interactionSource, Composer composer,
            int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("DropdownMenuItem").prop("enabled", enabled(enabled, defaults, 32))
                .handler("onClick", onClick), "leadingIcon", leadingIcon, null, text, "trailingIcon", trailingIcon);
    }

    /** ElevatedCard(modifier, shape, colors, elevation, content). */
    public static void e(Object modifier, Object shape, Object colors, Object elevation, Object content,
            Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("ElevatedCard"), null, content);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void g(Object onClick, Object modifier, Object enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        Slots.emit(composer, new LayoutNode("IconButton").prop("enabled", enabled(enabled, defaults, 4))
                .handler("onClick", onClick), null, content);
    }

    /** The enabled argument, or true where the defaults mask says it was left out. */
    static Object enabled(Object enabled, int defaults, int bit) {
        return (defaults & bit) != 0 ? null : Boolean.FALSE.equals(enabled) ? Boolean.FALSE : null;
    }
}
