// Stand-in for kotlinx.coroutines.CompletedExceptionally (a coroutine's failed result) under the name the
// decompiled code uses.
package coroutines;

public class CompletedFailure extends kotlinx.coroutines.CompletedExceptionally {
    public CompletedFailure(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
