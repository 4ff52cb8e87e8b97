/*
 * Holds suspended state for ConfigurationKt.loadConfiguration, including timeout, host and saved
 * Bundle; v stores the resumed result, flags label and re-enters loadConfiguration with null
 * arguments and itself.
 */
package com.daltalin.core;

import android.os.Bundle;

public final class ConfigurationContinuation extends Y6.c_2 {
   public long timeout;
   public Object result;
   public ActivityHost host;
   public int label;
   public Bundle savedState;

   public ConfigurationContinuation(W6.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object v(Object result) {
      this.result = result;
      // Marks the call as resumed rather than started anew
      this.label |= 0x80000000;
      return ConfigurationKt.loadConfiguration(null, null, null, null, null, this);
   }
}
