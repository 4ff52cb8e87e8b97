// Stand-in for the material-icons getters of the editor window's overflow menu (Icons.Filled.Save,
// Icons.AutoMirrored.Filled.Undo / Redo, Search, FindReplace, ...) under the name the code uses (Compose for
// Android is not served): each icon is built once and kept.
package app.editor.settings;

public final class EditorMenuIcons {
    private EditorMenuIcons() {
    }

    /** Icons.Filled.Save */
    public static final o0.f first = new vector.VectorIcon("Filled.Save");
    /** Icons.AutoMirrored.Filled.Undo */
    public static final o0.f second = new vector.VectorIcon("AutoMirrored.Filled.Undo");
    /** Icons.AutoMirrored.Filled.Redo */
    public static final o0.f third = new vector.VectorIcon("AutoMirrored.Filled.Redo");
    /** Icons.Filled.Search */
    public static final o0.f fourth = new vector.VectorIcon("Filled.Search");
    /** Icons.Filled.FindReplace */
    public static final o0.f fifth = new vector.VectorIcon("Filled.FindReplace");
    /** Icons.AutoMirrored.Filled.FormatListNumbered (go to line) */
    public static final o0.f sixth = new vector.VectorIcon("AutoMirrored.Filled.FormatListNumbered");
    /** Icons.Filled.KeyboardHide */
    public static final o0.f seventh = new vector.VectorIcon("Filled.KeyboardHide");
    /** Icons.Filled.Keyboard */
    public static final o0.f eighth = new vector.VectorIcon("Filled.Keyboard");
    /** Icons.Filled.Palette */
    public static final o0.f ninth = new vector.VectorIcon("Filled.Palette");
}
