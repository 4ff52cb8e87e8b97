// Stand-in for okhttp3.OkHttpClient under the name the decompiled code uses (the call factory the image loader makes
// when none is given: image.pipeline.DefaultProvider); the served okhttp-jvm client does the work.
package app.transition;

public class TransitionStarter extends okhttp3.OkHttpClient {
    public TransitionStarter() {
        super();
    }
}
