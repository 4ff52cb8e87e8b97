// Stand-in for the DisposableEffectResult an effect returns (its onDispose runs the given action), under the name the
// decompiled code uses (Compose for Android is not served).
package holders;

public class RememberedHolder {

    public RememberedHolder(kotlin.jvm.functions.Function0 onDispose) {
    }
}
