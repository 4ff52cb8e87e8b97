// Stand-in for androidx.compose.runtime.State under the name the decompiled code uses (Compose for Android is not
// served); androidx.compose.runtime.MutableState implements it.
package R;

public interface T0_2 extends app.runtime.MapValue {
}
