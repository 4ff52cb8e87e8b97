package com.evretor.packagemanager

import java.io.File
import java.util.ArrayList

/**
 * Perform actions on packages.
 */
object Main {
    /**
     * Runs the given command
     * @param args list of command line arguments.
     */
    @JvmStatic
    fun main(args: Array<String>) {

        // Any exception from a command is printed and main returns normally, without a failure
        // exit code.
        try {
            //Print help if no args or args[0] equals -help
            if (args.isEmpty() || args[0] == "-help") {
                printUsage();
            } else {

                if (args[0] == "create") {
                    // Needs a directory and an output path; missing arguments throw and end up in
                    // the handler below.
                    PackageManager.packDirectory(File(args[1]), File(args[2]));
                } else if (args[0] == "install") {
                    val packages = ArrayList<File>()

                    // Every argument after the command is a package file; none gives an empty
                    // list.
                    for (i in 1 until args.size) {
                        packages.add(File(args[i]))
                    }
                    PackageManager.installPackages(packages)
                    println("Finished installing")
                } else if (args[0] == "uninstall") {
                    // Takes a package name, not a file path.
                    PackageManager.uninstallPackage(args[1])
                    println("Finished uninstalling")
                } else if (args[0] == "list") {
                    PackageManager.printPackages()
                } else {
                    // Exits with status 1, so nothing after this runs.
                    fail("Unknown command")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Prints error message [s] and exits with status code 1.
     * @param s The error message
     */
    private fun fail(s: String) {
        System.err.println(s);
        // Ends the process at once, skipping the catch in main.
        System.exit(1);
    }

    /**
     * Prints usage help message and exits with status code 0.
     */
    private fun printUsage() {
        println("Qamar package manager");
        println("Usage:");
        println("qpm [command] [args]...");
        println();
        println("qpm install [file]... installs the specified file(s)");
        println();
        println("qpm uninstall [PACKAGE NAME] Uninstall the specified package");
        println();
        println("qpm list List all packages");
        println();
        println("qpm create [DIR] [OUTPUT] Creates a package out of dir and stores the new package at output.\n NOTE The dir is required to have a specific folder structure.");
        println();

        // Ends the process, so help output never falls through to a command.
        System.exit(0);
    }
}
