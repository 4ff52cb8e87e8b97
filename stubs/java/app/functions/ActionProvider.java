// Stand-in for kotlin.jvm.functions.Function4 under the name the decompiled code uses.
package app.functions;

public interface ActionProvider extends kotlin.jvm.functions.Function4 {
}
