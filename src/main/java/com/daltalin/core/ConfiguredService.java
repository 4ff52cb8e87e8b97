/*
 * Pairs an f7.Function2 service with an int priority, giving value equality and an ordering on
 * priority so that services can be sorted.
 */
package com.daltalin.core;

public final class ConfiguredService implements Comparable {
   public final f7.Function2 service;
   public final int priority;

   public ConfiguredService(f7.Function2 service, int priority) {
      this.service = service;
      this.priority = priority;
   }

   // Positive priorities come first, then zero, then negative ones; within a sign, ascending
   @Override
   public final int compareTo(Object other) {
      // Traces: 3 vs -2 differ in sign, so -compare(3, -2) = -1 puts 3 first; 3 vs 5 share a sign
      // and compare gives -1; 0 vs 2 skips the sign test and -compare(0, 2) = 1 puts 0 after 2; 0
      // vs -1 gives -1.
      ConfiguredService otherService = (ConfiguredService) other;
      int own = this.priority;
      int others = otherService.priority;
      // Equal priorities return 0 whatever the services are, although equals also compares the
      // service.
      if (own == others) {
         return 0;
      } else {
         if (own != 0 && others != 0) {
            boolean ownPositive = own > 0;
            boolean othersPositive = others > 0;
            if (ownPositive == othersPositive) {
               return kotlin.jvm.internal.Intrinsics.compare(own, others);
            }
         }

         return -kotlin.jvm.internal.Intrinsics.compare(own, others);
      }
   }

   @Override
   public final String toString() {
      return R.m_2.s(new StringBuilder("ConfiguredService(service=").append(this.service).append(", priority="), this.priority, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ConfiguredService)) {
         return false;
      }
      ConfiguredService otherService = (ConfiguredService) other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.service, otherService.service)) {
         return false;
      }
      return this.priority == otherService.priority;
   }

   @Override
   public final int hashCode() {
      return this.service.hashCode() * 31 + Integer.hashCode(this.priority);
   }
}
