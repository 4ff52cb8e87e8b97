/*
 * Holds suspended state for CacheLoader.prepareCacheFiles: four untyped local slots, the label and
 * the last result. v stores the resumed result, flags label and calls prepareCacheFiles on the
 * same loader with null arguments and itself.
 */
package com.daltalin.core;

public final class ServiceContinuation extends Y6.c_2 {
   public Object firstLocal;
   public Object secondLocal;
   public Object thirdLocal;
   public Object fourthLocal;
   public final CacheLoader loader;
   public int label;
   public Object result;

   public ServiceContinuation(CacheLoader loader, W6.d_2 completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object v(Object result) {
      this.result = result;
      // Marks the call as resumed rather than started anew
      this.label |= 0x80000000;
      return this.loader.prepareCacheFiles(null, null, null, null, null, null, this);
   }
}
