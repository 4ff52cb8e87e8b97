/*
 * Represents one path inside an ArchiveFile as a PathNode, deriving everything from the path
 * string and the archive's cached entry list. Names, parents and children are computed by slicing
 * at '/', and any path without an exactly matching entry counts as a directory, so folders implied
 * only by their files' paths still appear.
 */
package com.evretor.filemanager.archive

import com.evretor.filemanager.PathNode
import org.apache.commons.compress.archivers.ArchiveEntry
import java.util.ArrayList
import java.util.HashSet

class ArchiveNode(override val path: String, private val archive: ArchiveFile): PathNode()
{
    val entry: ArchiveEntry? get() = archive.findEntry(path)
    override val name get() = path.substring(path.lastIndexOf('/') + 1)
    
    override val parent get(): PathNode?
    {
        val index = path.lastIndexOf('/')
        // 'a/b' yields 'a'; a top-level path has no slash and climbs back to the archive's own
        // node.
        return if (index != -1) ArchiveNode(path.substring(0, index), archive) else archive.node
    }
    
    override val children: List<PathNode>
        get()
        {
            if (this.isFile) return super.children
            
            val paths = HashSet<String>()
            val prefix = path + "/"
            
            for (entry in archive.entries)
            {
                if (entry.name.startsWith(prefix))
                {
                    var path1 = entry.name
                    // Cuts at the first slash after the prefix to keep only the immediate child:
                    // with path 'a', entry 'a/b/c.txt' gives 'a/b'.
                    val index = path1.indexOf('/', prefix.length)
                    if (index != -1)
                        path1 = path1.substring(0, index)
                    
                    paths.add(path1)
                }
            }
            
            val children = ArrayList<PathNode>()
            for (path in paths)
            {
                // Skips the directory's own entry, such as 'a/' under prefix 'a/'.
                if (path.replace(prefix, "").isEmpty())
                    continue
                
                children.add(ArchiveNode(path, archive))
            }
            
            return children
        }
    
    override val isFile get() = !isDirectory
    override val isDirectory get(): Boolean
    {
        val entry = this.entry
        return entry?.isDirectory ?: true
    }
    
    override val size: Long get()
    {
        if (isDirectory)
        {
            // A directory's size is the recursive sum of its children's sizes.
            var sum = 0L
            for (child in children)
                sum += child.size
            
            return sum
        }
        else return entry!!.size
    }
    
    override val lastModified get() = entry!!.lastModifiedDate.time
    override val inputStream get() = archive.openEntry(archive.findEntry(path)!!)!!
    
    override fun hasChildren() = children.isNotEmpty()
    override fun delete() = false
}
