// Stand-in for the measurement library's upload options (Google Analytics for Firebase, not served) under the name the
// decompiled code uses.
package app.measurement;

public class UploadOptions {
}
