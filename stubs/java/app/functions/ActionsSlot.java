// Stand-in for kotlin.jvm.functions.Function3 under the name the decompiled code uses for a composable slot taking a
// scope (BoxWithConstraintsScope.() -> Unit): see functions.ActionsSlot.
package app.functions;

public interface ActionsSlot extends functions.ActionsSlot {
}
