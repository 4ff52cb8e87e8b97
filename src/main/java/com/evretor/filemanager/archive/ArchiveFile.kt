/*
 * Reads an archive node through Commons Compress, first asking the factory for the format named by
 * the node's extension and, if that fails, letting it detect the format from the stream's leading
 * bytes. The constructor scans the whole archive once and keeps every entry's metadata in a list,
 * which lookups and the top-level listing search linearly. Entry data is never cached: each
 * opening reopens the node and walks forward to the wanted entry, so every read costs a pass over
 * the archive up to that point.
 */
package com.evretor.filemanager.archive

import com.evretor.filemanager.FileManager
import com.evretor.filemanager.PathNode
import org.apache.commons.compress.archivers.ArchiveEntry
import org.apache.commons.compress.archivers.ArchiveInputStream
import org.apache.commons.compress.archivers.ArchiveStreamFactory
import java.io.BufferedInputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.HashSet

class ArchiveFile(val node: PathNode)
{
    companion object
    {
        fun isArchive(node: PathNode): Boolean
        {
            val factory = ArchiveStreamFactory()
            val extension = FileManager.getNodeExtension(node)
            
            // Each attempt opens its own stream and closes it inside use; any exception, including
            // an unknown extension, falls through to the auto-detecting attempt.
            try { node.inputStream.use { factory.createArchiveInputStream<ArchiveInputStream<*>>(extension, BufferedInputStream(it)).close() }; return true; }
            catch (e: Exception) { }
            
            // Auto-detection marks and resets the stream to inspect its leading bytes, which is
            // why it is wrapped in a BufferedInputStream.
            try { node.inputStream.use { factory.createArchiveInputStream<ArchiveInputStream<*>>(BufferedInputStream(it)).close() }; return true; }
            catch (e: Exception) { }
            
            return false
        }
        
        fun listTopLevel(node: PathNode): List<PathNode>
        {
            val archive = ArchiveFile(node)
            val children = ArrayList<PathNode>()
            val entries = HashSet<String>()
            for (entry in archive.entries)
            {
                // Keeps only the first path segment, so 'docs/a.txt' and 'docs/b.txt' both become
                // 'docs'; the set drops the duplicate, and the resulting order follows the
                // HashSet, not the archive.
                var name = entry.name
                if (name.indexOf("/") != -1)
                    name = name.substring(0, name.indexOf('/'))
                
                entries.add(name)
            }
            
            for (name in entries)
                children.add(ArchiveNode(name, archive))
            
            return children
        }
    }
    
    val entries = ArrayList<ArchiveEntry>()
    
    init
    {
        var input: ArchiveInputStream<*>? = null
        val factory = ArchiveStreamFactory()
        
        // Try the type guessed from the name first, then let the factory detect it
        var tried: InputStream? = null
        try { tried = node.inputStream; input = factory.createArchiveInputStream(FileManager.getExtension(node.name), BufferedInputStream(tried)) }
        catch (e: Exception)
        {
            // The stream of a failed try is closed.
            tried?.close()
            try { tried = node.inputStream; input = factory.createArchiveInputStream(BufferedInputStream(tried)) }
            catch (e: Exception) { tried?.close() }
        }
        
        // Reached only when both attempts failed, and by then any stream they opened has been
        // closed.
        if (input == null) throw IllegalArgumentException(node.path + " is not an archive")
        
        var entry = input.nextEntry
        while (entry != null)
        {
            entries.add(entry)
            entry = input.nextEntry
        }
        
        input.close()
    }
    
    /**
     * Matches the full stored name exactly, so a directory stored as 'docs/' is not found by
     * asking for 'docs'.
     */
    fun findEntry(path: String): ArchiveEntry? { for (e in entries) if (e.name == path) return e; return null; }
    
    fun openEntry(entry: ArchiveEntry): InputStream?
    {
        var input: ArchiveInputStream<*>? = null
        val factory = ArchiveStreamFactory()
        
        var tried: InputStream? = null
        try { tried = node.inputStream; input = factory.createArchiveInputStream(FileManager.getExtension(node.name), BufferedInputStream(tried)) }
        catch (e: Exception)
        {
            // The stream of a failed try is closed.
            tried?.close()
            try { tried = node.inputStream; input = factory.createArchiveInputStream(BufferedInputStream(tried)) }
            catch (e: Exception) { tried?.close() }
        }
        
        if (input == null) return null
        // Advance the stream until it sits on the requested entry
        var current = input.nextEntry!!
        while (entry.name != current.name) current = input.nextEntry!!
        
        // The caller owns the returned stream, which is positioned at the start of this entry's
        // data; null means the format cannot read this entry.
        return if (input.canReadEntryData(current)) input else null
    }
}
