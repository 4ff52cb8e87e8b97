package filemanager;

import focus.FocusRequester;

/**
 * Block of the name dialog's launched effect: moves the focus to the name field once the dialog is
 * shown. The continuation is the coroutine's own; the block does not suspend.
 */
public final class RequestFocusEffect implements functions.Function2 {
    public final FocusRequester focusRequester;
    public final Object continuation;

    public RequestFocusEffect(FocusRequester focusRequester, Object continuation) {
        this.focusRequester = focusRequester;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // FocusRequester.requestFocus()
        this.focusRequester.a();
        return kotlin.Unit.INSTANCE;
    }
}
