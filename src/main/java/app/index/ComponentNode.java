package app.index;

/**
 * Base of the class index's type nodes: primitives, void, classes, arrays, type variables and
 * wildcards.
 */
public abstract class ComponentNode {
}
