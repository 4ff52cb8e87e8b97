package com.evretor.packagemanager

/**
 * Thrown when trying to install a package that has already been installed.
 */
class AlreadyInstalledException(message: String) : Exception(message) {
    /**
     * Fixed serialization id for the exception.
     */
    companion object {
        /**
         * Serial Version UID
         */
        private val serialVersionUID : Long = 0
    }
}
