// Stand-in for the shrinker's outlined cast of a value to a class it removed, under the name the decompiled code
// uses; b6.u_2.x does the work (only null passes).
package app.casts;

public final class Casts {
    private Casts() {
    }

    public static void verify(Object value) {
        b6.u_2.x(value);
    }
}
