/*
 * Holds two shared static instances built the same way as in ActionKeys, from ScreenContent2
 * bodies 8 and 9.
 */
package app.filemanager;


public abstract class ExtraKeys {

    public static final Z.a_2 lambda1 = new Z.a_2(800030347, ScreenContent2.content8, false);
    public static final Z.a_2 lambda2 = new Z.a_2(-238554227, ScreenContent2.content9, false);
}
