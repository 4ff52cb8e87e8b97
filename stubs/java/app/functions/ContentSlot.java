// Stand-in for kotlin.jvm.functions.Function8 (an 8-argument composable lambda) under the name the decompiled code uses;
// f7.j_2 (what ComposableLambdaImpl implements) extends it, invoke is Kotlin's.
package app.functions;

public interface ContentSlot extends kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
