// Stand-in for androidx.compose.runtime.CompositionLocalMap under the name the decompiled code uses (Compose for
// Android is not served): the type of the composition locals at a point; R.i0_2 (the persistent map the composer
// hands out) implements it.
package R;

public interface CompositionLocalMap extends runtime.CompositionLocals {
}
