/*
 * Presents the decompressed content of its parent as a single file child, named after the parent
 * without its extension and placed under the parent's path. Each read of inputStream reopens the
 * parent and builds a new decompressing stream, choosing the compressor by extension first and by
 * detection second; the caller owns that stream and must close it. Size and modification time are
 * not read from the compressed data and report -1 and 0.
 */
package com.evretor.filemanager.compressed

import com.evretor.filemanager.FileManager
import com.evretor.filemanager.PathNode
import org.apache.commons.compress.compressors.CompressorInputStream
import org.apache.commons.compress.compressors.CompressorStreamFactory
import java.io.BufferedInputStream
import java.io.InputStream

class CompressedNode(override val parent: PathNode): PathNode()
{
    override val isFile get() = !isDirectory
    override val isDirectory get() = false
    override val lastModified get() = 0L
    override val size get() = -1L
    
    override val inputStream: InputStream get()
    {
        val factory = CompressorStreamFactory()
        var compressed: CompressorInputStream? = null
        
        // Try the type guessed from the name first, then let the factory detect it
        var tried: InputStream? = null
        try { tried = parent.inputStream; compressed = factory.createCompressorInputStream(FileManager.getNodeExtension(parent), BufferedInputStream(tried)) }
        catch (e: Exception)
        {
            // The stream of a failed try is closed.
            tried?.close()
            try { tried = parent.inputStream; compressed = factory.createCompressorInputStream(BufferedInputStream(tried)) }
            catch (e: Exception) { tried?.close() }
        }
        
        if (compressed == null) throw IllegalArgumentException(parent.path + " is not a compressed file")
        return compressed
    }
    
    override val name get() = FileManager.removeExtension(parent.name)
    override val path get() = parent.path + "/" + name
    override fun delete() = false
}
