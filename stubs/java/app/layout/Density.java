// Stand-in for androidx.compose.ui.unit.Density (getDensity) under another name the decompiled code uses (Compose for
// Android is not served); one link of the Density chain (unit.ScreenDensity <- app.layout.Density <- unit.CommentStyles,
// which keeps the values).
package app.layout;

public abstract class Density extends unit.ScreenDensity {
    public abstract float getDensity();
}
