// Stand-in for kotlin.jvm.functions.Function3 under the name the decompiled code uses for a composable slot taking a
// scope (RowScope.() -> Unit): see functions.ActionsSlot.
package f7;

public interface ActionsSlot extends functions.ActionsSlot {
}
