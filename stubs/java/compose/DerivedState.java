// Stand-in for androidx.compose.runtime.DerivedSnapshotState (derivedStateOf) under the name the decompiled code
// uses (Compose for Android is not served): its value is the calculation's result, computed on each read, so the
// states the calculation reads are recorded by the composition that reads this one.
package compose;

import androidx.compose.runtime.Composer;

public class DerivedState {
    public final Object policy;
    private final Object calculation;

    public DerivedState(Object policy, Object calculation) {
        this.policy = policy;
        this.calculation = calculation;
    }

    public final Object getValue() {
        return Composer.invokeLambda(calculation);
    }
}
