/*
 * Holds two shared Z.a_2 instances, built once when the class initializes, around
 * ButtonLabelContent.clearButton and IconLambda.TITLE_TEXT.
 */
package app.ui2;

public abstract class CommonContent {
  public static final Z.a_2 primaryContent;
  public static final Z.a_2 secondaryContent;

  static {
    primaryContent = new Z.a_2(1717031255, ButtonLabelContent.clearButton, false);
    secondaryContent = new Z.a_2(-1304547568, IconLambda.TITLE_TEXT, false);
  }
}
