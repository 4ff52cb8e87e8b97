// Stand-in for kotlin.coroutines.Continuation under the name the decompiled code uses (see W6.d_2).
package W6;

public interface Continuation extends d_2 {
}
