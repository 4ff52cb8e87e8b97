// Stand-in for the unidentified library object that a LevelTarget hands its calls to, under the name the
// decompiled code uses.
package app.widget;

public interface Editor {
    void setLevel(int level);

    void refresh();
}
