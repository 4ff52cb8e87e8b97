/*
 * A single shared instance is built when the class loads, from the main looper and an executor
 * created with argument 7.
 */
package client;

import android.os.Looper;

public final class ApiDispatcher {
    public static final ApiDispatcher instance;
    public final A5.e_2 executor;

  static {
    instance = new ApiDispatcher(new A5.e_2(7), Looper.getMainLooper());
  }

    public ApiDispatcher(A5.e_2 executor, Looper looper) {
        this.executor = executor;
    }
}
