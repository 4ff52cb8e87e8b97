/*
 * Runs a command-line zipper. It reads an option (-z to zip, -u to unzip), input paths and a
 * destination from the arguments, then hands them to ZipManager.compress or ZipManager.extractAll.
 * The help text exits with status 0, and argument errors exit with status 1.
 */
package com.evretor.filemanager.zip

import java.io.File
import java.io.FileOutputStream

object ZipTool {

    @JvmStatic
    fun main(args: Array<String>) {
        if (args.isEmpty() || args[0] == "-help") {
            println("Zips files.\nUsage ziptool [option] [file]...")
            println("Where options is one of the following")

            println("-z [file]... [output file] Zip file(s) and " + "store it at the specified output file")

            println("-u [file]... [dest] Unzip file(s) and store it at the specified destination.\n" + "Note: The destination should be a directory.")
            System.exit(0)
        }

        if (args.size < 2) {
            System.err.println("ziptool needs at least 2 arguments.")
            System.exit(1)
        }

        val zip: Boolean

        if (args[0] == "-z")
            zip = true
        else if (args[0] == "-u")
            zip = false
        else {
            System.err.println("Unknown option")
            System.exit(1)
            // This return is never reached after exit, but it lets the compiler treat zip as
            // definitely assigned below.
            return
        }

        val files = ArrayList<File>()

        // All middle arguments are inputs only when there are four or more arguments. With two or
        // three, only args[1] is an input, so "-z a b" zips a into b.
        if (args.size > 3) {
            for (i in 1 until args.size - 1)
                files.add(File(args[i]))
        } else
            files.add(File(args[1]))

        val dest: File

        if (args.size > 2) {
            dest = File(args[args.size - 1])
        } else {
            val suggestion = args[1]

            dest = File(if (zip) "$suggestion.zip" else {
                if (suggestion.contains('.'))
                    suggestion.substring(0, suggestion.lastIndexOf('.'))
                else {
                    System.err.println("Error enter an output")
                    System.exit(1)
                    return
                }
            })
        }

        if (zip)
            ZipManager.compress(files, FileOutputStream(dest), null)
        else
            ZipManager.extractAll(files, dest)
    }
}
