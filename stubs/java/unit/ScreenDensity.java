// Stand-in for androidx.compose.ui.unit.Density under another name the decompiled code uses (Compose for Android is
// not served); one link of the Density chain (metrics.Density <- unit.ScreenDensity <- app.layout.Density <-
// unit.CommentStyles, which keeps the values).
package unit;

public class ScreenDensity extends metrics.Density {
}
