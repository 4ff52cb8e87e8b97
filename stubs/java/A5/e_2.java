// Stand-in for Google Play services' API-manager executor under the name the decompiled code uses (Play services,
// not served): built once with a kind number; nothing is dispatched through it here.
package A5;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
