// Stand-in for two outlined helpers the shrinker put under the name the decompiled code uses:
// h is a step of a Kotlin data class's hashCode, x the cast of a value to a class the shrinker removed.
package b6;

public final class u_2 {
    private u_2() {
    }

    /** (hash + value.hashCode()) * factor: one field of a data-class hashCode. */
    public static int h(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    /** A cast to a class no longer in the program: only null passes. */
    public static void x(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName() + " cannot be cast to a removed class");
        }
    }
}
