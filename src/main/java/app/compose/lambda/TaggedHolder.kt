/*
 * Multiplexes many unrelated callback roles through one class: the integer kind set at
 * construction decides what value holds, and each method casts value to the type it needs before
 * working on it. The constructors either build a fresh container for the kind or store an object
 * the caller passes in. Calling a method on a holder whose value has another type throws
 * ClassCastException. The rule-visitor methods delegate to a wrapped visitor. The scatter-map
 * methods keep a multimap in which each key maps to one scope or to a ScatterSet of scopes.
 * toString and parse convert the consent map to and from a string.
 */
package app.compose.lambda

import android.content.res.Resources
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.widget.ScrollView
import android.widget.TextView
import app.analytics.AnalyticsEventListener
import app.api.ConsentSender
import app.billing.BillingResponse
import app.billing.ProductDetailsResult
import app.billing.ProductQuery
import app.callbacks.ScheduleCallback
import app.collections.ScatterMap
import app.collections.ScatterSet
import app.connection.ConnectionFailedListener
import app.connection.ConnectionReportCallbacks
import app.connection.ConsentManager
import app.consent.ConsentPurpose
import app.consent.ConsentState
import app.consent.LevelHolder
import app.consent.LevelMapping
import app.core.DelayHolder
import app.core.LogSink
import app.coroutines.DeferredImpl
import app.coroutines.DeferredResult
import app.coroutines.PendingContinuation
import app.crash.CrashReporter
import app.crash.CrashTask
import app.crash.CrashTaskRunner
import app.dispatch.RegionStartSpan as BeginCaptureSpan
import app.dispatch.PatternRule as Delimiter
import app.dispatch.RegionEndSpan as EndCaptureSpan
import app.dispatch.MarkingParent
import app.dispatch.RootSpan
import app.dispatch.RuleVisitor as RuleProcessor
import app.dispatch.SpanFrame
import app.eventrules.AnalyticsRules
import app.events.ConsentCache
import app.fragment.ConsentStore
import app.fragment.FragmentEffect
import app.fragment.LaunchedRequest
import app.fragment.ResultQueue
import app.holder.MultiTaskHandler
import app.holder2.CoroutineUtils
import app.inject.LazyProvider
import app.layout.BillingProduct
import app.levels.ConsentLevel
import app.licenses.LicenseText
import app.lists.CollectionHelpers
import app.net.ConnectionRoute
import app.prefetch.NoopTask
import app.prefetch.ScheduledTask
import app.prefetch.ScheduledTaskImpl
import app.prefetch.TaskQueue
import matching.ActionKind as ScopeMatch
import matching.ActionKind as ScopeRange
import Z.a_2 as Renderable
import app.result.ActivityResultLike
import app.result.ActivityResultListener
import androidx.compose.runtime.Composer
import app.scheduling.Delays
import app.selection.ProductState
import app.sessions.SessionEvent
import app.settings.EventTransformer
import app.settings.SettingsProvider
import app.signal.CancelListener
import app.spans.SpanMarker
import app.state.CollectionHolder
import app.status.ConsentEvent
import app.tasks.TaskCompleteListener
import app.tasks.TaskResult
import app.text.GestureHelper
import app.textmate.BeginEndRule
import app.textmate.BeginWhileRule
import app.transport.EventPriority
import app.transport.PayloadEncoding
import app.transport.TransportEvent
import app.transport.TransportSource
import app.transport.runtime.TransportSourceImpl
import app.ui2.TopBarLambda
import app.units.UnitTypes
import app.units.UnitValues
import app.util.NullChecks
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.oss.licenses.OssLicensesActivity
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.EnumMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

