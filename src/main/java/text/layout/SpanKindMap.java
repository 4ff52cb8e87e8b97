package text.layout;

import app.text.SpanKind;

public abstract class SpanKindMap {
    // Maps enum ordinals to the case numbers of a switch over the key enum (app.text.SpanKind).
    public static final int[] $SwitchMap$app$text$TextCommand;

    static {
        // Entries left at 0 mark commands with no case in that switch.
        int[] map = new int[SpanKind.values().length];
        // Each entry is set in its own try so one missing constant does not stop the others.
        try {
            map[47] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[45] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[44] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[46] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$text$TextCommand = map;
    }

}
