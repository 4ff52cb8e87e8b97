// Stand-in for coil.request.RequestDelegate (Coil 2, published only as an AAR) under the name the decompiled code
// uses: what ties a request to its lifecycle while RealImageLoader.executeMain runs it. Only the type is named (the
// suspend frame image.pipeline.LoadContinuation keeps one across a suspension, beside the request, the placeholder
// bitmap, the loader and the event listener).
package loading;

public interface LoadEngine {
}
