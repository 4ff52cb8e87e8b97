package text.span

/**
 * Clone is a shallow Object.clone, so subclasses holding mutable state share it with their copies.
 */
abstract class CloneableSpan : Span(), UndoSpanMarker,
    Cloneable {
    override val order: Int = 48

    public override fun clone(): Span  =
        super.clone() as Span

    abstract override val spanType: Int
}
