// Stand-in for Compose's PrefetchHandle (Compose for Android is not served) under the name the decompiled code uses.
package app.prefetch;

public interface ScheduledTask {
}
