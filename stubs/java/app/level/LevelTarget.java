// Stand-in for an unidentified library callback (a level to show and a redraw request) under the name the
// decompiled code uses; the holder hands both on to the app.widget.Editor it wraps.
package app.level;

public interface LevelTarget {
    void setLevel(int level);

    void refresh();
}
