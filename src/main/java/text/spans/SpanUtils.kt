/*
 * Collects static helpers for spanned text: copying, listing, comparing and checking spans by a
 * type code kept in the low four bits of each span's flags; marking user actions; and putting span
 * work off until an edit finishes. It also has view alpha and visibility setters for transitions,
 * and a composable that shows content for each state of a transition. Range queries flow from
 * spansInRange through intersects into isBoundedSpanType and isValidSpanRange, and the last two
 * throw IllegalArgumentException for a type code outside 1–9. The user-action flags and the
 * pending keyed runs both live in the map that userData returns for a text, so the two string keys
 * and any key given to putSpanByKey share one namespace.
 */
package text.spans

import A0.D0_2
import P.d2_2
import R.T_2
import R.X_2
import R.z0_2
import app.dispatch.ActionCallback
import android.util.Log
import android.view.View
import java.lang.reflect.Field
import kotlin.jvm.internal.Ref
import kotlin.math.min
import text.span.BaseSpan
import text.span.DeferredAction
import text.span.MarkSpan
import text.span.SpanLifecycle
import state.userData
import app.text.MutableSpannedText
import app.text.PrevCharAction
import app.text.RunData
import text.SpanCallback
import text.SpanEntry
import text.SpanVisitor
import app.text.SpannedSequence
import text.SwitchHolder
import text.TrackedText
import text.blockEnd
import text.blockStart
import text.checkBounds
import text.isLineBreakAt
import text.lineStartOf
import text.nextLineEnd
import util.cloneObject
import w.g0_2
import w.k0_2
import x0.V_2

/**
 * Utility functions for spannable text, view transition properties and animated content.
 */
abstract class SpanUtils {

    /**
     * Goes through TransitionAlphaApi while useNativeAlpha holds, and otherwise returns the view's
     * plain alpha.
     */
    open fun getTransitionAlpha(view: View): Float {
        if (useNativeAlpha) {
            try {
                return TransitionAlphaApi.getAlpha(view)
            } catch (e: NoSuchMethodError) {
                // useNativeAlpha is a companion field, so the first NoSuchMethodError turns off
                // the API path for every later getter and setter call on any instance.
                useNativeAlpha = false
            }
        }
        return view.alpha
    }

