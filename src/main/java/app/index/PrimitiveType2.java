/*
 * Common base of the primitive type singletons such as LongType and ShortType.
 */
package app.index;

public abstract class PrimitiveType2 extends ComponentNode {
}
