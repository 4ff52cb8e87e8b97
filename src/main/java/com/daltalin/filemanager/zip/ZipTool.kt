/*
 * Command-line entry point that zips or unzips files through ZipUtils, choosing the mode from the
 * first argument and working out which arguments are inputs and which is the destination.
 */
package com.daltalin.filemanager.zip

import unnamed.ZipUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.ArrayList

object ZipTool {
    /**
     * @param args A command line arguments.
     * @throws FileNotFoundException
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun main(args: Array<String>) {
        if (args.isEmpty() || args[0] == "-help") {
            println("""
                Zips files.
                Usage ziptool [option] [file]...
                """.trimIndent())
            println("Where options is one of the following")
            println("-z [file]... [output file] Zip file(s) and store it at the specified output file")
            println("-u [file]... [dest] Unzip file(s) and store it at the specified destination.\nNote: The destination should be a directory.")
            System.exit(0)
        }
        if (args.size < 2) {
            System.err.println("ziptool needs at least 2 arguments.")
            System.exit(1)
        }
        // The -1 branch only gives the expression a value; System.exit ends the process first.
        val type = if (args[0] == "-z") 1 else if (args[0] == "-u") 0 else {
            System.err.println("Unknown option")
            System.exit(1)
            -1
        }
        val files = ArrayList<File>()

        // Only with four or more arguments is there a list of inputs: "-z a b out.zip" takes a and
        // b, while three arguments take args[1] alone as input.
        if (args.size > 3) {
            for (i in 1 until args.size - 1) {
                files.add(File(args[i]))
            }
        }else {
            files.add(File(args[1]))
        }
        // With just an option and one file the destination is derived: "-z notes" writes notes.zip
        // and "-u a.zip" extracts into a, cutting at the last dot.
        val zipDest = if (args.size > 2) File(args[args.size - 1]) else {
            val path = args[1]
            val destName = if (type == 1) {
                "$path.zip"
            } else {
                if (path.indexOf('.') == -1) {
                    System.err.println("Error enter an output")
                    System.exit(1)
                }
                path.substring(0, path.lastIndexOf('.'))
            }
            File(destName)
        }

        if (type != 0) {
            ZipUtils.zipFiles(files, FileOutputStream(zipDest))
        } else {
            ZipUtils.unzipFiles(files, zipDest)
        }
    }
}
