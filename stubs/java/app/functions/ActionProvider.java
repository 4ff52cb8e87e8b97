// Stand-in for kotlin.jvm.functions.Function4 under the name the decompiled code uses; it extends f7.ActionProvider,
// the same type under another name (a Function4 of Objects, so a kotlin Lambda subclass can implement it too).
package app.functions;

public interface ActionProvider extends f7.ActionProvider {
}