    /**
     * Same fallback as the getter: after the first NoSuchMethodError, every call in the process
     * writes view.alpha directly.
     */
    open fun setTransitionAlpha(view: View, alpha: Float) {
        if (useNativeAlpha) {
            try {
                TransitionAlphaApi.setAlpha(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                useNativeAlpha = false
            }
        }
        view.alpha = alpha
    }

    /**
     * The field lookup runs at most once per process, and its result is cached in the companion
     * fields.
     */
    open fun setTransitionVisibility(view: View, visibility: Int) {
        if (!viewFlagsResolved) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            // This is set even when the lookup failed, so a missing field is never looked up
            // again, and every later call then leaves the view unchanged.
            viewFlagsResolved = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                // Example: with flags 0x1 and visibility View.INVISIBLE (4), the write is 4 or
                // (0x1 and not 0xc), which gives 0x5. The other flag bits are kept. An
                // IllegalAccessException leaves the view unchanged.
                val flags = field.getInt(view)
                // replace the visibility bits of the view flags
                field.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    abstract fun accepts(item: y0.h_2): Boolean

    abstract fun convert(item: y0.h_2): Any?

    companion object {
        // True until a NoSuchMethodError is caught. It is never set back to true in this code.
        @JvmField
        var useNativeAlpha = true

        // Stays null if the lookup threw NoSuchFieldException. Only read once viewFlagsResolved is
        // true.
        @JvmField
        var viewFlagsField: Field? = null

        // Marks that the mViewFlags lookup has been tried, whether or not it succeeded.
        @JvmField
        var viewFlagsResolved = false

        private const val USER_ACTION_KEY = "com.daltalin.text.key.user_action"

        private const val USER_ACTION_LEVEL_KEY = "com.daltalin.text.key.user_action_level"

        // A SpannedSequence gives its range through getTextRange. Any other CharSequence uses the
        // standard substring, which throws IndexOutOfBoundsException for a range outside the text.
        @JvmStatic
        fun substring(
            start: Int,
            end: Int,
            str: CharSequence
        ): String {
            return if (str is SpannedSequence) {
                str.getTextRange(start, end)
            } else str.substring(start, end)
        }

        /**
         * Runs [block] as a user action inside a nested edit of [text].
         *
         * @throws IllegalStateException if called while a user action is already running.
         */
        @JvmStatic
        fun runUserAction(text: MutableSpannedText, block: (MutableSpannedText) -> Any?): Any? {
            // Relies on isUserAction, so the call only counts as nested while the stored level is
            // 0 or 1.
            check(!isUserAction(text)) { "userRun() can't be recursively called" }

            // Both holders are put over the whole text with flags 0 before the user-action key is
            // raised, so block runs with them in place.
            text.setSpanWholeText(SwitchHolder.NONE, 0)
            text.setSpanWholeText(PrevCharAction.INSTANCE, 0)
            userData(text)[USER_ACTION_KEY] = true
            // The level starts at 0 for each action. The finally block does not reset it.
            setUserActionLevel(text, 0)
            return try {
                text.editNested { block(text) }
            } finally {
                // Runs even when block throws, so the text is not left marked as inside a user
                // action. The result of editNested is returned unchanged.
                userData(text)[USER_ACTION_KEY] = false
            }
        }

        // Shows one keyed content block for each state in a remembered visible list. It keeps that
        // list, a map from state to content, a content transform and a size-animation flag in
        // remembered slots, and it runs content for every listed state inside a single layout
        // node.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <S> transitionContent(
            transition: g0_2<S>,
            modifier: e0.p_2,
            transitionSpec: (v.j_2<S>) -> v.r_2,
            contentAlignment: e0.g_2,
            contentKey: (S) -> Any?,
            content: Z.a_2,
            composer: R.q_2,
            changed: Int
        ) {
            composer.W(-114689412)
            // Each argument has its own three-bit group in changed (masks 0xe, 0x70, 0x380 and so
            // on). A group that is zero is filled from the check on that argument. For example,
            // changed = 0 with the transition check reporting true sets the low group to 4, and
            // with it reporting false sets it to 2.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(transition)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(transitionSpec)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(contentAlignment)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.i(contentKey)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.i(content)) 131072 else 65536)
            }
            // When the masked dirty bits equal the skip pattern and composer.B() holds, the whole
            // body is skipped, but the scope hookup at the end still runs.
            if ((dirty and 0x5b6db) == 74898 && composer.B()) {
                composer.P()
            } else {
                var contentModifier: e0.p_2 = e0.m_2.b
                val layoutDirection = composer.m(D0_2.k) as T0.l_2
                composer.V(1157296644)
                val transitionChanged = composer.g(transition)
                var scopeSlot = composer.K()
                val empty = R.l_2.a
                // Each remembered slot follows one pattern: it is rebuilt and stored with g0 when
                // the check on its key reports a change or the slot still holds the R.l_2.a
                // marker.
                if (transitionChanged || scopeSlot === empty) {
                    scopeSlot = v.j_2(transition, contentAlignment)
                    composer.g0(scopeSlot)
                }
                composer.t(false)
                val rootScope = scopeSlot as v.j_2<S>
                composer.V(1157296644)
                val visibleChanged = composer.g(transition)
                var visibleSlot = composer.K()
                if (visibleChanged || visibleSlot === empty) {
                    val initial = arrayOf<Any?>(transition.b())
                    val list = c0.q_2<S>()
                    list.addAll(initial.toList() as List<S>)
                    composer.g0(list)
                    visibleSlot = list
                }
                composer.t(false)
                val currentlyVisible = visibleSlot as c0.q_2<S>
                composer.V(1157296644)
                val mapChanged = composer.g(transition)
                var mapSlot = composer.K()
                if (mapChanged || mapSlot === empty) {
                    mapSlot = LinkedHashMap<S, Any?>()
                    composer.g0(mapSlot)
                }
                composer.t(false)
                val contentMap = mapSlot as MutableMap<S, Any?>
                // Ensures the list always holds the transition's current state, dropping every
                // other entry if the current state was missing.
                if (!currentlyVisible.contains(transition.b())) {
                    currentlyVisible.clear()
                    currentlyVisible.add(transition.b())
                }
                val current = transition.b()
                val targetState = transition.c
                // Once the transition has settled, the visible list shrinks to the current state
                // alone and the scope takes the latest contentAlignment.
                if (current == targetState.value) {
                    if (currentlyVisible.size != 1 || currentlyVisible[0] != transition.b()) {
                        currentlyVisible.clear()
                        currentlyVisible.add(transition.b())
                    }
                    if (contentMap.size != 1 || contentMap.containsKey(transition.b())) {
                        contentMap.clear()
                    }
                    rootScope.b = contentAlignment
                }
                // Example: visible [A] with target B. If contentKey(B) equals contentKey(A), B
                // replaces A at index 0, giving [B]; otherwise B is appended, giving [A, B].
                if (transition.b() != targetState.value && !currentlyVisible.contains(targetState.value)) {
                    val index = currentlyVisible.indexOfFirst { contentKey(it) == contentKey(targetState.value) }
                    if (index == -1) {
                        currentlyVisible.add(targetState.value)
                    } else {
                        currentlyVisible.set(index, targetState.value)
                    }
                }
                // The map is rebuilt as a whole, with one content lambda per visible state,
                // whenever it lacks the current or the target state.
                if (!contentMap.containsKey(targetState.value) || !contentMap.containsKey(transition.b())) {
                    contentMap.clear()
                    val size = currentlyVisible.size
                    for (i in 0 until size) {
                        val stateForContent = currentlyVisible[i]
                        contentMap[stateForContent] = Z.f.b(
                            composer,
                            885640742,
                            v.c_2(transition, stateForContent, transitionSpec, rootScope, currentlyVisible, content)
                        )
                    }
                }
                val segment = transition.c()
                composer.V(511388516)
                val scopeChanged = composer.g(rootScope)
                val specChanged = composer.g(segment) or scopeChanged
                var specSlot = composer.K()
                // The transform comes from transitionSpec and is recomputed only when the scope or
                // the current segment reports a change.
                if (specChanged || specSlot === empty) {
                    specSlot = transitionSpec(rootScope)
                    composer.g0(specSlot)
                }
                composer.t(false)
                val contentTransform = specSlot as v.r_2
                composer.V(93755870)
                composer.V(1157296644)
                val animatingChanged = composer.g(rootScope)
                var animatingSlot = composer.K()
                if (animatingChanged || animatingSlot === empty) {
                    animatingSlot = R.r_2.N(false, T_2.E)
                    composer.g0(animatingSlot)
                }
                composer.t(false)
                val shouldAnimateSize = animatingSlot as androidx.compose.runtime.MutableState<Boolean>
                val sizeTransform = R.r_2.Q(contentTransform.d, composer)
                val scopeTransition = rootScope.a
                // The flag turns off when the scope's transition has settled and turns on when a
                // size transform is present. Otherwise it keeps its previous value across
                // recompositions.
                if (scopeTransition.b() == scopeTransition.c.value) {
                    shouldAnimateSize.value = false
                } else if (sizeTransform.value != null) {
                    shouldAnimateSize.value = true
                }
                // Only while the flag is set does the content modifier gain the size animation. A
                // null transform, or one whose a is true, also applies R4.a_2.t first.
                if (shouldAnimateSize.value) {
                    val sizeAnimation = w.d_2.h(scopeTransition, k0_2.h, null, composer, 2)
                    composer.V(1157296644)
                    val sizeAnimationChanged = composer.g(sizeAnimation)
                    var sizeSlot = composer.K()
                    if (sizeAnimationChanged || sizeSlot === empty) {
                        val transform = sizeTransform.value as v.H_2?
                        if (transform == null || transform.a) {
                            contentModifier = R4.a_2.t(contentModifier)
                        }
                        sizeSlot = contentModifier.g(v.i(rootScope, sizeAnimation, sizeTransform))
                        composer.g0(sizeSlot)
                    }
                    composer.t(false)
                    contentModifier = sizeSlot as e0.p_2
                }
                composer.t(false)
                // The caller's modifier comes first, then the size-animation modifier.
                val layoutModifier = modifier.g(contentModifier)
                composer.V(-492369756)
                var policySlot = composer.K()
                if (policySlot === empty) {
                    policySlot = v.e_2(rootScope)
                    composer.g0(policySlot)
                }
                composer.t(false)
                val measurePolicy = policySlot as v.e_2
                composer.V(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.p()
                val factory = z0.i.b
                val skippableUpdate = V_2.i(layoutModifier)
                if (composer.a !is R.d_2) {
                    R.r_2.I()
                }
                composer.Y()
                if (composer.O) {
                    composer.o(factory)
                } else {
                    composer.j0()
                }
                R.r_2.U(composer, z0.i.f, measurePolicy)
                R.r_2.U(composer, z0.i.e, localMap)
                val setCompositeKeyHash = z0.i.i
                if (composer.O || composer.K() != compositeKeyHash) {
                    s2.t_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                s2.t_2.w(0, skippableUpdate, z0_2(composer), composer, 2058660585)
                composer.V(-441506448)
                val visibleCount = currentlyVisible.size
                // The states are emitted in list order, each in a group keyed by contentKey, so a
                // block keeps its key across reorders. A state with no map entry emits nothing.
                for (i in 0 until visibleCount) {
                    val item = currentlyVisible[i]
                    composer.T(-1739558576, contentKey(item))
                    val itemContent = contentMap[item] as Function2<R.q_2, Int, Any?>?
                    itemContent?.invoke(composer, 0)
                    composer.t(false)
                }
                s2.t_2.y(composer, false, false, true, false)
            }
            // The scope's d receives a d2_2 built from every argument and the original changed
            // value, not the computed dirty bits.
            val scope = composer.v()
            if (scope != null) {
                scope.d = d2_2(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed, 2)
            }
        }

        /**
         * Copies the spans of type [type] in `start..end` of [source] into [dest] through [setSpan].
         * - Spans rejected by [isCopyableSpan] are skipped.
         * - A span that [dest] already contains is cloned, or skipped if it is not [Cloneable].
         *
         * @param offset the position in [dest] at which the copied range begins.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> copySpansFrom(
            source: SpannedSequence,
            start: Int,
            end: Int,
            type: Class<T>,
            dest: CharSequence,
            offset: Int,
            setSpan: (T, Int, Int, Int) -> Unit
        ) {
            // Only a SpannedSequence destination is checked for duplicate spans. Other
            // destinations take every copyable span unchanged.
            val destSpans = if (dest is SpannedSequence) dest else null
            // The list is taken before the loop, so setSpan calls that write into source itself do
            // not disturb the iteration.
            val spans = source.getSpanRunsInRange(start, end, type).toList()
            for (entry in spans) {
                if (!isCopyableSpan(entry.span, entry.flags)) {
                    continue
                }

                var span = entry.span
                val spanStart = entry.start
                val spanEnd = entry.end
                val flags = entry.flags
                // The same span object cannot sit in dest twice, so dest gets a clone instead. The
                // clone is cast to BaseSpan.
                if (destSpans != null && destSpans.containsSpan(span)) {
                    if (span !is Cloneable) continue
                    span = cloneObject(span) as BaseSpan
                }

                var absoluteStart = spanStart - start
                // The span is anchored before the start index, fix it to conform to the start.
                if (absoluteStart < 0) {
                    absoluteStart = 0
                }

                var absoluteEnd = spanEnd - start
                // The span reaches past the copied range, fix it to conform to its end.
                if (absoluteEnd > end - start) {
                    absoluteEnd = end - start
                }
                // Example: start 10, end 20, offset 5, span 8..15. The relative range 0..5 becomes
                // 5..10 in dest. A span 12..25 becomes 2..10, which is 7..15. Both ends are capped
                // at dest.length.
                val o_ = min(absoluteStart + offset, dest.length)
                val e_offset = min(absoluteEnd + offset, dest.length)
                setSpan(span as T, o_, e_offset, flags)
            }
        }

        /**
         * Marks `0..textSize` of [text] with a new [MarkSpan].
         * @return null if [text] is not a [TrackedText] or [textSize] equals its current length.
         */
        @JvmStatic
        fun createSpanSnapshot(
            text: MutableSpannedText,
            textSize: Int
        ): MarkSpan? {
            if (text !is TrackedText) return null
            // The comparison uses the buffer's textLength, not text.length.
            if (textSize == text.buffer.textLength()) {
                return null
            }

            val t_ = MarkSpan()
            text.setSpan(t_, 0, textSize, 71)
            return t_
        }

        @JvmStatic
        fun spanSequence(
            text: SpannedSequence,
            start: Int,
            end: Int,
            classObject: Class<*>
        ): Sequence<BaseSpan> {
            // Uses split mode 5, so the range is first widened to whole lines by spansInRange.
            return spansInRange(text, start, end, 5, classObject).map { it.span }
        }

        /**
         * Appends [name] and a separator if [flag] is still set in [remaining], then clears it there.
         */
        @JvmStatic
        fun appendFlagName(builder: StringBuilder, remaining: Ref.IntRef, flag: Int, name: String) {
            // Example: remaining 0b0110, flag 0b0010 appends "name, " and leaves 0b0100. Calling
            // again with the same flag appends nothing, so the bits left at the end are the flags
            // that had no name.
            if ((remaining.element and flag) != 0) {
                builder.append(name)
                builder.append(", ")
                remaining.element = remaining.element and flag.inv()
            }
        }

        @JvmStatic
        fun spansInRange(
            text: SpannedSequence,
            start: Int,
            end: Int,
            splitFlags: Int,
            class_: Class<*>
        ): Sequence<SpanEntry> {
            checkBounds(start, end, text)
            var s1 = start
            var e1 = end
            // Mode 5 widens the range to line boundaries and mode 6 to block boundaries. Any other
            // mode throws IllegalArgumentException after checkBounds has run.
            if (splitFlags != 5) {
                if (splitFlags != 6) {
                    throw IllegalArgumentException("Invalid span type $splitFlags")
                }
                s1 = blockStart(s1, text)
                // The end is widened from its last character, end - 1. For an empty range, maxOf
                // falls back to the start itself, so the widening never moves backwards.
                e1 = blockEnd(maxOf(e1 - 1, s1), text)
            } else {
                s1 = lineStartOf(s1, text)
                e1 = nextLineEnd(maxOf(e1 - 1, s1), text)
            }

            // Each entry is tested against the widened range using that entry's own flags, so its
            // span type decides the overlap rule.
            var seq2: Sequence<SpanEntry> = text.getSpanRunsInRange(s1, e1, class_)
                .filter { intersects(it, s1, e1, it.flags) }
            // an empty range keeps only the spans starting at it
            if (s1 == e1) {
                seq2 = c7.j_2(seq2.filter { s1 == it.start }, { entry: SpanEntry -> entry.span })
            }
            return seq2
        }

        @JvmStatic
        fun getUserActionLevel(text: MutableSpannedText): Int {
            // A text with no level stored reads as level 0.
            val level = userData(text)[USER_ACTION_LEVEL_KEY] as Int?
            return level ?: 0
        }

        /**
         * Returns true if [text] is inside a user action that is not nested deeper than one level.
         */
        @JvmStatic
        fun isUserAction(text: SpannedSequence): Boolean {
            // Only MutableSpannedText can be marked. A missing key counts as not running, and a
            // running action counts only at level 0 or 1.
            if (text is MutableSpannedText) {
                val running = userData(text)[USER_ACTION_KEY] as Boolean?
                if ((running ?: false) && getUserActionLevel(text) <= 1) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun intersects(entry: SpanEntry, start: Int, end: Int, flags: Int): Boolean {
            // low four bits hold the span type
            if ((flags and 0xf) == 7) {
                // Type 7 only matches spans that lie wholly inside the range. For example, query
                // 2..8 accepts span 3..8 but rejects span 1..5.
                return start <= entry.start && entry.end <= end
            }
            // This is evaluated before the branch below, so a type code outside 1–9 throws here
            // even for a non-empty range. The range check runs only for bounded types.
            val boundedAndValid = isBoundedSpanType(flags) && isValidSpanRange(start, end, flags, entry.text)
            if (start < end) {
                val spanStart = entry.start
                val spanEnd = entry.end
                require(spanStart <= spanEnd) { "the start $spanStart is greater than the end $spanEnd" }
                require(start <= end) { "The start2 $start is greater than the end2 $end" }
                if (spanStart == start && spanEnd == end) {
                    return true
                }
                // Example: span 3..6 against query 5..9. spanLast 5 lies in the query and 3 <= 5 <
                // 6, so the result is true. An empty span 0..0 against query 0..4 fails every test
                // below and returns false.
                val spanLast = maxOf(spanEnd - 1, spanStart)
                val edgeInside = (start <= spanStart && spanStart < end) || (start <= spanLast && spanLast < end)
                if (edgeInside) {
                    if (spanStart <= start && start < spanEnd) {
                        return true
                    }
                    val queryLast = maxOf(end - 1, start)
                    if (spanStart <= queryLast && queryLast < spanEnd) {
                        return true
                    }
                }
                // Catches strict nesting in either direction that the edge tests above did not
                // settle.
                return (spanStart < start && end < spanEnd) || (start < spanStart && spanEnd < end)
            }
            // For an empty range, a span must have a bounded type, pass the range check on
            // start..end and match it exactly.
            if (!boundedAndValid) {
                return false
            }
            return entry.start == start && entry.end == end && isFullyValidSpan(entry)
        }

        @JvmStatic
        fun isCopyableSpan(span: BaseSpan, flags: Int): Boolean {
            // A span is copyable only when bit 0x400 of its flags is clear and it is not a
            // SpanLifecycle.
            return (flags and 0x400) == 0 && span !is SpanLifecycle
        }

        @JvmStatic
        fun isValidSpanRange(
            start: Int,
            end: Int,
            flags: Int,
            buffer: CharSequence
        ): Boolean {
            val spanType = flags and 0xf
            val mode_start = (flags and 0x80) != 0
            val mode_end = (flags and 0x1000) != 0
            // Only the low four bits pick the rule. The bits 0x80 and 0x1000 matter only for types
            // 5 and 6.
            when (spanType) {
                1, 3, 8 -> return false
                2, 4, 7, 9 -> return true
                // Type 5 needs end at the text's end. It then fails only when a mode bit is set,
                // the range is non-empty and isLineBreakAt reports a break at end - 1.
                5 -> {
                    if (end == buffer.length && !((mode_start || mode_end) && start != end && isLineBreakAt(
                            end - 1,
                            buffer
                        ))
                    ) return true
                }

                // Type 6 also needs end at the text's end. With a mode bit set and a non-empty
                // range, it fails only when the last character is a vertical tab.
                6 -> {
                    if (end != buffer.length) return false
                    if (!(mode_start || mode_end) || start == end) return true
                    val chk_text = buffer.getOrNull(end - 1) ?: return true
                    if (chk_text != '\u000b') return true
                }

                else -> throw IllegalArgumentException("invalid span type $spanType")
            }
            return false
        }

        @JvmStatic
        fun isValidSpan(r_: SpanEntry): Boolean {
            val text = r_.text
            // Checks the entry against its own text, with its stored range and flags.
            return isValidSpanRange(
                r_.start,
                r_.end,
                r_.flags,
                text
            )
        }

        /**
         * Returns true if both texts have the same characters and the same copyable spans.
         */
        @JvmStatic
        fun sameSpans(
            first: SpannedSequence,
            second: SpannedSequence
        ): Boolean {
            // Texts that differ in characters return false before any spans are read.
            val same_chars =
                first.toString() ==
                        second.toString()
            if (!same_chars) {
                return false
            }

            // Both lists are sorted with the same comparator, so the pairwise walk below compares
            // them in one shared order rather than in the order each text returned them.
            val order = A0.E_2(17)
            val l1 = first.getSpanRunsInRange(0, first.length, Any::class.java)
                .filter { isCopyableSpan(it.span, it.flags) }
                .toMutableList()
            l1.sortWith(order)

            val l2 = second.getSpanRunsInRange(0, first.length, Any::class.java)
                .filter { isCopyableSpan(it.span, it.flags) }
                .toMutableList()
            l2.sortWith(order)

            // Spans are compared with equals, together with their start, end and flags. The first
            // mismatch returns false.
            if (l1.size == l2.size) {
                val i1 = l1.iterator()
                val i2 = l2.iterator()
                repeat(l1.size) {
                    val entry1 = i1.next()
                    val o1 = entry1.span
                    val s1 = entry1.start
                    val e1 = entry1.end
                    val f1 = entry1.flags
                    val entry2 = i2.next()
                    val o2 = entry2.span
                    val s2 = entry2.start
                    val e2 = entry2.end
                    val f2 = entry2.flags
                    if (o1 != o2 || s1 != s2 || e1 != e2 || f1 != f2) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun isFullyValidSpan(r_: SpanEntry): Boolean {
            // isBoundedSpanType runs first, so a type code outside 1–9 throws before the range is
            // checked.
            return r_.hasBoundedType()
                    && isValidSpan(r_)
        }

        @JvmStatic
        fun isBoundedSpanType(span_type: Int): Boolean {
            // Example: flags 0x85 read as type 5, which is bounded. Codes 3, 4 and 9 are
            // unbounded, and 0 or 10–15 throw.
            when (span_type and 0xf) {
                1, 2, 5, 6, 7, 8 -> {
                    return true
                }

                3, 4, 9 -> {}
                else -> throw IllegalArgumentException("invalid span type ${span_type and 0xf}")
            }
            return false
        }

        @JvmStatic
        fun SpanEntry.hasBoundedType() = isBoundedSpanType(flags)

        @JvmStatic
        fun shouldExtendSpan(
            span_size: Int,
            buffer_length: Int,
            flag: Int
        ): Boolean {
            // Example: a span as long as the buffer returns false for type 3 or when bit 0x200 is
            // set, and true otherwise. A shorter span returns true only when 0x100 is clear, so
            // size 5 of 10 with flag 0x105 gives false.
            if (span_size == buffer_length && ((flag and 0xf) == 3 || (flag and 0x200) != 0)) {
                return false
            }
            return span_size == buffer_length || (flag and 0x100) == 0
        }

        /**
         * Visits the spans in `start..end`, deferred until the current edit of the text is done.
         */
        @JvmStatic
        fun CharSequence.forEachSpan(
            start: Int,
            end: Int,
            flag: Int,
            action: (Any?, Any?) -> Unit,
        ) {
            // A TrackedText gets a MarkSpan over start..end with bit 0x40 added, and a
            // DeferredAction is queued on its buffer.
            if (this is TrackedText) {
                val fence = MarkSpan()
                setSpan(fence, start, end, flag or 0x40)
                val deferred = DeferredAction(this, fence, action, 13)
                buffer.enqueue(deferred)
            } else {
                val visitor = SpanVisitor(action, start, end)
                // Another MutableSpannedText runs the visitor after its current edit. A plain
                // CharSequence runs it at once, before this call returns.
                if (this is MutableSpannedText) postEditAction(visitor)
                else visitor.run()
            }
        }

        /**
         * Runs the span created by [createAction] over the whole text under [key].
         * An earlier pending run for the same key is replaced and its snapshot span removed.
         *
         * @param key A unique object for looking up the pending run.
         */
        @JvmStatic
        fun putSpanByKey(
            text: CharSequence,
            key: Any,
            createAction: () -> BaseSpan
        ) {
            val length = text.length
            // The same callback is stored for later or run at once, depending on the kind of text.
            val callback = ActionCallback(4, createAction)

            if (text is MutableSpannedText) {
                val pendingRuns = userData(text)
                // Removing the key first means that a later call sees either no entry or the run
                // still waiting.
                val pending = pendingRuns.remove(key) as RunData?
                if (pending == null) {
                    val snapshot = createSpanSnapshot(text, length)
                    pendingRuns[key] = RunData(length, snapshot, callback)
                    // Only the first call for a key posts a DeferredAction. Later calls before it
                    // runs just swap the stored RunData, so the run happens once, with the newest
                    // callback.
                    text.postEditAction(DeferredAction(pendingRuns, key, text, 14))
                } else {
                    // The old snapshot can be null when createSpanSnapshot returned null, and then
                    // there is no span to remove.
                    pending.snapshot?.let { text.removeSpan(it) }
                    val snapshot = createSpanSnapshot(text, length)
                    pendingRuns[key] = RunData(length, snapshot, callback)
                }
            } else {
                // Text that cannot hold pending runs gets the callback at once over 0..length.
                callback.invoke(0, length)
            }
        }

        @JvmStatic
        fun CharSequence.forEachSpanAtIndex(
            at: Int,
            action: (Any?) -> Unit
        ) {
            // Visits with an empty range at the given index, flag 4 and the action wrapped in a
            // SpanCallback.
            forEachSpan(at, at, 4, SpanCallback(0, action))
        }

        @JvmStatic
        fun setUserActionLevel(text: MutableSpannedText, new_level: Int) {
            // A negative level throws IllegalArgumentException and leaves the stored level
            // unchanged.
            require(new_level >= 0) { "the level $new_level can't be negative" }
            userData(text)[USER_ACTION_LEVEL_KEY] = new_level
        }
    }
}
