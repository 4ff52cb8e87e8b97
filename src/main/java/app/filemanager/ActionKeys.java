/*
 * Builds one fixed set of shared static instances when the class loads, each from a numeric key, a
 * body held in ButtonContent, ScreenContent2 or ActionSet, and false. Because the fields are
 * static and final, every reader of a field gets the same object instead of building a new one.
 */
package app.filemanager;


// Shared composable lambda instances.
// Bodies: ActionKind = ButtonContent (button labels, by index B=0 .. U=19), ActionGroup = ScreenContent2
// (texts and icons, B=0 .. K=9), ActionSet = ActionSet (dialog titles and field labels). The fields other
// files read are named; the dismiss buttons actionX follow the shrinker's field letters (b = 2nd, B = 28th),
// and each dialog's lambdas stand in source order: confirm label, dismiss label, title, field label.
public abstract class ActionKeys {

    /**
     * The fields are not in body-index order: lambda1, actionB and lambda4 take ButtonContent
     * bodies 0, 7 and 18. To change a label, follow the body argument, not the field's position.
     */
    public static final Z.a_2 lambda1 = new Z.a_2(1490724650, ButtonContent.content0, false);
    public static final Z.a_2 actionB = new Z.a_2(398089448, ButtonContent.content7, false);
    public static final Z.a_2 lambda3 = new Z.a_2(-2019277157, ScreenContent2.content1, false);
    public static final Z.a_2 lambda4 = new Z.a_2(1330591997, ButtonContent.content18, false);
    public static final Z.a_2 actionE = new Z.a_2(1619411387, ButtonContent.content19, false);
    public static final Z.a_2 bookmarksTitle = new Z.a_2(-1908745111, ScreenContent2.content4, false);
    public static final Z.a_2 folderIcon = new Z.a_2(-509276838, ScreenContent2.content5, false);
    public static final Z.a_2 itemText = new Z.a_2(179678715, ScreenContent2.content6, false);
    public static final Z.a_2 itemIcon = new Z.a_2(692221630, ScreenContent2.content7, false);
    /**
     * First dialog group: buttonContent and actionK are its confirm and dismiss labels, and
     * searchTitle and searchLabel supply ActionSet.Z and ActionSet.a0 as its title and field
     * label.
     */
    public static final Z.a_2 buttonContent = new Z.a_2(154322326, ButtonContent.content1, false);
    /**
     * Counting fields from the top, actionK is the 11th and actionO the 15th, matching their
     * letters. Inserting a field above them shifts those counts.
     */
    public static final Z.a_2 actionK = new Z.a_2(-468959276, ButtonContent.content2, false);
    public static final Z.a_2 searchTitle = new Z.a_2(-1099048958, ActionSet.Z, false);
    public static final Z.a_2 searchLabel = new Z.a_2(-1390590943, ActionSet.a0, false);
    /**
     * Next group, in the same order: gotoButtonContent, actionO, gotoTitle and lambda17, whose
     * last two draw on ActionSet.b0 and ActionSet.c0.
     */
    public static final Z.a_2 gotoButtonContent = new Z.a_2(-106678213, ButtonContent.content3, false);
    public static final Z.a_2 actionO = new Z.a_2(1282615801, ButtonContent.content4, false);
    public static final Z.a_2 gotoTitle = new Z.a_2(2099836327, ActionSet.b0, false);
    public static final Z.a_2 lambda17 = new Z.a_2(416602540, ActionSet.c0, false);
    /**
     * This group has three entries, with textFieldLabel taking ActionSet.d0. The group after it
     * ends with deleteTitle on ActionSet.e0.
     */
    public static final Z.a_2 fileButtonContent = new Z.a_2(-2110614139, ButtonContent.content5, false);
    public static final Z.a_2 actionS = new Z.a_2(877210759, ButtonContent.content6, false);
    public static final Z.a_2 textFieldLabel = new Z.a_2(377344436, ActionSet.d0, false);
    public static final Z.a_2 listButtonContent = new Z.a_2(-1588601276, ButtonContent.content8, false);
    public static final Z.a_2 actionV = new Z.a_2(1059003078, ButtonContent.content9, false);
    public static final Z.a_2 deleteTitle = new Z.a_2(-227840168, ActionSet.e0, false);
    public static final Z.a_2 lambda24 = new Z.a_2(68327930, ButtonContent.content10, false);
    public static final Z.a_2 buttonLabel = new Z.a_2(350394440, ButtonContent.content11, false);
    public static final Z.a_2 actionZ = new Z.a_2(838441546, ButtonContent.content12, false);
    public static final Z.a_2 callbackButtonContent = new Z.a_2(1469041687, ButtonContent.content13, false);
    public static final Z.a_2 actionCapitalB = new Z.a_2(762445081, ButtonContent.content14, false);
    public static final Z.a_2 sortTitle = new Z.a_2(1774053931, ScreenContent2.content0, false);
    public static final Z.a_2 actionD = new Z.a_2(426983767, ButtonContent.content15, false);
    public static final Z.a_2 choiceTitle = new Z.a_2(209466731, ScreenContent2.content2, false);
    public static final Z.a_2 altButtonContent = new Z.a_2(-1549069337, ButtonContent.content16, false);
    public static final Z.a_2 actionG = new Z.a_2(-1122514839, ButtonContent.content17, false);
    public static final Z.a_2 filterLabel = new Z.a_2(-1963827140, ScreenContent2.content3, false);
}
