// Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled code uses (see f7.Function1).
package app.function;

public interface Function1 extends f7.Function1 {
}
