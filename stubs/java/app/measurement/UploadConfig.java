// Stand-in for the measurement library's upload configuration (Google Analytics for Firebase, not served) under the name
// the decompiled code uses: the service host it was given.
package app.measurement;

public class UploadConfig {
    public ServiceHost host;
}
