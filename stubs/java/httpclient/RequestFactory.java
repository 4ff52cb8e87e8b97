// Stand-in for a class of Firebase Crashlytics (not served; crash reporting keeps everything in memory and
// sends nothing) under the name the decompiled code uses: HttpRequestFactory.
package httpclient;

public class RequestFactory {
}
