/*
 * Holds one mutable list whose contents depend on the constructor: String name/value pairs for add
 * and build, Header objects in sort order for insertSorted, addAll and the kind-3 toString, or
 * PriceInfo wrappers built from a request body. The kind fixed at construction also chooses how
 * toString renders the list. Methods that reach the list through !! need it non-null, and a kind-3
 * builder only has a list after insertSorted or addAll.
 */
package app.headers

import app.entries.Header
import app.http.Headers
import app.pricing.PriceInfo
import app.search.ArchiveSearch
import app.util.CoroutineUtilKt
import java.io.File
import java.util.logging.Level

class HeadersBuilder {

    /**
     * Kind 3 starts with no list, kind 1 gets capacity 20, and every other kind first creates the
     * temp directory if it is absent.
     */
    constructor(type: Int) {
        namesAndValues = when (type) {
            3 -> null
            1 -> ArrayList<Any?>(20)
            else -> File(System.getProperty("java.io.tmpdir")).let {
                if (!it.exists()) {
                    it.mkdirs()
                }
                ArrayList<Any?>()
            }
        }
        kind = type
    }

    constructor(requestBody: b8.a_2) {
        kind = 2

        namesAndValues = ArrayList<Any?>().apply {
            // Only entries that cast to b8.c_2 are kept, so the list can be shorter than the
            // request body.
            for (i in 0 until requestBody.f.size) {
                (requestBody.j(i) as? b8.c_2)?.let { add(PriceInfo(it)) }
            }
        }
    }

    var namesAndValues: ArrayList<Any?>?
    val kind: Int

    fun insertSorted(header: Header) {
        if (namesAndValues == null) {
            namesAndValues = ArrayList()
        }
        val values = namesAndValues!!
        // Inserts before the first strictly greater order, so equal orders keep arrival order;
        // with orders [1, 3, 3], a new 3 goes to index 3.
        for (i in 0 until values.size) {
            if ((values[i] as Header).sortKey.order > header.sortKey.order) {
                values.add(i, header)
                return
            }
        }
        values.add(header)
    }

    fun add(name: String, value: String) {
        ArchiveSearch.checkName(name)
        ArchiveSearch.checkValue(value, name)
        addLenient(name, value)
    }

    fun addAll(headers: HeadersBuilder) {
        if (headers.namesAndValues == null) {
           return
        }
        if (namesAndValues == null) {
            namesAndValues = ArrayList(headers.namesAndValues!!.size)
        }

        // Each entry is placed by sort order rather than appended, so the merged list stays
        // sorted.
        for (it in headers.namesAndValues!!)
            insertSorted(it as Header)
    }


    fun addLenient(name: String, value: String) {
        namesAndValues!!.apply {
            add(name)
            // Only the value is trimmed, and the name is stored as given.
            add(value.trim())
        }
    }


    fun build(): Headers {
        @Suppress("UNCHECKED_CAST")
        return Headers((namesAndValues as ArrayList<String>).toTypedArray())
    }


    fun clear() {
        namesAndValues!!.apply {
            for (element in this) {
                CoroutineUtilKt.verify(element)
                try {
                    throw NullPointerException()
                } catch (exception: Exception) {
                    LogHolder.logger.log(Level.WARNING, "could not delete file ", exception)
                }
            }
            clear()
        }
    }


    fun removeByName(name: String) {
        namesAndValues!!.apply {
            // Entries are stored as name/value pairs.
            var i = 0
            while (i < size) {
                if (name.equals(get(i) as String?, ignoreCase = true)) {
                    removeAt(i)
                    removeAt(i)
                    // Stepping back 2 cancels the +2 below, so the pair that shifted into index i
                    // is also checked; removing "a" from [a, 1, b, 2] next tests "b" at 0.
                    i = (i) - 2
                }
                i = i + 2
            }
        }
    }


    override fun toString(): String {
        return when(kind) {
            3 -> namesAndValues?.let {
                StringBuilder().apply {
                    for (header in it) {
                        append((header as Header).toString())
                        append('\n')
                    }
                }
            }?.toString() ?: ""
            else -> super.toString()
        }
    }
}
