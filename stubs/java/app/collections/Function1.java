// Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled code uses (see f7.Function1).
package app.collections;

public interface Function1 extends app.function.Function1 {
}
