// Stand-in for the pointer-input block of a text field selection handle (Compose for Android is not served; no
// pointer events reach it), under the name the decompiled code uses.
package K;

public final class M {
    public final I.i0_2 observer;

    public M(I.i0_2 observer, Object continuation) {
        this.observer = observer;
    }
}
