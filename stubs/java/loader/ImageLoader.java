// Stand-in for coil.ImageLoader (Coil 2, published only as an AAR) under the name the decompiled code uses.
// The fetcher factories receive it but call nothing on it.
package loader;

public interface ImageLoader {
}
