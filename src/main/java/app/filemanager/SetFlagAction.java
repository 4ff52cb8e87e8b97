/*
 * Sets a shared boolean state: variant 0 sets it true, any other variant false;
 * FileListItemContent uses 0 to raise its showInfo flag and 1 to lower it.
 */
package app.filemanager;

public final class SetFlagAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final R.X_2 $showInfo$delegate;

    public SetFlagAction(R.X_2 showInfoState, int variant) {
        this.variant = variant;
        this.$showInfo$delegate = showInfoState;
    }

    @Override
    public final Object invoke() {
        R.X_2 showInfoState = this.$showInfo$delegate;
        switch (this.variant) {
            case 0:
                showInfoState.setValue(Boolean.TRUE);
                break;
            default:
                showInfoState.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
