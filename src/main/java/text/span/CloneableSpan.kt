/*
 * Abstract span base that can be cloned as a BaseSpan and carries a fixed baseFlags value.
 */
package text.span

abstract class CloneableSpan : BaseSpan(), UndoSpanMarker,
    Cloneable {
    @JvmField val baseFlags: Int = 48

    public override fun clone(): BaseSpan  =
        super.clone() as BaseSpan

    abstract override fun getSpanType(): Int
}
