// Stand-in for kotlin.jvm.functions.Function3 under the name the decompiled code uses (see f7.Function3).
package functions;

public interface Function3 extends app.functions.Function3 {
}
