package com.evretor.editor.java.index

/**
 * A [JavaClass] that represents a wildcard type, that means it is either
 * an unbounded wildcard or one with an upper or a lower bound.
 *
 * @param context the [JavaContext] to use
 */
class WildcardType(context: JavaContext) : JavaClass(context) {

    private var bound: JavaClass? = null
    private var boundType: BoundType? = null

    override val children: Collection<JavaNode> get() = childSet

    /**
     * Built from the bound on every read, e.g. an upper bound named Number yields "? extends
     * Number"; an unbounded wildcard yields "?".
     */
    override var name: String
        get() = buildString {
            append('?')
            if (isUpperBounded) {
                append(" extends ")
                append(getBound().name)
            } else if (isLowerBounded) {
                append(" super ")
                append(getBound().name)
            }
        }
        set(value) = throw UnsupportedOperationException("A wildcards name can't be changed from ?")

    override var qualifiedName: String
        get() = buildString {
            append('?')
            if (isUpperBounded) {
                append(" extends ")
                append(getBound().qualifiedName)
            } else if (isLowerBounded) {
                append(" super ")
                append(getBound().qualifiedName)
            }
        }
        set(value) = throw UnsupportedOperationException()

    /**
     * Only an upper bound narrows the available members; a lower-bounded or unbounded wildcard
     * exposes Object's members.
     */
    override val childSet: HashSet<JavaNode>
        get() {
            return if (isUpperBounded) {
                getBound().childSet
            } else {
                context.findClass("java.lang.Object").childSet
            }
        }

    /**
     * With no bound set, a fresh Object placeholder is returned instead of null.
     */
    fun getBound(): JavaClass {
        return bound ?: Placeholder(context, "java.lang.Object")
    }

    /**
     * Sets the bound without setting boundType, so the wildcard still counts as unbounded until
     * setUpperBound or setLowerBound is used.
     */
    fun setBound(value: JavaClass) {
        bound = value
    }

    val isUpperBounded: Boolean
        get() = boundType == BoundType.UPPER_BOUND

    val isLowerBounded: Boolean
        get() = boundType == BoundType.LOWER_BOUND

    override val isClass: Boolean
        get() = true

    /**
     * Mirrors childSet: only an upper bound serves as the superclass, otherwise Object.
     */
    override var superClass: JavaClass?
        get() {
            if (isUpperBounded) {
                return getBound()
            }
            return Placeholder(context, "java.lang.Object")
        }
        set(value) {
            super.superClass = value
        }

    override val isInterface: Boolean
        get() = false

    override val isAnnotation: Boolean
        get() = false

    override val isEnum: Boolean
        get() = false

    /**
     * Set's this wildcard's upper bound.
     *
     * @param bound the bound to set
     */
    fun setUpperBound(bound: JavaClass) {
        // The bound and its kind are set together; setting a bound again replaces both.
        setBound(bound)
        boundType = BoundType.UPPER_BOUND
    }

    /**
     * Set's this wildcard's lower bound.
     *
     * @param bound the bound to set
     */
    fun setLowerBound(bound: JavaClass) {
        setBound(bound)
        boundType = BoundType.LOWER_BOUND
    }

    /**
     * A type to represent a wildcard's bound.
     */
    private enum class BoundType {
        UPPER_BOUND,
        LOWER_BOUND
    }
}
