package app.editor.settings;

/**
 * The fixed texts of the go-to-line card (its composable singletons): the line field's label and
 * the labels of its two buttons.
 */
public final class SettingsLambdas {
    private SettingsLambdas() {
    }

    public static final Z.a_2 fieldLabel = new Z.a_2(1400343186, new FindReplaceSingletons.Label("Line number"), false);
    public static final Z.a_2 applyLabel = new Z.a_2(-1949591741, new FindReplaceSingletons.Label("Go to line"), false);
    public static final Z.a_2 closeLabel = new Z.a_2(-1130409148, new FindReplaceSingletons.Label(2131886126), false);
}
