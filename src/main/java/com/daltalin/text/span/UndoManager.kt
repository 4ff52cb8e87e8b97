package com.daltalin.text.span

import android.view.KeyEvent
import com.daltalin.text.Editable
import com.daltalin.text.Spannable
import com.daltalin.text.Spanned
import com.daltalin.text.runNested
import com.daltalin.utils.anyMatch
import com.daltalin.utils.currentTime
import unnamed.RenderContext
import unnamed.SourceText
import unnamed.TrackedSpan
import unnamed.setBatching
import java.util.LinkedList
import java.util.Stack
import kotlin.math.absoluteValue
import kotlin.reflect.KProperty1

class UndoManager : Span(), TextWatcher, SpanWatcher, KeyEventSpan, NoCopySpan {
    override val priority: Int = 7
    private lateinit var text: Spanned
    private var attached = false
    private var paused: Boolean = false
        set(value) {
            require (field != value) { if (value) "already stopped" else "already started" }
            field = value
        }

    /**
     * Undoes the most recent group of recorded actions and moves them to the redo history.
     * Returns false if there was nothing to undo.
     */
    fun undo(): Boolean {
        // Undoing while a cycle is open would replay edits into a change that is still being
        // recorded.
        require (!timestamp)

        val actions = pop(undoStack = true)
        if (actions.isEmpty()) return false

        val spannables = actions.getTextOf()
        val managers = actions.getUndoManagers()

        runNested(spannables) {
            // Managers are paused so the replayed edits do not record new actions or clear the
            // redo history.
            pauseAll(managers)

            spannables.forEach { it.setBatching(true) }
            actions.forEach { it.undo() }
            // Each action goes back to the manager of its own text, which may be a nested manager
            // and not this one.
            actions.moveActions(toStack = UndoManager::redoHistory)
            spannables.forEach { it.setBatching(false) }

            resumeAll(managers)
        }

        return true
    }

    fun redo(): Boolean {
        require (!timestamp)

        val actions = pop(undoStack = false)
        if (actions.isEmpty()) return false

        val spannables = actions.getTextOf()
        val managers = actions.getUndoManagers()

        runNested(spannables) {
            pauseAll(managers)

            spannables.forEach { it.setBatching(true) }
            actions.forEach { it.redo() }
            actions.moveActions(toStack = UndoManager::undoHistory)
            // Here managers resume before batching ends, while undo ends batching first; keep this
            // order in mind when changing either.
            resumeAll(managers)
            spannables.forEach { it.setBatching(false) }
        }

        return true
    }

    private val undoHistory = Stack<Action>()
    private val redoHistory = Stack<Action>()

    /**
     * The interval that determines whether modifications would be merged into one
     * Default is 500
     */
    private var mergeInterval: Long = 500L

    /** Captures the span actions and text changes to later merge into one TextAction */
    private var stackSizeMark = -1
    private var removedText: String = ""
    private var spanChangeLevel = -1
    private val spanChangeStack = LinkedList<LinkedList<Action>>()


