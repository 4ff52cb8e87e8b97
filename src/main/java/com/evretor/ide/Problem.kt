/*
 * A serializable diagnostic holding a type, a message, a file and a line, with its priority taken
 * from the type.
 */
package com.evretor.ide

import java.io.File
import java.io.Serializable

class Problem(val type: Type, val message: String, val file: File, val line: Int) : Serializable {
    val priority get() = type.priority

    /**
     * Two problems are equal only when all four fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Problem)
            return false

        return type == other.type
                && file == other.file
                && line == other.line
                && message == other.message
    }

    /**
     * Equal problems give equal sums of their field hashes, which keeps hash sets consistent.
     */
    override fun hashCode() = type.hashCode() + file.hashCode() + line + message.hashCode()

    override fun toString() = "Problem: type ${type.name} file $file line $line message $message"

    enum class Type(val priority: Int) {
        /**
         * ERROR ranks above WARNING, 10 against 9.
         */
        ERROR(10),
        WARNING(9)
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
