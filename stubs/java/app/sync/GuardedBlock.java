// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
// (Google's transport runtime, not served) under the name the decompiled code uses (its execute named run).
package app.sync;

public interface GuardedBlock {
    Object run();
}