    /**
     * This function returns a list filled with tracked actions from the undo or redo history
     * based on which history it was ordered to look at.
     *
     * It is capable of traversing all the child actions of
     * [Action.CompositeSpanAction]s, [Action.TextAction]s and the undo managers of frame spans.
     * The actions that were found are popped and merged together
     * if they were fast enough or of the same cycle.
     *
     * The result of this function should be used for [redo] and [undo].
     */
    private fun pop(undoStack: Boolean): List<Action> {
        // Holds this manager's history and those of all nested frame span managers; visit may
        // append more while popping.
        val stacks = collectManagers()
            .asSequence()
            .map { if (undoStack) it.undoHistory else it.redoHistory }
            .toMutableList()
        val actions = mutableListOf<Action>()

        // An action joins the group when its timestamp is within mergeInterval of the last taken
        // action, or it shares a cycle with any taken action. The first action is always valid.
        // With mergeInterval 500, actions at 1000 and 1400 merge; at 1000 and 1600 they do not
        // unless their cycles match.
        fun Action.isValid(): Boolean {
            val lastAction = actions.lastOrNull()

            return if (lastAction != null) {
                // fast enough?
                lastAction.timestamp.minus(timestamp).absoluteValue < mergeInterval
                        // same cycle?
                        || actions.anyMatch { resolvedAction ->
                    resolvedAction.cycle == cycle
                }
            } else true
        }

        fun getMostRecentStack(): Stack<Action>? {
            return stacks
                .asSequence()
                // filter empty histories
                .filter { it.isNotEmpty() }
                // keep histories whose top action can join the group
                .filter { it.last().isValid() }
                // take the newest top action when undoing
                // and the oldest one when redoing
                .run { if (undoStack) maxByOrNull { it.lastOrNull()?.timestamp ?: 0L }
                        else minByOrNull { it.lastOrNull()?.timestamp ?: Long.MAX_VALUE } }
        }

        fun Action.visit() {
            if (this is Action.CompositeSpanAction) {

                // add the histories of the undo managers inside tracked frame spans
                this.actions
                    .asSequence()
                    .mapNotNull { it.span as? FrameSpan }
                    .mapNotNull { it.childText.getFirstSpan(UndoManager::class.java) }
                    .map { it.collectManagers() }
                    .flatten()
                    .sortedBy { it.id }    // deterministic order

                    .map {
                        if (undoStack) it.undoHistory
                        else it.redoHistory
                    }

                    .filter { stack -> !stacks.anyMatch { it === stack } }

                    .forEach { stacks += it }

            } else if (this is Action.TextAction) {
                spanActions.forEach { it.visit() }
            }
        }

        val mostRecentStack = getMostRecentStack()
        if (mostRecentStack == null || mostRecentStack.empty()) return emptyList()

        // The most recent stack is looked up again on every step because taking an action changes
        // which stack has the newest valid top.
        var action: Action = getMostRecentStack()!!.peek()

        /**
         * Actions are taken one by one from the most recent history,
         * as long as each one was fast enough or of the same cycle as the ones already taken
         */
        do {
            if (!action.isValid()) break
            getMostRecentStack()!!.pop()

            actions += action

            action.visit()

            // When no history has a top action that can join, the group is complete.
            action = getMostRecentStack()?.lastOrNull() ?: break
        } while (true)

        return actions
    }

    private fun pauseAll(managers: Collection<UndoManager>) {
        managers.forEach { it.paused = true }
    }

    private fun resumeAll(managers: Collection<UndoManager>) {
        managers.forEach { it.paused = false }
    }


    /** Only these kinds of spans are recorded */
    private fun Span.isTrackable(): Boolean {
        return this is TrackedSpan || this is SpanCharacter || this is FrameSpan
    }



    private fun recordAction(action: Action) {
        // Recording while paused would mix replayed edits into the history.
        if (paused) throw IllegalStateException("recording is disabled")
        check(action.cycle == cycle) { "the cycle of the action don't match the current cycle" }

        undoHistory.push(action)
        // Any new edit invalidates the redo history.
        redoHistory.clear()
    }

    //--------------------------------------------------------------------------------------------//
    //---------------------------------[ Spannable related code ]---------------------------------//
    //--------------------------------------------------------------------------------------------//

    /** Called when a span is first added */
    override fun onSpanAdded(
        spannable: Spannable, span: Span, spanStart: Int, spanEnd: Int, spanFlags: Int, added: Boolean
    ) {
        if (paused || !span.isTrackable()) return

        // spanChangeLevel is -1 outside beforeSpansChanged/afterSpansChanged, so span callbacks
        // are expected to arrive only inside such a batch.
        spanChangeStack[spanChangeLevel] += Action.SpanAction(
            spannable,
            span,
            oldStart = -1,
            oldEnd = -1,
            oldFlags = 0,
            newStart = spanStart,
            newEnd = spanEnd,
            newFlags = spanFlags
        )

        // if this is a frame span then assign it an undo manager
        // if it doesn't already have one
        if (span is FrameSpan) {
            val exists = span.childText.getFirstSpan(UndoManager::class.java) != null

            if (!exists) {
                // The new manager copies this manager's mergeInterval so nested edits merge with
                // the same timing.
                val manager = UndoManager()
                    .also { it.mergeInterval = mergeInterval }
                span.childText.setSpan(manager)
            }
        }
    }


    /** Called when a span is being updated */
    override fun onSpanChanged(
        spannable: Spannable,
        span: Span,
        oldStart: Int,
        oldEnd: Int,
        oldFlags: Int,
        newStart: Int,
        newEnd: Int,
        newFlags: Int,
        added: Boolean
    ) {

        if (paused || !span.isTrackable()) return

        spanChangeStack[spanChangeLevel] += Action.SpanAction(
            spannable,
            span,
            oldStart = oldStart,
            oldEnd = oldEnd,
            oldFlags = oldFlags,
            newStart = newStart,
            newEnd = newEnd,
            newFlags = newFlags
        )
    }

