// Stand-in for kotlin.jvm.functions.Function0 under the name the decompiled code uses (see f7.Function0).
package functions;

public interface Function0 extends app.collections.Function0 {
}