// Shared holder: [kind] selects the behaviour, [value] holds the state that behaviour works on.
@Suppress("UNCHECKED_CAST")
class TaggedHolder :
    RuleProcessor<SpanFrame>,
    TaskCompleteListener<Any?>,
    ConnectionReportCallbacks,
    ConnectionFailedListener,
    ActivityResultListener<ActivityResultLike>,
    CancelListener,
    AnalyticsEventListener {

    /**
     * Fixed at construction. onActivityResult, onComplete and toString branch on it; the other
     * methods assume the caller built the holder with the matching kind.
     */
    @JvmField
    val kind: Int

    /**
     * The state the selected behaviour works on. Its runtime type must match the cast in whichever
     * method is called. Within this class, only setProducts reassigns it after construction.
     */
    @JvmField
    var value: Any? = null

    /**
     * Kinds 6, 10, 18, 22 and 26 each get an empty container of their own. Every other kind, for
     * example 3, gets a DelayHolder built from Delays.DEFAULT in minutes.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                value = CollectionHolder<Any?>()
            }
            10 -> {
                value = LinkedHashSet<Any?>()
            }
            18 -> {
                value = WeakHashMap<Any?, Any?>()
            }
            22 -> {
                value = ScatterMap<Any?, Any?>()
            }
            26 -> {
                value = EnumMap<ConsentPurpose, ConsentState>(ConsentPurpose::class.java)
            }
            else -> {
                val unit = TimeUnit.MINUTES
                value = DelayHolder(Delays.DEFAULT, unit)
            }
        }
    }

    /**
     * Wraps an object the caller already has, so kind must name a behaviour whose cast fits that
     * object.
     */
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * Leaves value null, and flag is not stored. Of the shown methods, only scheduleTask handles a
     * null value (by returning NoopTask.instance).
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 1 is the delegating rule visitor. Every visit method forwards to processor and returns
     * its answer.
     */
    constructor(processor: RuleProcessor<SpanFrame>) {
        kind = 1
        value = processor
    }

    /**
     * The null check runs before GestureHelper is built, so a null view fails with the given
     * message instead of inside the helper.
     */
    constructor(textView: TextView) {
        kind = 8
        NullChecks.requireNotNull("textView cannot be null", textView)
        value = GestureHelper(textView)
    }

    /**
     * Copies the entries into a fresh map, so later puts on this holder do not touch the caller's
     * map, and later changes to the caller's map do not reach this holder.
     */
    constructor(consents: EnumMap<ConsentPurpose, ConsentState>) {
        kind = 26
        val copy = EnumMap<ConsentPurpose, ConsentState>(ConsentPurpose::class.java)
        value = copy
        copy.putAll(consents)
    }

    /**
     * Plain forward to the wrapped visitor. The Boolean result is whatever the delegate returns.
     */
    override suspend fun visitPair(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginEndRule, index: Int, beginMatch: ScopeRange, endMatch: ScopeRange): Boolean =
        (value as RuleProcessor<SpanFrame>).visitPair(frame, text, parent, rule, index, beginMatch, endMatch)

    override suspend fun visitFlagged(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginEndRule, index: Int, start: Int, end: Int): Boolean =
        (value as RuleProcessor<SpanFrame>).visitFlagged(frame, text, parent, rule, index, start, end)

    /**
     * Marks group 0 of the begin match (the whole matched text) as a begin-capture span on the
     * frame, then forwards. The span is therefore recorded even when the delegate returns false.
     */
    override suspend fun visitBeginEnd(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginEndRule, index: Int, match: ScopeRange): Boolean {
        val span = BeginCaptureSpan(parent, rule, index)
        val start = match.start(0)
        val end = match.end(0)
        SpanMarker.markSpan(frame, span, start, end)
        return (value as RuleProcessor<SpanFrame>).visitBeginEnd(frame, text, parent, rule, index, match)
    }

    /**
     * Like visitBeginEnd, but records an end-capture span over the whole match before forwarding.
     */
    override suspend fun visitSimple(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginEndRule, index: Int, match: ScopeRange): Boolean {
        val span = EndCaptureSpan(parent, rule, index)
        val start = match.start(0)
        val end = match.end(0)
        SpanMarker.markSpan(frame, span, start, end)
        return (value as RuleProcessor<SpanFrame>).visitSimple(frame, text, parent, rule, index, match)
    }

    /**
     * Unlike the other visit methods, this one passes the root span rather than a marking parent.
     */
    override suspend fun visitLoop(frame: SpanFrame, text: String, root: RootSpan, index: Int): Boolean =
        (value as RuleProcessor<SpanFrame>).visitLoop(frame, text, root, index)

    override suspend fun visitPriority(frame: SpanFrame, text: String, parent: MarkingParent, delimiter: Delimiter, index: Int, match: ScopeMatch): Boolean =
        (value as RuleProcessor<SpanFrame>).visitPriority(frame, text, parent, delimiter, index, match)

    override suspend fun visitWithFlags(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginWhileRule, index: Int, match: ScopeRange): Boolean =
        (value as RuleProcessor<SpanFrame>).visitWithFlags(frame, text, parent, rule, index, match)

    override suspend fun visitIndexed(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginWhileRule, index: Int, start: Int, end: Int): Boolean =
        (value as RuleProcessor<SpanFrame>).visitIndexed(frame, text, parent, rule, index, start, end)

    override suspend fun visitWithCallback(frame: SpanFrame, text: String, parent: MarkingParent, rule: BeginWhileRule, index: Int, match: ScopeRange): Boolean =
        (value as RuleProcessor<SpanFrame>).visitWithCallback(frame, text, parent, rule, index, match)

    /**
     * Starts a drag selection at offset. Empty text, or a product that is missing or has no
     * layout, returns false and leaves the state untouched. Otherwise it clears the time node,
     * stores offset as the start, resets previousIndex to -1 so no earlier index carries over,
     * sets dragging, and updates the selection from that start.
     */
    fun resumeAt(offset: Long, handler: MultiTaskHandler): Boolean {
        val state = value as ProductState
        if (state.currentValue().annotated.text.length == 0) {
            return false
        }
        val product: BillingProduct? = state.product
        if (product != null && product.layout() != null) {
            val node = state.timeNode
            // The node may be null, in which case the clear is skipped.
            node?.clear()
            state.startOffset = offset
            state.previousIndex = -1
            state.setDragging(true)
            ProductState.updateSelection(state, state.currentValue(), state.startOffset, true, false, handler, false)
            return true
        }
        return false
    }

    /**
     * Uses the same guards as resumeAt but only moves the selection toward offset. The start
     * offset, previous index and dragging flag keep their values, and the fourth argument here is
     * false where resumeAt passes true.
     */
    fun scheduleAt(offset: Long, handler: MultiTaskHandler): Boolean {
        val state = value as ProductState
        if (state.currentValue().annotated.text.length == 0) {
            return false
        }
        val product: BillingProduct? = state.product
        if (product != null && product.layout() != null) {
            ProductState.updateSelection(state, state.currentValue(), offset, false, false, handler, false)
            return true
        }
        return false
    }

    /**
     * Holds the reporter's lock, so uncaught exceptions arriving on several threads are handled
     * one after another. The crash task is given the current time and submitted to the reporter's
     * background worker. This thread then blocks in awaitResult. A TimeoutException or any other
     * Exception from the wait is logged, not rethrown.
     */
    fun onUncaughtException(settingsProvider: SettingsProvider, thread: Thread, error: Throwable) {
        val crashes = value as CrashReporter
        synchronized(crashes) {
            val message = "Handling uncaught exception \"" + error + "\" from thread " + thread.name
            // Builds the debug line only when the tag allows level 3, which is Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val started = System.currentTimeMillis()
            val task = crashes.backgroundWorker.submitTask(CrashTask(crashes, started, error, thread, settingsProvider))
            try {
                CrashTaskRunner.awaitResult(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e2: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2)
            }
        }
    }

    /**
     * Requires kind 6 (or a CollectionHolder passed in). The item is appended to the collection.
     */
    fun addItem(item: Any?) {
        (value as CollectionHolder<Any?>).add(item)
    }

    /**
     * Removes one scope from key's entry and returns false when the key is absent. A ScatterSet
     * entry loses the scope, and the key is dropped once the set is empty. A single value is
     * dropped only when it equals scope. Example: key to {a, b} with scope a leaves {b} and
     * returns true; key to a with scope a removes the key.
     */
    fun removeValue(key: Any?, scope: Any?): Boolean {
        val map = value as ScatterMap<Any?, Any?>
        val current = map.get(key) ?: return false
        if (current is ScatterSet<*>) {
            val set = current as ScatterSet<Any?>
            val removed = set.remove(scope)
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        if (current == scope) {
            map.remove(key)
            return true
        }
        return false
    }

    // Walks the map's metadata groups (8 slots per long) and drops [scope] from every entry.
    fun removeScope(scope: Any?) {
        val map = value as ScatterMap<Any?, Any?>
        val metadata = map.metadata
        // Groups are scanned from 0 to size - 2 inclusive. A metadata array with fewer than two
        // longs means there is nothing to walk.
        val lastGroup = metadata.size - 2
        if (lastGroup < 0) {
            return
        }
        var group = 0
        while (true) {
            var word = metadata[group]
            // Skip groups whose slots are all empty or deleted.
            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every group before the last and 7 for the last one. (group -
                // lastGroup).inv() is non-negative until group reaches lastGroup, where it is -1
                // and ushr 31 yields 1. Example: with lastGroup 2, groups 0 and 1 scan 8 slots and
                // group 2 scans 7.
                val count = 8 - ((group - lastGroup).inv() ushr 31)
                for (slot in 0 until count) {
                    // A low byte below 128 (top bit clear) marks a full slot. Shifting word right
                    // by 8 after each slot brings the next slot's byte down.
                    if ((word and 0xffL) < 128L) {
                        // Slot index is group times 8 plus slot, so group 2, slot 3 is index 19.
                        val index = (group shl 3) + slot
                        val stored = map.values[index]
                        val emptied: Boolean
                        if (stored is ScatterSet<*>) {
                            val set = stored as ScatterSet<Any?>
                            val elements = set.elements
                            val setMetadata = set.metadata
                            val setLastGroup = setMetadata.size - 2
                            if (setLastGroup >= 0) {
                                var setGroup = 0
                                while (true) {
                                    var setWord = setMetadata[setGroup]
                                    if ((setWord.inv() shl 7) and setWord and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                        val setCount = 8 - ((setGroup - setLastGroup).inv() ushr 31)
                                        for (setSlot in 0 until setCount) {
                                            if ((setWord and 0xffL) < 128L) {
                                                val setIndex = (setGroup shl 3) + setSlot
                                                // Matches scope by identity (===), whereas
                                                // removeValue compares a single value with ==.
                                                if (elements[setIndex] === scope) {
                                                    // Removing here does not upset the scan, because
                                                    // setWord is a local copy of the group's metadata
                                                    // read before the slots are visited.
                                                    set.removeElementAt(setIndex)
                                                }
                                            }
                                            setWord = setWord shr 8
                                        }
                                        // Only the last group has fewer than 8 slots, so a short
                                        // group ends the inner walk.
                                        if (setCount != 8) {
                                            break
                                        }
                                    }
                                    if (setGroup == setLastGroup) {
                                        break
                                    }
                                    setGroup++
                                }
                            }
                            // An entry whose set lost its last scope is dropped, the same as a
                            // single value that is the scope itself.
                            emptied = set.isEmpty()
                        } else {
                            emptied = stored === scope
                        }
                        if (emptied) {
                            map.removeValueAt(index)
                        }
                    }
                    word = word shr 8
                }
                // count is below 8 only on the last group, so the whole map has been scanned.
                if (count != 8) {
                    return
                }
            }
            if (group == lastGroup) {
                return
            }
            group++
        }
    }

    /**
     * Appends a new ScheduledTaskImpl to the queue's pending list. The queue is posted to its view
     * only when it is not already flagged as scheduled, so several calls before it runs post it
     * once. With a null value, nothing is queued and NoopTask.instance is returned.
     */
    fun scheduleTask(index: Int, constraints: Long): ScheduledTask {
        val queue = value as TaskQueue?
        val scheduled: ScheduledTask
        if (queue != null) {
            scheduled = ScheduledTaskImpl(index, constraints)
            queue.pending.add(scheduled)
            if (!queue.scheduled) {
                queue.scheduled = true
                queue.view.post(queue)
            }
        } else {
            scheduled = NoopTask.instance
        }
        return scheduled
    }

    /**
     * Rejects an empty list and a list that mixes product types. Entries of type play_pass_subs
     * are left out of that check, so [inapp, play_pass_subs] passes while [inapp, subs] throws.
     * The list is then given to e_2.B and the result replaces value.
     */
    fun setProducts(products: List<*>) {
        if (products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<Any?>()
        for (product in products as List<ProductQuery>) {
            if ("play_pass_subs" != product.productType) {
                productTypes.add(product.productType)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        value = com.google.android.gms.internal.play_billing.e_2.B(products)
    }

    fun applyLevels(level: Int, message: String, args: List<*>, service: Boolean, internal: Boolean) {
        // The level goes through ConsentLevel.ordinal and LevelMapping.levelIndex to a position.
        // Position 1 selects the error sink, 2 warning, 3 info, 4 debug, and anything else
        // verbose.
        val position = LevelMapping.levelIndex[ConsentLevel.ordinal(level)]
        val owner = value as LevelHolder
        val sink: LogSink = when (position) {
            1 -> owner.logger().errorSink
            2 -> {
                val logger = owner.logger()
                // service is tested before internal, so service and internal both true still pick
                // the service sink.
                if (service) {
                    logger.warningServiceSink
                } else if (!internal) {
                    logger.warningSink
                } else {
                    logger.warningInternalSink
                }
            }
            3 -> {
                val logger = owner.logger()
                if (service) {
                    logger.infoServiceSink
                } else if (!internal) {
                    logger.infoSink
                } else {
                    logger.infoInternalSink
                }
            }
            4 -> owner.logger().debugSink
            else -> owner.logger().verboseSink
        }
        // At most three arguments are passed on. An empty list, or one with four or more entries,
        // logs the message alone.
        when (args.size) {
            1 -> sink.log(message, args[0])
            2 -> sink.log(message, args[0], args[1])
            3 -> sink.log(message, args[0], args[1], args[2])
            else -> sink.log(message)
        }
    }

    /**
     * Turns a numeric code into a ConsentState for purpose. Any code not listed, such as 10,
     * stores UNSET rather than leaving the purpose absent.
     */
    fun setConsentFromCode(purpose: ConsentPurpose, code: Int) {
        val state = when (code) {
            -30 -> ConsentState.TCF
            -20 -> ConsentState.API
            -10 -> ConsentState.MANIFEST
            0 -> ConsentState.API
            30 -> ConsentState.INITIALIZATION
            else -> ConsentState.UNSET
        }
        (value as EnumMap<ConsentPurpose, ConsentState>).put(purpose, state)
    }

    fun putConsent(purpose: ConsentPurpose, state: ConsentState) {
        (value as EnumMap<ConsentPurpose, ConsentState>).put(purpose, state)
    }

    override fun onCancel() {
        (value as FragmentEffect).cancel()
    }

    /**
     * A status code of 0 counts as connected and requests the service with the manager's scopes.
     * Any other code goes to the manager's failedListener, and nothing happens when that listener
     * is null.
     */
    override fun onReport(result: ConsentEvent) {
        val connected = result.statusCode == 0
        val manager = value as ConsentManager
        if (connected) {
            manager.requestService(null, manager.scopes())
            return
        }
        val callback = manager.failedListener
        callback?.onConnectionFailed(result)
    }

    override fun onConnectionFailed(result: ConsentEvent) {
        (value as ConsentSender).onConnectionFailed(result)
    }

    /**
     * Handles the _ae event from origin clx only. It goes on when neither is in AnalyticsRules'
     * restricted lists and the bundle holds none of the restricted parameter keys.
     */
    override fun onEvent(bundle: Bundle) {
        val cache = value as ConsentCache
        if (!AnalyticsRules.restrictedOrigins.contains("clx")) {
            var allowed = false
            if (!AnalyticsRules.restrictedEvents.contains("_ae")) {
                // Only events without any of the restricted parameters are forwarded.
                val params = AnalyticsRules.restrictedParams
                allowed = true
                for (i in 0 until params.size) {
                    if (bundle.containsKey(params[i] as String)) {
                        allowed = false
                        break
                    }
                }
            }
            if (allowed) {
                // Changes the caller's bundle in place before it is handed to the connector's
                // client.
                bundle.putLong("_r", 1L)
                val client = cache.connector.client as com.google.android.gms.internal.measurement.g0_2
                client.b(com.google.android.gms.internal.measurement.p0_2(client, "clx", "_ae", bundle))
            }
        }
    }

    /**
     * Restartable composable body. Bits 0x6 of changed describe content and bits 0x30 describe
     * this holder. When a field is 0, the composer is asked: 4 or 32 means changed, 2 or 16 means
     * same. Example: changed 0 with both unchanged gives dirty 18, and the body is skipped if the
     * composer is skipping.
     */
    fun renderContent(content: Renderable, composer: Composer, changed: Int) {
        composer.startRestartGroup(2012297058)
        var dirty = if (changed and 6 == 0) {
            (if (composer.changed(content)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changedInstance(this)) 32 else 16
        }
        if ((dirty and 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            // Shows only the last item of the collection. An empty collection renders nothing and
            // records restart tag 0 instead of 1.
            val item = CollectionHelpers.lastOrNull(value as CollectionHolder<Any?>)
            if (item == null) {
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.block = TopBarLambda(this, content, changed, 0)
                }
                return
            }
            // dirty shl 3 and 0x70 moves content's change bits into the 0x70 field, so dirty 4
            // becomes 0x20.
            content.invoke(item, composer, dirty shl 3 and 0x70)
        }
        val scope = composer.endRestartGroup()
        // The restart block re-runs this method with the original changed value, not dirty.
        if (scope != null) {
            scope.block = TopBarLambda(this, content, changed, 1)
        }
    }

    /**
     * Adds scope to key's entry, turning a single value into a ScatterSet on the second distinct
     * scope. A new key stores scope itself; a plus b becomes {a, b}; a plus the same a stays
     * single. An existing ScatterSet always receives the add.
     */
    fun putValue(key: Any?, scope: Any?) {
        var newValue = scope
        val map = value as ScatterMap<Any?, Any?>
        // A non-negative result is the existing key's slot. A negative one is the inverted free
        // slot, so -6 means slot 5.
        val index = map.findInsertIndex(key)
        val isAbsent = index < 0
        val current: Any? = if (isAbsent) null else map.values[index]
        if (current != null) {
            if (current is ScatterSet<*>) {
                (current as ScatterSet<Any?>).add(newValue)
                newValue = current
            } else if (current !== newValue) {
                val set = ScatterSet<Any?>()
                set.add(current)
                set.add(newValue)
                newValue = set
            } else {
                newValue = current
            }
        }
        if (isAbsent) {
            val slot = index.inv()
            map.keys[slot] = key
            map.values[slot] = newValue
        } else {
            map.values[index] = newValue
        }
    }

    /**
     * Searches from the end by identity and removes only the last occurrence. After previous()
     * returns the match, nextIndex() equals that element's index. A dialog that is not present
     * leaves the list unchanged.
     */
    fun removeDialog(dialog: Any) {
        val dialogs = value as CollectionHolder<Any?>
        val iterator = dialogs.listIterator(dialogs.size)
        var index = -1
        while (iterator.hasPrevious()) {
            if (iterator.previous() === dialog) {
                index = iterator.nextIndex()
                break
            }
        }
        if (index != -1) {
            dialogs.removeAt(index)
        }
    }

    /**
     * Holds this holder's monitor around the removal from the kind-10 LinkedHashSet. It is the
     * only synchronized method here.
     */
    @Synchronized
    fun removeRoute(route: ConnectionRoute) {
        (value as LinkedHashSet<ConnectionRoute>).remove(route)
    }

    /**
     * Kind 15 takes the first launched request from the deque and delivers the result to the
     * fragment whose who it recorded. A missing request or an unknown fragment is logged and the
     * result dropped. Every other kind treats value as the billing proxy activity.
     */
    override fun onActivityResult(result: ActivityResultLike) {
        when (kind) {
            15 -> {
                val owner = value as ResultQueue
                val entry = owner.launchedRequests.pollFirst() as LaunchedRequest?
                if (entry == null) {
                    Log.w("FragmentManager", "No Activities were started for result for $this")
                } else {
                    val store = owner.fragmentStore
                    val target = entry.who
                    val fragment = store.findFragment(target)
                    if (fragment == null) {
                        Log.w("FragmentManager", "Activity result delivered for unknown Fragment $target")
                    } else {
                        val resultCode = result.resultCode
                        fragment.onActivityResult(entry.requestCode, resultCode, result.data)
                    }
                }
                return
            }
            else -> {
                val host = value as ProxyBillingActivityV2
                val intent = result.data
                // The code is sent with the intent's extras to the receiver when one is set. A
                // result code other than -1 (RESULT_OK), or a nonzero code, is passed to o_2.e.
                // The activity is finished in every case.
                val code = com.google.android.gms.internal.play_billing.o_2.b(intent, "ProxyBillingActivityV2").b
                val receiver = host.V
                receiver?.send(code, intent?.extras)
                val resultCode = result.resultCode
                if (resultCode != -1 || code != 0) {
                    com.google.android.gms.internal.play_billing.o_2.e(
                        "ProxyBillingActivityV2",
                        "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $code",
                    )
                }
                host.finish()
                return
            }
        }
    }

    /**
     * Kind 4 resumes a pending continuation from a finished task. The exception is checked before
     * the cancel flag, so a cancelled task that also carries an exception resumes with the
     * failure. Every other kind builds the license screen of the activity in value, unless it is
     * destroyed or finishing.
     */
    override fun onComplete(task: TaskResult<Any?>) {
        when (kind) {
            4 -> {
                val error = task.exception()
                if (error == null) {
                    if (task.canceled) {
                        (value as PendingContinuation<Any?>).cancel(null)
                    } else {
                        (value as PendingContinuation<Any?>).resumeWithResult(task.result())
                    }
                } else {
                    (value as PendingContinuation<Any?>).resumeWithResult(CoroutineUtils.createFailure(error))
                }
                return
            }
            else -> {
                val activity = value as OssLicensesActivity
                if (!activity.isDestroyed && !activity.isFinishing) {
                    val packageName = activity.packageName
                    activity.h0 = com.google.android.gms.internal.measurement.I1_2.K(
                        activity,
                        if (activity.f0.f()) activity.f0.d() as String else packageName,
                    )
                    val layoutInflater = activity.layoutInflater
                    val bundle = activity.h0
                    val res = bundle.resources as Resources
                    // The layout and both view ids are looked up by name with getIdentifier at run
                    // time, so their names must exist in that package.
                    activity.setContentView(
                        layoutInflater.inflate(
                            res.getXml(res.getIdentifier("libraries_social_licenses_license_activity", "layout", bundle.packageName as String)),
                            null,
                            false,
                        ),
                    )
                    val scrollBundle = activity.h0
                    activity.b0 = activity.findViewById<android.view.View>(
                        (scrollBundle.resources as Resources).getIdentifier("license_activity_scrollview", "id", scrollBundle.packageName as String),
                    ) as ScrollView
                    val textBundle = activity.h0
                    activity.c0 = activity.findViewById<android.view.View>(
                        (textBundle.resources as Resources).getIdentifier("license_activity_textview", "id", textBundle.packageName as String),
                    ) as TextView
                    if (activity.e0.f()) {
                        activity.a0 = activity.e0.d() as String
                    }
                    val text = activity.a0
                    // When no text is set yet, it is read with LicenseText.readLicense over offset
                    // and length. The source is the file at path when path is non-empty, otherwise
                    // the raw third_party_licenses resource.
                    if (text == null || text.isEmpty()) {
                        val source = activity.Z
                        val offset = source.offset
                        val path = source.path
                        val empty = path.isEmpty()
                        val length = source.length
                        val content: String?
                        if (!empty) {
                            var read: String? = null
                            try {
                                read = LicenseText.readLicense(BufferedInputStream(FileInputStream(path)), offset, length)
                            } catch (e: FileNotFoundException) {
                            }
                            if (read == null || read.isEmpty()) {
                                throw RuntimeException("$path does not contain res/raw/third_party_licenses")
                            }
                            content = read
                        } else {
                            val resources = activity.applicationContext.resources
                            content = LicenseText.readLicense(
                                resources.openRawResource(
                                    resources.getIdentifier("third_party_licenses", "raw", resources.getResourcePackageName(2131820549)),
                                ),
                                offset,
                                length,
                            )
                        }
                        activity.a0 = content
                    }
                    // Falls back to a string resource so setText never receives null.
                    if (activity.a0 == null) {
                        activity.a0 = activity.getString(2131886417)
                    }
                    activity.c0.setText(activity.a0)
                    if (activity.d0 != 0) {
                        // A TaggedRunnable of kind 20 wrapping this holder is queued on the scroll
                        // view only when d0 is not 0.
                        activity.b0.post(TaggedRunnable(20, this))
                    }
                }
                return
            }
        }
    }

    fun writeByte2(byteValue: Byte) {
        (value as Parcel).writeByte(byteValue)
    }

    fun writeFloat2(floatValue: Float) {
        (value as Parcel).writeFloat(floatValue)
    }

    /**
     * Writes a type code byte: 0 for the type matching 0L, 1 for 4294967296L (1 shl 32), and 2 for
     * 8589934592L (2 shl 32). The float follows only when the type is not the 0L one. Example:
     * type 1 shl 32 with value 12f writes byte 1, then 12f.
     */
    fun writeLong(packed: Long) {
        val type = UnitValues.type(packed)
        val unspecified = UnitTypes.sameType(type, 0L)
        var code = 0
        if (!unspecified) {
            if (UnitTypes.sameType(type, 4294967296L)) {
                code = 1
            } else if (UnitTypes.sameType(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte2(code.toByte())
        if (!UnitTypes.sameType(UnitValues.type(packed), 0L)) {
            writeFloat2(UnitValues.value(packed))
        }
    }

    /**
     * Fetches the transport source from the lazy provider on every call. The event is scheduled at
     * default priority on the FIREBASE_APPQUALITY_SESSION transport with json encoding. An
     * EventTransformer of kind 5 around this holder is the transformer, and a ScheduleCallback of
     * kind 19 is the callback.
     */
    fun sendSession(event: SessionEvent) {
        val source = (value as LazyProvider<*>).get() as TransportSource
        val encoding = PayloadEncoding("json")
        val transformer = EventTransformer(5, this)
        (source as TransportSourceImpl).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .schedule(TransportEvent(event, EventPriority.DEFAULT), ScheduleCallback(19))
    }

    override fun toString(): String {
        when (kind) {
            // Writes a leading 1, then one state code per ConsentPurpose in declaration order,
            // using UNSET's code for purposes absent from the map. With three purposes the result
            // has four characters. Other kinds use Object's toString.
            26 -> {
                val builder = StringBuilder("1")
                for (purpose in ConsentPurpose.values()) {
                    var state = (value as EnumMap<ConsentPurpose, ConsentState>)[purpose]
                    if (state == null) {
                        state = ConsentState.UNSET
                    }
                    builder.append(state.code)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Runs the consent store manager's pending actions immediately.
     */
    fun flushPending() {
        (value as ConsentStore).manager.executePendingActions()
    }

    fun noOp() {}

    /**
     * Wraps response and the possibly null details list together and completes the deferred with
     * them.
     */
    fun onResult(response: BillingResponse, details: ArrayList<Any?>?) {
        val deferred = value as DeferredResult<*>
        val result = ProductDetailsResult(response, details)
        (deferred as DeferredImpl).complete(result)
    }

    companion object {
        // Parses the form written by toString: "1" followed by one state code per purpose.
        @JvmStatic
        fun parse(encoded: String): TaggedHolder {
            val map = EnumMap<ConsentPurpose, ConsentState>(ConsentPurpose::class.java)
            // A string shorter than one character per purpose plus the leading 1, or one that
            // starts with another character, yields an empty kind-26 holder. Characters beyond the
            // purposes are ignored.
            if (encoded.length >= ConsentPurpose.values().size + 1 && encoded[0] == '1') {
                var index = 1
                for (purpose in ConsentPurpose.values()) {
                    val code = encoded[index]
                    index++
                    var state = ConsentState.UNSET
                    // The first state whose code matches wins. A character that matches no state
                    // stores UNSET for that purpose.
                    for (candidate in ConsentState.values()) {
                        if (candidate.code == code) {
                            state = candidate
                            break
                        }
                    }
                    map.put(purpose, state)
                }
                return TaggedHolder(map)
            }
            return TaggedHolder(26)
        }
    }
}
