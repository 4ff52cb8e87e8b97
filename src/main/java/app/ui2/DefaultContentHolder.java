/*
 * Exposes one shared Z.a_2 instance, created at class initialization, around
 * IconLambda.ERROR_ICON.
 */
package app.ui2;

public abstract class DefaultContentHolder {
  public static final Z.a_2 defaultContent = new Z.a_2(631826559, IconLambda.ERROR_ICON, false);
}