    /** Called when a span is first removed */
    override fun onSpanRemoved(
        spannable: Spannable, span: Span, spanStart: Int, spanEnd: Int, spanFlags: Int, removed: Boolean
    ) {

        if (paused || !span.isTrackable()) return

        spanChangeStack[spanChangeLevel] += Action.SpanAction(
            spannable,
            span,
            oldStart = spanStart,
            oldEnd = spanEnd,
            oldFlags = spanFlags,
            newStart = -1,
            newEnd = -1,
            newFlags = 0
        )
    }


    /**
     * Called before text replacement
     *
     * Action is created after the replacement is complete in [onTextChanged]
     */
    override fun beforeTextChanged(spannable: Spannable, start: Int, before: Int, count: Int) {
        if (paused) return
        beginCycle()
        stackSizeMark = undoHistory.size
        // The removed text must be captured before the replacement, since it is gone by the time
        // onTextChanged runs.
        removedText = spannable.substring(start, start + before)
    }


    /** Called after text replacement */
    override fun onTextChanged(spannable: Spannable, start: Int, before: Int, count: Int) {
        if (paused) return

        // the span actions recorded since [beforeTextChanged] become part of the text action
        val actions = LinkedList<Action.CompositeSpanAction>()
        // The mark was taken in beforeTextChanged; everything above it belongs to this replacement
        // and is folded into the TextAction instead of staying as separate history entries.
        while (stackSizeMark < undoHistory.size) {
            // Every action recorded since the mark was pushed by a nested afterSpansChanged at
            // level -1, which only records CompositeSpanActions, so the cast holds; popping from
            // the top gathers them newest first.
            actions += undoHistory.pop() as Action.CompositeSpanAction
        }

        // skip replacements that changed nothing and carry no span actions
        if (before != 0 || count != 0 || actions.isNotEmpty()) {
            val textAction = Action.TextAction(
                text = spannable as Editable,
                start = start,
                end = start + count,
                source = removedText,
                spanActions = actions
            )

            recordAction(textAction)
        }

        endCycle()
    }

    /** Called before a batch of span changes */
    override fun beforeSpansChanged(spannable: Spannable, change: Boolean) {
        if (paused) return

        beginCycle()
        spanChangeStack += LinkedList()
        spanChangeLevel += 1
    }


    override fun afterSpansChanged(spannable: Spannable, change: Boolean) {
        if (paused) return

        // Each batch level keeps its own list; nested levels pass their grouped actions up to the
        // parent level.
        val actions = spanChangeStack.removeLast()

        // group the span actions of this level into one composite action
        val spanActions: List<Action.SpanAction> = actions.filterIsInstance<Action.SpanAction>()
        actions.removeAll { it is Action.SpanAction }

        if (spanActions.isNotEmpty()) {
            // All span actions of one level become one CompositeSpanAction placed before any
            // already grouped child actions.
            actions.addFirst(Action.CompositeSpanAction(spanActions))
        }

        spanChangeLevel -= 1

        // Only the outermost level records into the history; inner levels merge into their parent.
        if (spanChangeLevel > -1) {
            spanChangeStack[spanChangeLevel].addAll(actions)
        } else {
            actions.forEach { action ->
                recordAction(action)
            }
            // After the outermost level closes, no levels may remain open.
            require(spanChangeStack.isEmpty())
        }

        endCycle()
    }




    //--------------------------------------------------------------------------------------------//

    override fun onAttached(spannable: Spannable, start: Int, end: Int, flags: Int, added: Boolean) {
        // A manager can be attached to one text only, once.
        check(!attached) { "already used" }; attached = true
        text = spannable

        // initialize frame spans with their own UndoManager
        // if they don't already have one
        spannable.getSpansOfType(FrameSpan::class.java).forEach { span ->
            val exists = span.childText.getFirstSpan(UndoManager::class.java) != null

            if (!exists) {
                val manager = UndoManager()
                span.childText.setSpan(manager)
            }
        }
    }

    override fun onKeyEvent(
        context: RenderContext,
        buff: Spannable,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN && event.action != KeyEvent.ACTION_MULTIPLE) {
            return false
        }

