// Stand-in for the measurement library's service host (Google Analytics for Firebase, not served) under the name the
// decompiled code uses.
package app.measurement;

public class ServiceHost {
}
