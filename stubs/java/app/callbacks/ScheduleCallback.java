// Stand-in for the transport runtime's schedule callback (Firebase transport, not rebuilt) under the name the
// decompiled code uses; kind says which caller it answers.
package app.callbacks;

public class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }

    /** Called with the failure, or null, once the event is handed over. */
    public void onSchedule(Exception error) {
    }
}
