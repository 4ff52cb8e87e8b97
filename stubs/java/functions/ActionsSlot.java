// Stand-in for kotlin.jvm.functions.Function3 under the name the decompiled code uses for a composable slot taking a
// scope (RowScope.() -> Unit): see f7.Function3.
package functions;

public interface ActionsSlot extends Function3 {
}
