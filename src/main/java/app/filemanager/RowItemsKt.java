package app.filemanager;

/**
 * The composable singletons that NestedMenuContent draws as the icons of its items: the new-folder
 * and the new-file icon.
 */
public final class RowItemsKt {
    private RowItemsKt() {
    }

    public static final Z.a_2 composable01 = icon(-1233287295, "Filled.CreateNewFolder");
    public static final Z.a_2 composable02 = icon(1957284149, "Filled.NoteAdd");

    private static Z.a_2 icon(int key, String name) {
        f7.e_2 content = (c, ch) -> {
            P.H0_2.b(new vector.VectorIcon(name), null, null, 0L, (androidx.compose.runtime.Composer) c, 0, 12);
            return kotlin.Unit.INSTANCE;
        };
        return new Z.a_2(key, content, false);
    }
}
