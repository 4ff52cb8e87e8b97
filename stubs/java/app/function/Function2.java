// Stand-in for kotlin.jvm.functions.Function2 under the name the decompiled code uses (see f7.Function2).
package app.function;

public interface Function2 extends function.Lambda2 {
}
