// Stand-in for kotlinx.coroutines.CoroutineScope under the name the decompiled code uses (see x7.y_2).
package x7;

public interface CoroutineScope extends y_2 {
}
