/*
 * Holds fifteen static Z.a_2 wrappers, built once in the static initializer, each pairing a fixed
 * integer key with a shared ButtonLabelLambda or ScreenLabelLambda constant. Dialog content
 * classes read them as content; for example, CreateJavaFileDialog passes javaFileConfirm to
 * s0_2.a. The wrappers and the lambdas they wrap are static singletons, so every caller shares the
 * same instances.
 */
package app.ui.newfile;

// Composable lambdas used by the project, Java file and interface creation dialogs.
public abstract class DialogButtonLambdas {
    /**
     * The button fields wrap ButtonLabelLambda constants, whose f takes three arguments. The title
     * and label fields wrap ScreenLabelLambda constants, whose h takes two. Each wrapper gets its
     * own key, and false as the third argument.
     */
    public static final Z.a_2 projectConfirm;
    public static final Z.a_2 projectDismiss;
    public static final Z.a_2 interfaceConfirm;
    public static final Z.a_2 interfaceDismiss;
    public static final Z.a_2 interfaceTitle;
    public static final Z.a_2 interfaceFirstLabel;
    public static final Z.a_2 interfaceSecondLabel;
    public static final Z.a_2 projectTitle;
    public static final Z.a_2 projectFirstLabel;
    public static final Z.a_2 projectSecondLabel;
    public static final Z.a_2 javaFileConfirm;
    public static final Z.a_2 javaFileDismiss;
    public static final Z.a_2 javaFileTitle;
    public static final Z.a_2 javaFileFirstLabel;
    public static final Z.a_2 javaFileSecondLabel;

    static {
        // Reading each constant before building its wrapper triggers static initialization of
        // ButtonLabelLambda or ScreenLabelLambda first, so each wrapper receives a non-null
        // lambda.
        ButtonLabelLambda projectConfirmContent = ButtonLabelLambda.PROJECT_CONFIRM;
        projectConfirm = new Z.a_2(463639080, projectConfirmContent, false);
        ButtonLabelLambda projectDismissContent = ButtonLabelLambda.PROJECT_DISMISS;
        projectDismiss = new Z.a_2(130995942, projectDismissContent, false);
        ScreenLabelLambda projectTitleContent = ScreenLabelLambda.PROJECT_TITLE;
        projectTitle = new Z.a_2(-734360172, projectTitleContent, false);
        ScreenLabelLambda projectFirstLabelContent = ScreenLabelLambda.PROJECT_FIRST_LABEL;
        projectFirstLabel = new Z.a_2(-885743885, projectFirstLabelContent, false);
        ScreenLabelLambda projectSecondLabelContent = ScreenLabelLambda.PROJECT_SECOND_LABEL;
        projectSecondLabel = new Z.a_2(-1369871716, projectSecondLabelContent, false);
        ButtonLabelLambda javaFileConfirmContent = ButtonLabelLambda.JAVA_FILE_CONFIRM;
        javaFileConfirm = new Z.a_2(-1575556887, javaFileConfirmContent, false);
        ButtonLabelLambda javaFileDismissContent = ButtonLabelLambda.JAVA_FILE_DISMISS;
        javaFileDismiss = new Z.a_2(426329383, javaFileDismissContent, false);
        ScreenLabelLambda javaFileTitleContent = ScreenLabelLambda.JAVA_FILE_TITLE;
        javaFileTitle = new Z.a_2(957271893, javaFileTitleContent, false);
        ScreenLabelLambda javaFileFirstLabelContent = ScreenLabelLambda.JAVA_FILE_FIRST_LABEL;
        javaFileFirstLabel = new Z.a_2(-338973580, javaFileFirstLabelContent, false);
        ScreenLabelLambda javaFileSecondLabelContent = ScreenLabelLambda.JAVA_FILE_SECOND_LABEL;
        javaFileSecondLabel = new Z.a_2(970018397, javaFileSecondLabelContent, false);
        // Each field pairs with the constant of the same name. INTERFACE_CONFIRM shows the same
        // resource as PROJECT_CONFIRM and JAVA_FILE_CONFIRM.
        ButtonLabelLambda interfaceConfirmContent = ButtonLabelLambda.INTERFACE_CONFIRM;
        interfaceConfirm = new Z.a_2(-1993276152, interfaceConfirmContent, false);
        ButtonLabelLambda interfaceDismissContent = ButtonLabelLambda.INTERFACE_DISMISS;
        interfaceDismiss = new Z.a_2(459215430, interfaceDismissContent, false);
        ScreenLabelLambda interfaceTitleContent = ScreenLabelLambda.INTERFACE_TITLE;
        interfaceTitle = new Z.a_2(2075645300, interfaceTitleContent, false);
        ScreenLabelLambda interfaceFirstLabelContent = ScreenLabelLambda.INTERFACE_FIRST_LABEL;
        interfaceFirstLabel = new Z.a_2(-1670182125, interfaceFirstLabelContent, false);
        ScreenLabelLambda interfaceSecondLabelContent = ScreenLabelLambda.INTERFACE_SECOND_LABEL;
        interfaceSecondLabel = new Z.a_2(1234407548, interfaceSecondLabelContent, false);
    }
}
