/*
 * Runnable that delivers a script result to a two-argument callback with the flag false.
 * BrowserView posts it from onReceiveValue onto the view's thread.
 */
package com.daltalin.browser;

import kotlin.jvm.functions.Function2;

public final class ValueCallbackTask implements Runnable {
   public final Function2 callback;
   public final String value;

   @Override
   public final void run() {
      Function2 callback = this.callback;
      String value = this.value;
      // A null result is passed on as the four-letter text "null", so the callback always receives
      // a non-null string.
      if (value == null) {
         value = "null";
      }

      callback.invoke(value, false);
   }

   public ValueCallbackTask(Function2 callback, String value) {
      this.callback = callback;
      this.value = value;
   }
}
