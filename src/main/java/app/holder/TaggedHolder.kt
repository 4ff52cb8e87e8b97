/*
 * A single class stands in for many small adapters: kind is fixed at construction, and value holds
 * the state for that role, such as a list of rule visitors, a meta-data Bundle, a Parcel or a
 * class-path chain. Most methods cast value to the type their role expects, so calling one on a
 * holder built for another role fails with ClassCastException. value is mutable, and registerSink
 * replaces it with the sink that onEvent then reads. The RuleVisitor overrides forward to loops
 * that fan each callback out to the visitors held in value.
 */
package app.holder

import app.analytics.AnalyticsEventSink
import app.breadcrumbs.BreadcrumbProvider
import app.checks.Checks
import app.classpath.ClassPathNotFoundException
import app.classpath.ClassPathSource
import app.compose.lambda.ProductParamsBuilder
import app.crash.BreadcrumbSink
import app.crash.LogWriteTask
import matching.ActionKind as ReadModeState
import matching.ActionKind as UnitConverter
import app.diskcache.CacheEditor
import app.diskcache.CacheEntry
import app.diskcache.DiskCache
import app.diskcache.SnapshotHandle
import app.dispatch.MarkingParent
import app.dispatch.RootSpan
import app.dispatch.PatternRule as Rule2
import app.dispatch.RuleVisitor
import app.dispatch.SpanFrame
import app.emoji.EmojiWatcher
import app.emoji.InitStateCallback
import app.emoji.WatchingEditableFactory
import app.emojicompat.EmojiLoader
import app.events.MeasurementEventListener
import app.fixedstate.FixedState
import app.fragment.HostDialogFragment
import app.holder2.ClassPathNode
import app.holder2.EditTextHelper
import app.imagecache.CacheKey
import app.imagecache.CacheValue
import app.imagecache.StrongCache
import app.imagecache.WeakCache
import org.json.JSONObject
import org.json.JSONException
import app.keyinput.KeyCodes
import app.keys.KeyCommandMapping
import app.keys.ShortcutKeys
import app.level.LevelTarget
import app.painter.ImagePainter
import app.painter.LoadingState
import app.platform.Api28Strategy
import app.platformlegacy.LegacyStrategy
import app.product.ProductEntry
import app.result.ActivityOutcome
import app.result.ResultCallback
import app.runtime.EqualityPolicies
import app.runtime.MapValue as ObservableState
import app.runtime.StateFactory
import app.sessions.SessionSettings
import app.target.DrawableTarget
import app.textmate.BeginEndRule
import app.textmate.BeginWhileRule
import app.textunit.TextUnitFactory
import app.threads.NamedThreadFactory
import app.units.TextUnits
import app.units.UnitTypes
import app.util.BitmapSizes
import app.util.KeyIds
import collection.GrowableArray as ItemVector
import app.widget.Editor
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.RemoteException
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.util.SparseArray
import android.view.KeyEvent
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.h0_2
import com.google.android.gms.internal.play_billing.e_2
import com.google.android.gms.internal.play_billing.o_2
import java.io.File
import java.io.InputStream
import java.net.URL
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Multi-purpose holder whose behaviour depends on [kind]; [value] holds the state used for that kind. */
class TaggedHolder(val kind: Int, var value: Any?) :
    RuleVisitor<SpanFrame>,
    SessionSettings,
    DrawableTarget,
    KeyCommandMapping,
    LevelTarget,
    ClassPathSource,
    Observer<LifecycleOwner?>,
    StrongCache,
    ResultCallback<ActivityOutcome>,
    AnalyticsEventSink,
    BreadcrumbProvider {

    /**
     * Picks a starting value from the kind through initialValue; for example kind 25 starts with a
     * SparseArray of initial capacity 10, and any kind not listed there gets an empty HashSet,
     * which getUnmodifiableSet expects.
     */
    constructor(kind: Int) : this(kind, initialValue(kind))

    constructor(kind: Int, flag: Boolean) : this(kind, null)

    constructor(builder: ProductParamsBuilder) : this(22, builder.productList as e_2)

    /**
     * Builds a cached-style pool for kind 13: no core threads, no practical upper bound, idle
     * threads dropped after 60 seconds, and a SynchronousQueue that hands each task straight to a
     * thread, so a new thread is created whenever none is idle.
     */
    constructor(threadFactory: NamedThreadFactory) : this(
        13,
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    )

    /**
     * Kind 7 keeps the application's manifest meta-data Bundle, or Bundle.EMPTY when none is
     * declared, so the session getters below read a Bundle either way.
     */
    constructor(context: Context) : this(
        7,
        context.packageManager.getApplicationInfo(context.packageName, 128).metaData ?: Bundle.EMPTY
    )

    /**
     * Kind 12 wires emoji handling into the EditText: the helper stored in value records the text
     * and its EmojiWatcher, and the watcher is attached as a text listener.
     */
    constructor(editText: EditText?) : this(12, null) {
        Checks.notNull("editText cannot be null", editText)
        val text: EditText = editText!!
        val helper = EditTextHelper()
        helper.editText = text
        val watcher = EmojiWatcher(text)
        helper.textWatcher = watcher
        text.addTextChangedListener(watcher)
        // Double-checked locking creates the shared editable factory once per process; the second
        // null check inside the lock stops two threads that both passed the first check from each
        // building one.
        if (WatchingEditableFactory.instance == null) {
            synchronized(WatchingEditableFactory.lock) {
                if (WatchingEditableFactory.instance == null) {
                    val factory = WatchingEditableFactory()
                    try {
                        // Passing false loads the class without running its static initialisers.
                        WatchingEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatchingEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class is optional; it stays unset when it cannot be loaded
                    }
                    WatchingEditableFactory.instance = factory
                }
            }
        }
        // Every EditText wired here gets the same shared factory instance.
        text.setEditableFactory(WatchingEditableFactory.instance)
        // Overwrites the null set by the primary constructor.
        value = helper
    }

    /**
     * Kind 1 turns a Base64 string back into a Parcel held in value, for decodeTextUnit to read.
     */
    constructor(encoded: String) : this(1, Parcel.obtain()) {
        val parcel = value as Parcel
        val bytes = Base64.decode(encoded, 0)
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the read position at the end of the data, so it is reset to 0; without
        // this the first read would find no bytes.
        parcel.setDataPosition(0)
    }

    /**
     * Kind 4 keeps a list whose elements the visitor methods cast to RuleVisitor.
     */
    constructor(spans: List<*>) : this(4, spans)

    /**
     * Locks the set only while the wrapper is made; the result is a read-only view backed by the
     * set, so later additions show through it.
     */
    fun getUnmodifiableSet(): Set<*> =
        synchronized(value as HashSet<*>) {
            Collections.unmodifiableSet(value as HashSet<*>)
        }

    /**
     * Offers the callback to each visitor in list order and stops at the first that returns true;
     * the holder returns true whatever happened, so a caller cannot tell whether any visitor took
     * it. illegalArgumentException, arithmeticException, outOfMemoryError, numberFormatException
     * and arrayStoreException follow the same pattern.
     */
    suspend fun arrayIndexOutOfBoundsException(x: SpanFrame, s: String, entry: MarkingParent, c: BeginWhileRule, i: Int, u: UnitConverter): Boolean {
        for (processor in (value as List<*>)) {
            val p = processor as RuleVisitor<SpanFrame>
            if (p.visitWithFlags(x, s, entry, c, i, u)) break
        }
        return true
    }

    suspend fun illegalArgumentException(x: SpanFrame, s: String, entry: MarkingParent, c: BeginWhileRule, i1: Int, i2: Int, i3: Int): Boolean {
        for (processor in (value as List<*>)) {
            val p = processor as RuleVisitor<SpanFrame>
            if (p.visitIndexed(x, s, entry, c, i1, i2, i3)) break
        }
        return true
    }

    suspend fun arithmeticException(x: SpanFrame, s: String, entry: MarkingParent, rule: BeginEndRule, i: Int, u1: UnitConverter, u2: UnitConverter): Boolean {
        for (processor in (value as List<*>)) {
            val p = processor as RuleVisitor<SpanFrame>
            if (p.visitPair(x, s, entry, rule, i, u1, u2)) break
        }
        return true
    }

    /**
     * Like classCastException and stackOverflowError, this ignores each visitor's answer; with an
     * empty list nothing is called and true is still returned.
     */
    suspend fun nullPointerException(x: SpanFrame, s: String, entry: MarkingParent, rule: BeginEndRule, i1: Int, i2: Int, i3: Int): Boolean {
        for (processor in (value as List<*>)) {
            // processors never consume this callback, so every one is visited
            (processor as RuleVisitor<SpanFrame>).visitFlagged(x, s, entry, rule, i1, i2, i3)
        }
        return true
    }

    suspend fun classCastException(x: SpanFrame, s: String, entry: MarkingParent, rule: BeginEndRule, i: Int, u: UnitConverter): Boolean {
        for (processor in (value as List<*>)) {
            // processors never consume this callback, so every one is visited
            (processor as RuleVisitor<SpanFrame>).visitSimple(x, s, entry, rule, i, u)
        }
        return true
    }

    suspend fun stackOverflowError(x: SpanFrame, s: String, entry: MarkingParent, rule: BeginEndRule, i: Int, u: UnitConverter): Boolean {
        for (processor in (value as List<*>)) {
            // processors never consume this callback, so every one is visited
            (processor as RuleVisitor<SpanFrame>).visitBeginEnd(x, s, entry, rule, i, u)
        }
        return true
    }

    suspend fun outOfMemoryError(x: SpanFrame, s: String, root: RootSpan, i: Int): Boolean {
        for (processor in (value as List<*>)) {
            val p = processor as RuleVisitor<SpanFrame>
            if (p.visitLoop(x, s, root, i)) break
        }
        return true
    }

    suspend fun numberFormatException(x: SpanFrame, s: String, entry: MarkingParent, z: Rule2, i: Int, u: UnitConverter): Boolean {
        for (processor in (value as List<*>)) {
            val p = processor as RuleVisitor<SpanFrame>
            if (p.visitPriority(x, s, entry, z, i, u)) break
        }
        return true
    }

    suspend fun arrayStoreException(x: SpanFrame, s: String, entry: MarkingParent, c: BeginWhileRule, i: Int, u: UnitConverter): Boolean {
        for (processor in (value as List<*>)) {
            val p = processor as RuleVisitor<SpanFrame>
            if (p.visitWithCallback(x, s, entry, c, i, u)) break
        }
        return true
    }

    /**
     * Each RuleVisitor override forwards to the matching loop, so a holder can sit inside another
     * holder's list and pass callbacks down to its own visitors.
     */
    override suspend fun visitWithCallback(x: SpanFrame, s: String, entry: MarkingParent, c: BeginWhileRule, i: Int, u: UnitConverter): Boolean =
        arrayStoreException(x, s, entry, c, i, u)

    override suspend fun visitIndexed(x: SpanFrame, s: String, entry: MarkingParent, c: BeginWhileRule, i1: Int, i2: Int, i3: Int): Boolean =
        illegalArgumentException(x, s, entry, c, i1, i2, i3)

    override suspend fun visitLoop(x: SpanFrame, s: String, root: RootSpan, i: Int): Boolean =
        outOfMemoryError(x, s, root, i)

    override suspend fun visitFlagged(x: SpanFrame, s: String, entry: MarkingParent, rule: BeginEndRule, i1: Int, i2: Int, i3: Int): Boolean =
        nullPointerException(x, s, entry, rule, i1, i2, i3)

    override suspend fun visitWithFlags(x: SpanFrame, s: String, entry: MarkingParent, c: BeginWhileRule, i: Int, u: UnitConverter): Boolean =
        arrayIndexOutOfBoundsException(x, s, entry, c, i, u)

    override suspend fun visitSimple(x: SpanFrame, s: String, entry: MarkingParent, rule: BeginEndRule, i: Int, u: UnitConverter): Boolean =
        classCastException(x, s, entry, rule, i, u)

    override suspend fun visitPriority(x: SpanFrame, s: String, entry: MarkingParent, z: Rule2, i: Int, n: ReadModeState): Boolean =
        numberFormatException(x, s, entry, z, i, n)

    override suspend fun visitBeginEnd(x: SpanFrame, s: String, entry: MarkingParent, rule: BeginEndRule, i: Int, u: UnitConverter): Boolean =
        stackOverflowError(x, s, entry, rule, i, u)

    override suspend fun visitPair(x: SpanFrame, s: String, entry: MarkingParent, rule: BeginEndRule, i: Int, u1: UnitConverter, u2: UnitConverter): Boolean =
        arithmeticException(x, s, entry, rule, i, u1, u2)

    /**
     * Keeps one wrapper per listener: a listener already present as the first element of a stored
     * pair only logs a warning, otherwise a new e0_2 wrapper is paired with it and stored while
     * the list is locked.
     */
    fun registerEventListener(listener: MeasurementEventListener) {
        val sdk = value as g0_2
        val wrapper = synchronized(sdk.e) {
            for (i in 0 until sdk.e.size) {
                if (listener == (sdk.e[i] as Pair<*, *>).first) {
                    Log.w(sdk.a, "OnEventListener already registered.")
                    return
                }
            }
            val created = e0_2(listener)
            sdk.e.add(Pair(listener, created))
            created
        }
        // When h is set, direct registration is tried first and a success returns; any of the
        // listed exceptions only logs and falls through to the b call below, while other
        // exceptions propagate.
        if (sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: Exception) {
                when (e) {
                    is RemoteException, is BadParcelableException, is IllegalArgumentException,
                    is IllegalStateException, is NetworkOnMainThreadException, is NullPointerException,
                    is SecurityException, is UnsupportedOperationException ->
                        Log.w(
                            sdk.a,
                            "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                        )
                    else -> throw e
                }
            }
        }
        // Reached when h is null or the direct attempt failed with one of the listed exceptions.
        sdk.b(h0_2(sdk, wrapper, 1))
    }

    /**
     * Reads the first element of the product list given to the builder constructor.
     */
    fun getFirstEntryName(): String = ((value as e_2).get(0) as ProductEntry).entryName()

    /**
     * Each setting returns null when its key is missing, so callers can tell an absent setting
     * from one set to false or zero; getBoolean alone would answer false.
     */
    override val firebaseSessionsEnabled: Boolean?
        get() {
            val bundle = value as Bundle
            return if (bundle.containsKey("firebase_sessions_enabled")) {
                bundle.getBoolean("firebase_sessions_enabled")
            } else null
        }

    override val samplingRate: Double?
        get() {
            val bundle = value as Bundle
            return if (bundle.containsKey("firebase_sessions_sampling_rate")) {
                bundle.getDouble("firebase_sessions_sampling_rate")
            } else null
        }

    override val sessionRestartTimeout: Duration?
        get() {
            val bundle = value as Bundle
            // The stored value is whole seconds; for example 1800 becomes a Duration of 30
            // minutes.
            return if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
                bundle.getInt("firebase_sessions_sessions_restart_timeout").toDuration(DurationUnit.SECONDS)
            } else null
        }

    /**
     * Settings come only from the meta-data read at construction, so there is nothing to refresh.
     */
    override suspend fun refreshSettings() {}

    override fun setLevel(level: Int) {
        (value as Editor).setLevel(level)
    }

    override fun refresh() {
        (value as Editor).refresh()
    }

    /**
     * Nothing is kept at this level: get always misses and set passes every bitmap straight to the
     * WeakCache in value with its byte size, so lookups must go to that cache.
     */
    override fun get(key: CacheKey): CacheValue? = null

    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = BitmapSizes.byteCount(bitmap)
        (value as WeakCache).set(key, bitmap, extras, size)
    }

    /**
     * Nothing is held here, so there is nothing to trim.
     */
    override fun trimMemory(level: Int) {}

    /**
     * Tries each source in array order and returns the first non-null URL; a null array or no
     * match gives null.
     */
    override fun findUrl(name: String): URL? {
        val sources = value as Array<ClassPathSource>?
        if (sources != null) {
            for (source in sources) {
                val url = source.findUrl(name)
                if (url != null) {
                    return url
                }
            }
        }
        return null
    }

    /**
     * A null drawable still updates the painter, with a LoadingState holding null.
     */
    override fun onDrawable(drawable: Drawable?) {
        val painter = value as ImagePainter
        val drawn = if (drawable != null) painter.toPainter(drawable) else null
        painter.updateState(LoadingState(drawn))
    }

    /**
     * The response code parsed from the result data is sent to the receiver when one is set, a log
     * line is written unless the result code is -1 (Activity.RESULT_OK) and the response code is
     * 0, and the activity is finished in every case.
     */
    override fun onResult(result: ActivityOutcome) {
        val activity = value as ProxyBillingActivityV2
        val data = result.data
        val responseCode = o_2.b(data, "ProxyBillingActivityV2").b
        val receiver = activity.W
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = result.resultCode
        if (resultCode != -1 || responseCode != 0) {
            o_2.e(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
            )
        }
        activity.finish()
    }

    /**
     * Replaces value with the sink, which onEvent reads afterwards; log level 3 is Log.DEBUG.
     */
    override fun registerSink(sink: BreadcrumbSink) {
        value = sink
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun onEvent(name: String, params: Bundle) {
        // With value still null no sink is registered yet, and the event is dropped.
        val sink = value as BreadcrumbSink?
        if (sink != null) {
            try {
                // The message is the event as JSON behind a "$A$:" prefix, and the timestamp is
                // milliseconds since core.startTime; the write is queued on the controller's
                // worker instead of being done inline, and a JSONException from serialising only
                // logs a warning.
                val message = "\$A\$:" + toEventJson(name, params)
                val core = sink.core
                val timestamp = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                val task = LogWriteTask(controller, timestamp, message)
                controller.worker.submit(task)
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * For kind 17, walks the node chain and appends the path separator after every entry, the last
     * included; for example sources printing a and b on a system using ':' give "[class path:
     * a:b:]". Other kinds use the default Object string.
     */
    override fun toString(): String = when (kind) {
        17 -> {
            val builder = StringBuilder("[class path: ")
            var node = value as ClassPathNode?
            while (node != null) {
                builder.append((node.path as ClassPathSource).toString())
                builder.append(File.pathSeparatorChar)
                node = node.next as ClassPathNode?
            }
            builder.append(']').toString()
        }
        else -> super.toString()
    }

    /**
     * For kind 17, nodes are tried in chain order and the first non-null stream is returned, and a
     * ClassPathNotFoundException from one node does not stop the search. Other kinds try the array
     * sources in order, where an exception from any source propagates at once.
     */
    override fun openStream(name: String): InputStream? {
        when (kind) {
            17 -> {
                var node = value as ClassPathNode?
                var stream: InputStream? = null
                var error: ClassPathNotFoundException? = null
                while (node != null) {
                    try {
                        stream = (node.path as ClassPathSource).openStream(name)
                    } catch (e: ClassPathNotFoundException) {
                        // keep the first failure and report it only when no entry has the class
                        if (error == null) {
                            error = e
                        }
                    }
                    // stream is never reset between nodes, but a non-null value returns here
                    // straight away, so a later node never sees an earlier stream.
                    if (stream != null) {
                        return stream
                    }
                    node = node.next as ClassPathNode?
                }
                // Null is returned only when every node answered null without throwing.
                if (error != null) {
                    throw error
                }
                return null
            }
            else -> {
                val sources = value as Array<ClassPathSource>?
                if (sources != null) {
                    for (source in sources) {
                        val stream = source.openStream(name)
                        if (stream != null) {
                            return stream
                        }
                    }
                }
                return null
            }
        }
    }

    /**
     * A null owner means there is no view to place, so nothing happens; otherwise, for a fragment
     * shown as a dialog, its root view goes into the dialog, and a missing dialog is skipped.
     */
    override fun onChanged(owner: LifecycleOwner?) {
        if (owner != null) {
            val fragment = value as HostDialogFragment
            if (fragment.showsDialog) {
                val view = fragment.requireRootView()
                // A root view that already has a parent would be attached twice, so this is
                // rejected.
                if (view.parent != null) {
                    throw IllegalStateException("DialogFragment can not be attached to a container view")
                }
                if (fragment.dialog != null) {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.dialog)
                    }
                    fragment.dialog!!.setContentView(view)
                }
            }
        }
    }

    /**
     * Modifier groups are checked in a fixed order: Shift with Ctrl, then Ctrl, then Shift, then
     * Alt, and only the first matching group is looked at. For example Ctrl+Shift+Left gives 35
     * while Ctrl+Left gives 4, and Ctrl+Alt+Backspace takes the Ctrl branch and gives 22, not 24.
     */
    override fun map(event: KeyEvent): Int {
        val shiftPressed = event.isShiftPressed
        var command = 0
        if (shiftPressed && event.isCtrlPressed) {
            val key = KeyCodes.of(event.keyCode)
            if (KeyIds.equal(key, ShortcutKeys.directionLeft)) {
                command = 35
            } else if (KeyIds.equal(key, ShortcutKeys.directionRight)) {
                command = 36
            } else if (KeyIds.equal(key, ShortcutKeys.directionUp)) {
                command = 38
            } else if (KeyIds.equal(key, ShortcutKeys.directionDown)) {
                command = 37
            }
        } else if (event.isCtrlPressed) {
            val key = KeyCodes.of(event.keyCode)
            if (KeyIds.equal(key, ShortcutKeys.directionLeft)) {
                command = 4
            } else if (KeyIds.equal(key, ShortcutKeys.directionRight)) {
                command = 3
            } else if (KeyIds.equal(key, ShortcutKeys.directionUp)) {
                command = 6
            } else if (KeyIds.equal(key, ShortcutKeys.directionDown)) {
                command = 5
            } else if (KeyIds.equal(key, ShortcutKeys.keyH)) {
                command = 20
            } else if (KeyIds.equal(key, ShortcutKeys.delete)) {
                command = 23
            } else if (KeyIds.equal(key, ShortcutKeys.backspace)) {
                command = 22
            } else if (KeyIds.equal(key, ShortcutKeys.backslash)) {
                command = 43
            }
        } else if (event.isShiftPressed) {
            val key = KeyCodes.of(event.keyCode)
            if (KeyIds.equal(key, ShortcutKeys.moveHome)) {
                command = 41
            } else if (KeyIds.equal(key, ShortcutKeys.moveEnd)) {
                command = 42
            }
        } else if (event.isAltPressed) {
            // Reached only when neither Ctrl nor Shift is held, so Alt shortcuts with Shift fall
            // into the Shift branch instead.
            val key = KeyCodes.of(event.keyCode)
            if (KeyIds.equal(key, ShortcutKeys.backspace)) {
                command = 24
            } else if (KeyIds.equal(key, ShortcutKeys.delete)) {
                command = 25
            }
        }
        // 0 means no shortcut matched here, so the wrapped mapping decides
        return if (command == 0) (value as KeyCommandMapping).map(event) else command
    }

    /**
     * Completing the edit and reading the entry back both happen while the cache is locked, so no
     * other operation synchronised on the cache can run between them; a null snapshot gives a null
     * handle.
     */
    fun commitAndGet(): SnapshotHandle? {
        val editor = value as CacheEditor
        val cache = editor.cache as DiskCache
        val snapshot = synchronized(cache) {
            editor.complete(true)
            cache.get((editor.entry as CacheEntry).key)
        }
        return if (snapshot != null) SnapshotHandle(snapshot) else null
    }

    /**
     * A marker byte picks the unit type: 1 gives 1 shl 32, 2 gives 2 shl 32, and anything else
     * gives 0.
     */
    fun decodeTextUnit(): Long {
        val parcel = value as Parcel
        val readByte = parcel.readByte().toInt()
        // the unit type is kept in the upper 32 bits
        val type = if (readByte == 1) {
            4294967296L
        } else if (readByte == 2) {
            8589934592L
        } else {
            0L
        }
        // With type 0 the result is unspecified and the float is not read, so the parcel position
        // stays just after the marker byte.
        if (UnitTypes.same(type, 0L)) {
            return TextUnits.unspecified
        }
        return TextUnitFactory.create(parcel.readFloat(), type)
    }

    /**
     * A loader that reports state 1 yields a fixed true state; otherwise a mutable state starts
     * false and is handed, with this holder, to an init callback registered on the loader.
     */
    fun fontLoadState(): ObservableState {
        val loader = EmojiLoader.get()
        val state: ObservableState
        if (loader.loadState() == 1) {
            state = FixedState(true)
        } else {
            val mutable = StateFactory.createState(false, EqualityPolicies.defaultPolicy)
            loader.registerInitCallback(InitStateCallback(mutable, this))
            state = mutable
        }
        return state
    }

    companion object {

        /**
         * Volatile makes a write from one thread visible to others; JvmField exposes it to Java as
         * a plain static field.
         */
        @Volatile
        @JvmField
        var INSTANCE: TaggedHolder? = null

        /**
         * Only kinds 6, 15 and 25 get special values; 6 starts with 16 empty slots, and 15 picks
         * Api28Strategy on API level 28 and up, LegacyStrategy below.
         */
        private fun initialValue(kind: Int): Any = when (kind) {
            6 -> ItemVector(arrayOfNulls<Any>(16))
            15 -> if (Build.VERSION.SDK_INT >= 28) Api28Strategy(7) else LegacyStrategy(8)
            25 -> SparseArray<Any>(10)
            else -> HashSet<Any>()
        }

        /**
         * Copies every Bundle entry into a nested parameters object; for example name "open" with
         * key "screen" set to "home" gives name "open" and parameters {"screen":"home"}. org.json
         * rejects non-finite numbers with JSONException, which onEvent catches.
         */
        @JvmStatic
        fun toEventJson(name: String, params: Bundle): String {
            // Starting constructing root level of the event.
            val eventObject = JSONObject()
            val parameterObject = JSONObject()
            for (key in params.keySet()) {
                // JSONObject.put with a null value removes the key, so Bundle entries holding null
                // are left out of the parameters.
                parameterObject.put(key, params.get(key))
            }
            eventObject.put("name", name)
            eventObject.put("parameters", parameterObject)
            return eventObject.toString()
        }
    }
}
