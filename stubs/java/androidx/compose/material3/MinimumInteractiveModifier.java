// Stand-in for androidx.compose.material3.MinimumInteractiveModifier (the element of
// Modifier.minimumInteractiveComponentSize) under the name the decompiled code uses (Compose for Android is not
// served): an empty modifier.
package androidx.compose.material3;

public class MinimumInteractiveModifier extends e0.m_2 {
    /** MinimumInteractiveModifier (the object) */
    public static final MinimumInteractiveModifier b = new MinimumInteractiveModifier();
}
