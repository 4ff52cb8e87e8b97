package image.pipeline;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import loading.LoadEngine;
import request.LoadRequest;

/**
 * Suspension frame of {@link Loader#execute}; holds the locals that survive a suspend.
 */
public final class LoadContinuation extends ContinuationImpl {

    public LoadRequest request;

    public SharedInstance pool;

    public Bitmap bitmap;

    public Loader loader;

    public LoadEngine engine;

    public Object result;

    /** The sign bit marks a resumed frame as opposed to a first entry. */
    public int signState;

    public final Loader owner;

    public LoadContinuation(Loader owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // After this, execute reads the frame as resumed rather than as a first entry.
        signState |= Integer.MIN_VALUE;
        // Re-enters execute with this frame as the continuation, so the locals stored in the
        // fields above are used again.
        return Loader.execute(owner, null, 0, this);
    }
}
