// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under the name the decompiled code uses.
package androidx.lifecycle;

public interface Y_2 extends ViewModelProvider.Factory {
}
