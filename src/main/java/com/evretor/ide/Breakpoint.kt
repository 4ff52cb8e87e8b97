/*
 * A serializable pair of file and line, compared by both fields, so a HashSet keeps at most one
 * breakpoint per location.
 */
package com.evretor.ide

import java.io.File
import java.io.Serializable

class Breakpoint : Serializable {
    var file: File? = null
    /**
     * -1 means the no-argument constructor was used and no line was set.
     */
    var line = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        return other is Breakpoint && (file == other.file) && (line == other.line)
    }

    override fun hashCode(): Int {
        return 31 * (file?.hashCode() ?: 0) + line
    }

    constructor()

    constructor(file: File, line: Int) {
        this.file = file
        this.line = line
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
