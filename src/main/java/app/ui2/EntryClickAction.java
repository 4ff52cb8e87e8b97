package app.ui2;

/** The click of a row of the licenses list: hands its license to onSelect (which opens it). */
public final class EntryClickAction implements kotlin.jvm.functions.Function0 {
    public final f7.Function1 onSelect;
    public final License entry;

    public EntryClickAction(f7.Function1 onSelect, License entry) {
        this.onSelect = onSelect;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.entry);
        return kotlin.Unit.INSTANCE;
    }
}
