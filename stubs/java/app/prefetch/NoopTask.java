// Stand-in for Compose's DummyHandle (Compose for Android is not served) under the name the decompiled code uses.
package app.prefetch;

public final class NoopTask implements ScheduledTask {
    public static final NoopTask instance = new NoopTask();

    private NoopTask() {
    }
}
