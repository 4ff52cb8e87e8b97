package com.evretor.packagemanager

/**
 * Thrown when a package that is depended on is not installed.
 */
class DependencyNotFoundException(message: String) : Exception(message) {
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
