package E3;

/**
 * The row of one list entry, drawn inside a BoxWithConstraints (kind 2, PageListLambda kind 1): a
 * text button with the entry's title; a tap hands the entry to onSelect.
 */
public final class ItemRowLambda implements f7.f {
    public final f7.Function1 onSelect;
    public final int kind;
    public final M3.Entry entry;

    public ItemRowLambda(f7.Function1 onSelect, int kind, M3.Entry entry) {
        this.onSelect = onSelect;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object f(Object scope, Object composerObj, Object changed) {
        R.q_2 composer = (R.q_2) composerObj;
        if ((((Number) changed).intValue() & 0x51) == 16 && composer.B()) {
            composer.P();
        } else {
            kotlin.jvm.functions.Function0 onClick = () -> {
                this.onSelect.l(this.entry);
                return kotlin.Unit.INSTANCE;
            };
            f7.f label = (rowScope, labelComposer, labelChanged) -> {
                P.f3_2.b(this.entry.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (R.q_2) labelComposer, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            };
            P.s0_2.a(onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
