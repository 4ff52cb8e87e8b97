/*
 * Tests whether a node is a single-stream compressed file, trying the extension-named compressor
 * and then auto-detection, each on a fresh stream closed by use. A positive result is exposed by
 * wrap as a one-element child list holding a CompressedNode.
 */
package com.evretor.filemanager.compressed

import com.evretor.filemanager.FileManager
import com.evretor.filemanager.PathNode
import org.apache.commons.compress.compressors.CompressorStreamFactory
import java.io.BufferedInputStream
import java.util.ArrayList

object CompressedFile
{
    fun isCompressed(node: PathNode): Boolean
    {
        val factory = CompressorStreamFactory()
        val extension = FileManager.getNodeExtension(node)
        
        try { node.inputStream.use { factory.createCompressorInputStream(extension, BufferedInputStream(it)).close() }; return true }
        catch (e: Exception) { }
        
        try { node.inputStream.use { factory.createCompressorInputStream(BufferedInputStream(it)).close() }; return true }
        catch (e: Exception) { return false }
    }
    
    fun wrap(node: PathNode): List<PathNode> { val l = ArrayList<PathNode>(); l.add(CompressedNode(node)); return l }
}
