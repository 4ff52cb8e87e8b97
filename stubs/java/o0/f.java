// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the name the decompiled code uses (Compose for Android is not
// served).
package o0;

public class f {
    public final String name;
    public final java.util.List<Object> paths = new java.util.ArrayList<>();

    public f(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
