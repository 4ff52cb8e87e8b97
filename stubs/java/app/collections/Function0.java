// Stand-in for kotlin.jvm.functions.Function0 under the name the decompiled code uses (see f7.Function0).
package app.collections;

public interface Function0 extends function.Lambda0 {
}
