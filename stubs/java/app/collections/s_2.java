// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under a second name the decompiled code uses (hands on to g7.s_2).
package app.collections;

public class s_2 extends g7.s_2 {
    public s_2(int unused) {
        super(unused);
    }
}
