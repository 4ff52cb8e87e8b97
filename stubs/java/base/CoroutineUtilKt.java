// Stand-in for the checkcast step R8 outlined (kotlin.jvm.internal's cast of a list element to its declared type) under the
// name the decompiled code uses: the element is handed back as it is.
package base;

public final class CoroutineUtilKt {
    private CoroutineUtilKt() {
    }

    public static Object castHandler(Object element) {
        return element;
    }
}
