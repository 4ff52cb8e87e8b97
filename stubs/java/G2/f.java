// Stand-in for coil.ImageLoaderFactory under the name the decompiled code uses (Coil for Android is not served):
// implemented by an Application that builds the process-wide loader.
package G2;

public interface f {
}
