// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy) under the name the
// decompiled code uses (Compose for Android is not served); the work is done by B.e_2.
package layout;

public class SpacedArrangement extends B.e_2 {
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
