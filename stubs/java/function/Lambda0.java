// Stand-in for kotlin.jvm.functions.Function0 under the name the decompiled code uses (see f7.Function0);
// app.collections.Function0 and the names below it extend it, so their lambdas are Lambda0 too.
package function;

public interface Lambda0 extends f7.Function0 {
}
