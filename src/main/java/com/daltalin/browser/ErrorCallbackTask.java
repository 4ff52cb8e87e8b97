/*
 * Runnable that delivers an error string to a two-argument callback with the flag true.
 * BrowserView posts it from onReceiveError onto the view's thread.
 */
package com.daltalin.browser;

import kotlin.jvm.functions.Function2;

public final class ErrorCallbackTask implements Runnable {
   public final Function2 callback;
   public final String error;

   @Override
   public final void run() {
      this.callback.invoke(this.error, true);
   }

   public ErrorCallbackTask(Function2 callback, String error) {
      this.callback = callback;
      this.error = error;
   }
}
