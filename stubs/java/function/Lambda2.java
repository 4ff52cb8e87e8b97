// Stand-in for kotlin.jvm.functions.Function2 under the name the decompiled code uses (see f7.Function2);
// app.function.Function2 and the names below it extend it, so their lambdas are Lambda2 too.
package function;

public interface Lambda2 extends f7.Function2 {
}
