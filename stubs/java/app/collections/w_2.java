// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a second name the decompiled code uses (hands on to g7.w_2).
package app.collections;

public class w_2 extends g7.w_2 {
    public w_2(int unused) {
        super(unused);
    }
}
