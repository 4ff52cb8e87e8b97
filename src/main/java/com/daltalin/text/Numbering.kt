/*
 * Turns integer indices into list labels. Each Numbering declares a minimum start, which format
 * enforces before it calls formatValue. The companion provides ready-made instances that build
 * their text through two shared helpers: toCharSequence, for positional digits (decimal, persian)
 * or bijective letter sequences (alpha variants), and toRoman, which reads the romanNumerals table
 * filled by the companion's init block.
 */
package com.daltalin.text

import java.util.TreeMap

/**
 * A number formatter to format integer numbers as strings.
 */
abstract class Numbering {

    /**
     * Rejects any index below start with IllegalArgumentException, so the built-in instances never
     * receive negative input; e.g. upperRoman.format(0) throws because its start is 1.
     */
    fun format(index: Int) : CharSequence {
        if (index < start) {
            throw IllegalArgumentException("index $index is lower than min start $start")
        }
        return formatValue(index)
    }

    abstract fun formatValue(index: Int) : CharSequence
    abstract val start : Int

    companion object {

        /**
         * Writes index in base symbols.size, least significant symbol first, then reverses the
         * builder. Without shiftNumbers the loop runs at least once, so 0 yields symbols[0], and
         * 123 in decimal appends 3, 2, 1 and reverses to "123". For negative input, Math.abs keeps
         * each remainder a valid list index, and '-' is appended before reversing, so -12 becomes
         * "-12".
         */
        fun toCharSequence(index: Int,
                           symbols: List<CharSequence>, shiftNumbers: Boolean = false) : CharSequence {

            val sb: StringBuilder = StringBuilder()
            val base: Int = symbols.size

            if (!shiftNumbers) {
                var reminder = index
                do {
                    val quotient: Int = Math.abs(reminder % base)
                    sb.append(symbols[quotient])
                    reminder /= base
                } while (reminder != 0)
            } else {
                // shiftNumbers gives bijective numbering with no zero symbol, and zero returns an
                // empty string. Before each digit, `one` moves the value one step toward zero, so
                // with 26 letters 1 is "a", 26 is "z" and 27 is "aa". For 28: 27%26=1 gives "b",
                // then 27/26=1 steps to 0 and gives "a", and reversing yields "ab".
                if (index == 0) {
                    return ""
                }
                val one: (Int) -> Int = { n -> 
                    if (n == 0) throw AssertionError()
                    if (n < 0) n + 1 else n - 1
                }
                var reminder = index
                do {
                    val quotient = Math.abs(one(reminder) % base)
                    sb.append(symbols[quotient])
                    reminder = one(reminder) / base
                } while (reminder != 0)
            }
            if (index < 0)
                sb.append('-')
            return sb.reverse()
        }

        /**
         * Ignores the index and returns the same fixed string for every allowed index.
         */
        val bullets: Numbering = object : Numbering(){
            override val start: Int
                get() = 0
            override fun formatValue(index: Int) : CharSequence {
                return "\u2022"
            }
        }

        val decimal : Numbering = object : Numbering() {

            override val start: Int
                get() = 0

            val symbols: List<String> =
                listOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")

            override fun formatValue(index: Int): CharSequence {
                return toCharSequence(index, symbols)
            }
        }

        val persian : Numbering = object : Numbering() {

            override val start: Int
                get() = 0

            val symbols: List<String> =
                listOf("\u06f0", "\u06f1", "\u06f2", "\u06f3", "\u06f4", "\u06f5", "\u06f6", "\u06f7", "\u06f8", "\u06f9")

            override fun formatValue(index: Int): CharSequence {
                return toCharSequence(index, symbols)
            }
        }

        /**
         * Maps each step value, including the subtractive ones, to its numeral. toRoman uses
         * floorKey to pick the largest step not above the remaining value.
         */
        val romanNumerals: TreeMap<Int, String>

        /**
         * Converts greedily: 1994 takes 1000 "M", 900 "CM", 90 "XC" and 4 "IV", giving "MCMXCIV".
         * Values above 3999 simply repeat "M". Negative input gets a leading '-' and climbs back
         * toward zero by adding each step; zero throws.
         */
        fun toRoman(number: Int) : String {
            if (number == 0) {
                throw IllegalArgumentException("There is no roman numeral for zero")
            }
            val q = number < 0
            val sb: StringBuilder = StringBuilder()
            if (q)
                sb.append('-')

            var reminder: Int = number
            while (reminder != 0) {
                // Math.abs(Integer.MIN_VALUE) overflows to a negative value, for which floorKey
                // would return null. MAX_VALUE still selects 1000, and adding that step brings the
                // value back into range.
                val n: Int = if (reminder == Integer.MIN_VALUE) {
                    Integer.MAX_VALUE
                } else {
                    Math.abs(reminder)
                }
                val k: Int = romanNumerals.floorKey(n)
                val c: String = romanNumerals.get(k)!!
                sb.append(c)
                if (!q) {
                    reminder -= k
                } else {
                    reminder += k
                }
            }
            return sb.toString()
        }

        val lowerRoman: Numbering = object : Numbering(){
            override val start: Int
                get() = 1
            override fun formatValue(index: Int): CharSequence {
                // Lowercases toRoman's upper-case result, so 4 formats as "iv".
                return toRoman(index).toLowerCase()
            }
        }

        val upperRoman: Numbering = object : Numbering(){
            override val start: Int
                get() = 1
            override fun formatValue(index: Int): CharSequence {
                return toRoman(index)
            }
        }

        val lowerAlpha: Numbering = object : Numbering() {
            override val start: Int
                get() = 1

            val symbols: List<String> =
                ('a' .. 'z').map(Char::toString)

            override fun formatValue(index: Int): CharSequence {
                return toCharSequence(index, symbols, true)
            }
        }

        val upperAlpha: Numbering = object : Numbering() {
            override val start: Int
                get() = 1

            val symbols: List<String> =
                ('A' .. 'Z').map(Char::toString)

            override fun formatValue(index: Int): CharSequence {
                return toCharSequence(index, symbols, true)
            }
        }

        val arFaAllAlpha: Numbering = object : Numbering() {
            override val start: Int
                get() = 1

            // Uses the same bijective scheme as the Latin alphabets, with the base equal to this
            // list's size.
            val symbols: List<String> =
                    listOf("\u0623", "\u0628", "\u062c", "\u062f", "\u0647", "\u0648", "\u0632", "\u062d",
                            "\u0637", "\u064a", "\u0643", "\u0644", "\u0645", "\u0646", "\u0633", "\u0639", "\u0641",
                            "\u0635", "\u0642", "\u0631", "\u0634", "\u062a", "\u062b", "\u062e", "\u0630", "\u0636",
                            "\u0638", "\u063a")

            override fun formatValue(index: Int): CharSequence {
                return toCharSequence(index, symbols, true)
            }
        }

        val arFaNoDuplicate: Numbering = object : Numbering() {
            override val start: Int
                get() = 1

            val symbols: List<String> =
                    listOf("\u0627", "\u0628", "\u062a", "\u062b", "\u062c", "\u062d", "\u062e", "\u062f",
                            "\u0630", "\u0631", "\u0632", "\u0633", "\u0634", "\u0635", "\u0636", "\u0637", "\u0638",
                            "\u0639", "\u063a", "\u0641", "\u0642", "\u0643", "\u0644", "\u0645", "\u0646", "\u0647",
                            "\u0648", "\u064a")

            override fun formatValue(index: Int): CharSequence {
                return toCharSequence(index, symbols, true)
            }
        }

        init {
            romanNumerals = TreeMap()
            romanNumerals.put(1000, "M")
            romanNumerals.put(900, "CM")
            romanNumerals.put(500, "D")
            romanNumerals.put(400, "CD")
            romanNumerals.put(100, "C")
            romanNumerals.put(90, "XC")
            romanNumerals.put(50, "L")
            romanNumerals.put(40, "XL")
            romanNumerals.put(10, "X")
            romanNumerals.put(9, "IX")
            romanNumerals.put(5, "V")
            romanNumerals.put(4, "IV")
            romanNumerals.put(1, "I")
        }

    }
}
