/*
 * Runnable base whose run calls doWork and passes any Exception to the optional completion source.
 * Without a completion source the exception is dropped, and Errors still propagate.
 */
package inappreview;

import tasks.CompletionSource;

public abstract class ReviewTask implements Runnable {
  public final CompletionSource callback;

  public abstract void doWork();

  public ReviewTask(CompletionSource callback) {
    this.callback = callback;
  }

  public ReviewTask() {
    this.callback = null;
  }

  @Override
  public final void run() {
    try {
      doWork();
    } catch (Exception e) {
      CompletionSource pending = this.callback;
      if (pending != null) {
        pending.setException(e);
      }
    }
  }
}
