// Stand-in for androidx.compose.runtime.Composer.Empty under another name the decompiled code uses (Compose for Android is
// not served); one link of its chain (app.runtime.EmptyValue <- app.runtime.EmptyMarker <- compose.EmptyMarker ...).
package app.runtime;

public class EmptyMarker extends app.runtime.EmptyValue {
}
