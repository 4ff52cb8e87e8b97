package loading;

/**
 * A load that can be called off; app.ui2.EffectCallback (mode 1, a completion handler) cancels it
 * when the job that waited for it ends.
 */
public interface CancellableLoader {
    void cancel();
}
