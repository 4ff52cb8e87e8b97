// Stand-in for kotlin.jvm.functions.Function4 under the name the decompiled code uses.
package functions;

public interface ActionProvider extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
