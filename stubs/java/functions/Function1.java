// Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled code uses (see f7.Function1).
package functions;

public interface Function1 extends app.functions.Function1 {
}
