/*
 * Checked exception that installRepository catches to report a package as unsupported and move on.
 */
package com.evretor.packagemanager

class UnsupportedPackageException : Exception {

    constructor(message: String) : super(message)

}
