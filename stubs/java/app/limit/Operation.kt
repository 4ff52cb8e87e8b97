// Stand-in for coil.decode.Decoder (Coil 2, published only as an AAR) under the name the decompiled code uses:
// execute() is Decoder.decode(), which decodes the decoder's source into a drawable.
package app.limit

interface Operation {
    suspend fun execute(): ActionSet?
}
