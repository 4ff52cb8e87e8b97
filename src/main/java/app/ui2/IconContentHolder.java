/*
 * Exposes one shared Z.a_2 instance, built at class initialization, around
 * IconLambda.FALLBACK_ICON.
 */
package app.ui2;

public abstract class IconContentHolder {
  public static final Z.a_2 iconContent;

  static {
    iconContent = new Z.a_2(1034620925, IconLambda.FALLBACK_ICON, false);
  }
}
