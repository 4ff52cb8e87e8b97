// Stand-in for androidx.compose.foundation.text.KeyboardActions under the name the decompiled code uses
// (Compose for Android is not served): the handlers (functions of KeyboardActionScope) of the IME actions.
package I;

public class Y_2 {
    public final Object onDone;
    public final Object onGo;
    public final Object onNext;
    public final Object onPrevious;
    public final Object onSearch;
    public final Object onSend;

    public Y_2(f7.c_2 onDone, f7.c_2 onGo, f7.c_2 onNext, f7.c_2 onPrevious, f7.c_2 onSearch, f7.c_2 onSend) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSearch = onSearch;
        this.onSend = onSend;
    }
}
