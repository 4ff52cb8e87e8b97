/*
 * Immutable holder of seven text styles for kinds of function occurrences, compared, hashed and
 * printed by value. The constructor stores each argument unchanged in a public final field, and
 * toString, hashCode and equals all visit those fields in the same declaration order, so adding a
 * field means updating all four places.
 */
package syntax.theme;

public final class FunctionColors {
    public final TextStyle constructorCall;
    public final TextStyle dynamicFunctionCall;
    public final TextStyle extensionFunctionCall;
    public final TextStyle functionCall;
    public final TextStyle functionDeclaration;
    public final TextStyle packageLevelFunctionCall;
    public final TextStyle suspendFunctionCall;

    /**
     * Arguments are stored as given, with no null check; hashCode later calls hashCode on every
     * field, so all seven must be non-null if an instance is hashed.
     */
    public FunctionColors(TextStyle constructorCall, TextStyle dynamicFunctionCall, TextStyle extensionFunctionCall, TextStyle functionCall, TextStyle functionDeclaration, TextStyle packageLevelFunctionCall, TextStyle suspendFunctionCall) {
        this.constructorCall = constructorCall;
        this.dynamicFunctionCall = dynamicFunctionCall;
        this.extensionFunctionCall = extensionFunctionCall;
        this.functionCall = functionCall;
        this.functionDeclaration = functionDeclaration;
        this.packageLevelFunctionCall = packageLevelFunctionCall;
        this.suspendFunctionCall = suspendFunctionCall;
    }

    @Override
    public final String toString() {
        // Output starts with "Functions(" rather than the class name, and lists the fields in
        // constructor order.
        return "Functions(constructorCall=" + constructorCall + ", dynamicFunctionCall=" + dynamicFunctionCall + ", extensionFunctionCall=" + extensionFunctionCall + ", functionCall=" + functionCall + ", functionDeclaration=" + functionDeclaration + ", packageLevelFunctionCall=" + packageLevelFunctionCall + ", suspendFunctionCall=" + suspendFunctionCall + ')';
    }

    @Override
    public final int hashCode() {
        // The running total is multiplied by 31 before each next field hash is added, with int
        // overflow wrapping silently; if the first two fields hash to 1 and 2, the partial value
        // is 1*31+2 = 33 before the third field is folded in.
        return (((((((((((constructorCall.hashCode() * 31) + dynamicFunctionCall.hashCode()) * 31) + extensionFunctionCall.hashCode()) * 31) + functionCall.hashCode()) * 31) + functionDeclaration.hashCode()) * 31) + packageLevelFunctionCall.hashCode()) * 31) + suspendFunctionCall.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits to true; otherwise instanceof also rejects null, and since the
        // class is final the test is symmetric. Intrinsics.areEqual compares null-safely and the
        // chain stops at the first unequal field.
        if (this != o) {
            return o instanceof FunctionColors && kotlin.jvm.internal.Intrinsics.areEqual(constructorCall, ((FunctionColors) o).constructorCall) && kotlin.jvm.internal.Intrinsics.areEqual(dynamicFunctionCall, ((FunctionColors) o).dynamicFunctionCall) && kotlin.jvm.internal.Intrinsics.areEqual(extensionFunctionCall, ((FunctionColors) o).extensionFunctionCall) && kotlin.jvm.internal.Intrinsics.areEqual(functionCall, ((FunctionColors) o).functionCall) && kotlin.jvm.internal.Intrinsics.areEqual(functionDeclaration, ((FunctionColors) o).functionDeclaration) && kotlin.jvm.internal.Intrinsics.areEqual(packageLevelFunctionCall, ((FunctionColors) o).packageLevelFunctionCall) && kotlin.jvm.internal.Intrinsics.areEqual(suspendFunctionCall, ((FunctionColors) o).suspendFunctionCall);
        }
        return true;
    }
}
