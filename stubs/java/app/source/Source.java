// Stand-in for coil.decode.ImageSource (Coil 2, published only as an AAR) under the name the decompiled code uses: the
// type of a decoder's source. Its one kind here, SourceImageSource, stands as app.limit.ImageDecodeSource.
package app.source;

public abstract class Source {
}
