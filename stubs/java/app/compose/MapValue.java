// Stand-in for androidx.compose.runtime.MutableState (what mutableStateOf makes) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by compose.MapValue.
package app.compose;

public class MapValue extends compose.MapValue {
    public MapValue(Object value) {
        super(value);
    }
}
