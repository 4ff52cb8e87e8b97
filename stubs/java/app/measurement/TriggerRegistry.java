// Stand-in for the measurement library's trigger registry (Google Analytics for Firebase, not served) under the name the
// decompiled code uses; nothing is registered.
package app.measurement;

public class TriggerRegistry {
}
