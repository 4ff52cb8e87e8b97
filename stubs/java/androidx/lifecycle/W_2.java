// Stand-in for androidx.lifecycle.ViewModel under the name the decompiled code uses.
package androidx.lifecycle;

public abstract class W_2 extends ViewModel {
}
