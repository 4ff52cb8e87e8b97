// Stand-in for androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() under the name the
// decompiled code uses (Compose for Android is not served); the policy is runtime.StatePolicies.structural.
package app.runtime;

public final class EqualityPolicies {
    private EqualityPolicies() {}

    public static final runtime.StatePolicy defaultPolicy = runtime.StatePolicies.structural;
}
