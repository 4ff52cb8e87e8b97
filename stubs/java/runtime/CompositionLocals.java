// Stand-in for androidx.compose.runtime.CompositionLocalMap under another name the decompiled code uses (Compose for
// Android is not served): R.CompositionLocalMap (its other name, which the composer's maps implement) extends it.
package runtime;

public interface CompositionLocals {
}
