package app.ui2;

/**
 * The click of a selectable file row: while selection mode is on it flips the row's selection,
 * otherwise it opens the entry.
 */
public final class SelectionChangeLambda implements kotlin.jvm.functions.Function0 {
    public final boolean selectionMode;
    public final boolean isSelected;
    public final f7.c_2 onSelected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int kind;

    public SelectionChangeLambda(boolean selectionMode, boolean isSelected, f7.c_2 onSelected, kotlin.jvm.functions.Function0 onClick,
            int kind) {
        this.selectionMode = selectionMode;
        this.isSelected = isSelected;
        this.onSelected = onSelected;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.selectionMode) {
            this.onSelected.l(Boolean.valueOf(!this.isSelected));
        } else {
            this.onClick.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