        val processed = when {
            // Ctrl+Shift+Z is checked before Ctrl+Z, since the plain undo branch would also match
            // it.
            keyCode == KeyEvent.KEYCODE_Z && event.isCtrlPressed && event.isShiftPressed -> {
                redo()
                // The key is consumed even when there was nothing to redo.
                true
            }

            keyCode == KeyEvent.KEYCODE_Z && event.isCtrlPressed -> {
                undo()
                true
            }
            else -> false
        }

        return processed
    }





    //--------------------------------------------------------------------------------------------//
    //--------------------------------------[ Utilities ]-----------------------------------------//
    //--------------------------------------------------------------------------------------------//

    private fun List<Action>.getTextOf(): List<Spannable> {
        val textMap = mutableListOf<Spannable>()

        forEach { action ->
            if (!textMap.anyMatch { it === action.text }) {
                textMap += action.text
            }
        }

        return textMap
    }

    /** @return this manager and the managers of all nested frame spans */
    private fun collectManagers(): List<UndoManager> {
        val results = mutableListOf<UndoManager>()
        results += this

        // visit all of the frame spans with an undo manager
        // and collect every nested manager in them as well
        text.getSpansOfType(FrameSpan::class.java).forEach { span ->
            val impl = span.childText.getFirstSpan(UndoManager::class.java)

            if (impl != null) results += impl.collectManagers()

        }

        return results
    }

    private fun List<Action>.getUndoManagers(): List<UndoManager> {
        // The non-null assertion expects every recorded text to carry a manager; sorting by id
        // keeps pause and resume order stable.
        return asSequence()
            .map { it.text.getFirstSpan(UndoManager::class.java)!! }
            .distinct()
            .sortedBy { it.id }
            .toList()
    }

    /** Move actions into the respective spannables' specified stack */
    private fun List<Action>.moveActions(
        toStack: KProperty1<UndoManager, Stack<Action>>
    ) {
         forEach { action ->
            val manager = action.text.getFirstSpan(UndoManager::class.java)!!
            toStack.get(manager).push(action)
        }
    }

    companion object {
        private var cycleLevel = 0
        private var cycleId = -1L

        private val level: Int get() = cycleLevel
        /**
         * True while any cycle is open on any manager; the state lives in the companion, so it is
         * shared by all managers, including the nested ones of frame spans.
         */
        private val timestamp: Boolean get() = level > 0
        private val cycle: Long get() {
            check(timestamp) { "there are no cycles ongoing" }
            return cycleId
        }

        private fun setCycle(cycle: Long) {
            check(timestamp) { "there are no cycles ongoing" }
            cycleId = cycle
        }

        private fun setLevel(level: Int) {
            // Level must not go below zero, so endCycle without a matching beginCycle fails here.
            check(level >= 0) { "the cycle level can't be zero" }
            cycleLevel = level
        }

        private fun beginCycle() {
            setLevel(level + 1)
            // A new cycle id is drawn only when the outermost cycle starts, so every action
            // recorded by nested text or span changes shares one id, and pop regroups them by it.
            if (level == 1) setCycle(cycle + 1)
        }

        private fun endCycle() {
            setLevel(level - 1)
        }
    }


    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        // Every instance has the same hash; this stays consistent with identity equality.
        return toString().hashCode()
    }

    override fun toString() = "Undo manager"
    //--------------------------------------------------------------------------------------------//
    //----------------------------------------[ Model ]-----------------------------------------//
    //--------------------------------------------------------------------------------------------//
    private sealed class Action {
        abstract val text: Spannable

        /** the cycle this action was recorded in */
        val cycle = UndoManager.cycle

        /** Determines if records are too far apart and cannot be merged */
        val timestamp = currentTime()

        abstract fun undo()
        abstract fun redo()

        /**
         * Indicates changing text with a [String] source, the represented attributes are:
         * [start] of the replacement and [end] where the old [source] string section occupies.
         */
        class TextAction(
            override val text: Editable,
            var start: Int,
            var end: Int,
            /** the text that is put back on the next swap */
            var source: String,
            spanActions: List<CompositeSpanAction>,
        ) : Action() {
            // Copied so later changes to the passed list do not change this action.
            val spanActions = spanActions.toList()

            init {
                require(spanActions.all { it.cycle == cycle }) {
                    "all span actions must be of the same cycle as the TextAction"
                }
            }

            /** the tracked spans of the replaced range, held while the text is swapped */
            private var storedSpans = emptyList<StoredSpanData>()

            override fun undo() {
                restoreSpanActions()
                // Spans in the replaced range are stored before the swap and put back after it, so
                // replacing the text does not lose them.
                storeSpans()
                swapText()
                restoreStoredSpans()

                // span actions are applied in the order of their span ids
                spanActions.asReversed()
                    .asSequence()
                    .flatMap { it.actions.asSequence() }
                    .sortedBy { it.span.id }
                    .forEach { it.undo() }
            }

            override fun redo() {
                restoreSpanActions()
                storeSpans()
                swapText()
                restoreStoredSpans()

                spanActions.asSequence()
                    .flatMap { it.actions.asSequence() }
                    .sortedBy { it.span.id }
                    .forEach { it.redo() }
            }

            private fun restoreSpanActions() {
                spanActions.forEach { it.restoreSpans() }
            }

            private fun swapText() {
                // save
                val removedSource = text.substring(start, end)

                // restore
                SourceText(source).also {
                    text.replace(start, end, it)
                    text.setCursor(start + it.length)
                    source = removedSource
                    // end now marks the inserted text, and source holds what was removed, so the
                    // next call swaps back. Example: start 2, end 5, source "ab" replaces three
                    // chars with "ab", sets end to 4 and source to the removed three chars.
                    end = start + it.length
                }
            }

            /** Restore stored spans after [storeSpans] */
            private fun restoreStoredSpans() {
                for ((span, spanStart, spanEnd, spanFlags) in storedSpans) {
                    text.addSpanInRange(span, spanStart, spanEnd, spanFlags)
                }
                storedSpans = emptyList()
            }

            /**
             * Store [TrackedSpan]s temporally to be restored after [SourceText] is replaced
             */
            private fun storeSpans() {
                storedSpans = text
                    .getSpanEntriesInRange(start, end, TrackedSpan::class.java)
                    .asSequence()
                    .map { StoredSpanData(it.span, it.start, it.end, it.flags) }
                    .onEach { text.addSpan(it.span) }
                    .toList()
            }

            override fun toString() = "TextAction[start: $start, end: $end, source: '$source']"
            data class StoredSpanData(val span: Span, val start: Int, val end: Int, val flags: Int)
        }

        class CompositeSpanAction(actions: List<SpanAction>) : Action() {
            val actions: List<SpanAction> = actions.toList()

            init {
                require(actions.isNotEmpty()) { "the actions must not be empty" }

                // distinctBy keeps the first action per span id, so equality with the original
                // list fails if any span appears twice.
                val spans = actions.distinctBy { it.span.id }

                // prevent two actions of the same span from existing
                require(actions == spans) { "the span actions must all have unique spans" }

                require(actions.all { it.cycle == cycle }) {
                    "all actions must be of the same cycle as the CompositeSpanAction"
                }

                val spannable = text
                // A composite covers a single text; its text is taken from the first action.
                require(actions.all { it.text === spannable })
            }

            override val text: Spannable get() = actions.first().text

            override fun undo() {
                restoreSpans()

                actions
                    .asReversed()
                    .forEach { it.undo() }
            }

            override fun redo() {
                restoreSpans()

                actions.forEach { it.redo() }
            }

            fun restoreSpans() {
                actions.forEach { action ->
                    action.text.addSpan(action.span)
                }
            }


            override fun toString(): String {
                return "CompositeSpanAction${actions}"
            }
        }

        class SpanAction(
            override val text: Spannable,
            val span: Span,

            val oldStart: Int,
            val oldEnd: Int,
            val oldFlags: Int,

            val newStart: Int,
            val newEnd: Int,
            val newFlags: Int

        ) : Action() {
            override fun undo() {
                // -1 marks a span that did not exist before the action.
                if (oldStart == -1) {
                    text.addSpan(span)
                } else {
                    text.addSpanInRange(span, oldStart, oldEnd, oldFlags)
                }
            }

            override fun redo() {
                // -1 marks a span that was removed by the action.
                if (newStart == -1) {
                    text.addSpan(span)
                } else {
                    text.addSpanInRange(span, newStart, newEnd, newFlags)
                }
            }

            override fun toString(): String {
                val name = SpanAction::class.java.simpleName
                return "$name[$span, oldStart: $oldStart, oldEnd: $oldEnd, " +
                        "newStart: $newStart, newEnd: $newEnd]"
            }
        }
    }

}
