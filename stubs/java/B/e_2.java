// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy)
// under the name the decompiled code uses (Compose for Android is not served).
package B;

public class e_2 extends app.layout.Arrangement {
    public e_2(float space, boolean rtlMirror, Object alignment) {
        super("spacedBy(" + space + ")");
    }
}
