package app.editor.settings;

/** The composable singletons of the view-intent rules dialog: the label of its rules field. */
public final class FieldContents {
    private FieldContents() {
    }

    public static final Z.a_2 labelText = new Z.a_2(-1845229131, new FindReplaceSingletons.Label("Rules"), false);
}
