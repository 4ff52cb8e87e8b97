// Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled code uses (see f7.Function1).
package app.functions;

public interface Function1 extends app.collections.Function1 {
}
