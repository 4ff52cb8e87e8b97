// Stand-in for the DisposableEffectResult an effect returns (its onDispose runs the given action), under the name the
// decompiled code uses (Compose for Android is not served).
package holders;

public class RememberedHolder {

    public RememberedHolder(functions.Action0 onDispose) {
    }
}
