// Stand-in for androidx.compose.ui.text.TextStyle under the name the decompiled code uses (Compose for Android is not
// served): the stand-in renderer draws no text styles, so a style is only its material3 name.
package H0;

public class z {
    public final String name;

    public z(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
