// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under the name the decompiled code uses
// (Compose for Android is not served); B.u_2, the scope BoxWithConstraints hands its content, is one.
package app.layout;

public interface BoxConstraintsScope {
    /** maxHeight (dp) */
    float a();

    /** getMaxHeight (dp) */
    default float getMaxHeight() {
        return a();
    }
}
