// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal / Vertical under the name
// the decompiled code uses (Compose for Android is not served): nothing is arranged here, an
// arrangement only has its name.
package B;

public class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
