/*
 * Holds two untyped slots, primary and secondary, whose contents are set by the constructor that
 * was used; most constructors also fix an integer kind. Every method casts the slots to the types
 * it needs, so each method works only on an instance built for it. The methods serve unrelated
 * jobs: a lock-guarded token map, text-style rules, emoji spans, layout-node sets, view bounds
 * checks, image memory-cache lookup and keying, grammar caching, preference storage, billing event
 * logging, backend factory discovery, Gservices lookup and loader dumps. Some methods fill a slot
 * lazily on first use (the backend map, the spannable result, grammar entries) and reuse it
 * afterwards. toString chooses its format from kind.
 */
package app.holder2

import android.animation.Animator
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import android.os.Build
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import app.code.indent.Style
import app.text.paint.Color2
import app.textmate.GrammarData
import app.textmate.TextMateGrammar
import app.theme2.TokenColor
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.impl.WorkDatabase
import availability.ApiAvailability
import caching.CachePolicies
import capture.CaptureSessions
import chain.InterceptorChain
import collection.GrowableArray
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.E_2
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.internal.measurement.O_2
import com.google.android.gms.internal.measurement.l2_2
import com.google.android.gms.internal.measurement.r_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.gms.internal.measurement.y1_2
import com.google.android.gms.internal.play_billing.B0
import com.google.android.gms.internal.play_billing.E0_2
import com.google.android.gms.internal.play_billing.L0_2
import com.google.android.gms.internal.play_billing.P0_2
import crashsettings.SettingsRequest
import debug.ClassTags
import destinations.CctDestination
import dispatch.FailureTask
import emoji.EmojiGlyph
import emoji.EmojiSpan
import emoji.EmojiSpanCallback
import emoji.SpannableResult
import encoding.Encoding
import fonts.TypefaceResult
import fragments.Operation
import graphics.InsetValues
import highlight.BoldFont
import highlight.ExtraBoldFont
import highlight.ItalicFont
import highlight.NormalFont
import highlight.SemiBoldFont
import highlight.TextStyleSpec
import http.HttpRequest
import httpclient.RequestFactory
import imaging.ImageRequest
import imaging.RequestOptions
import imaging.SuccessResult
import imageutils.Bitmaps
import imageutils.RequestChecks
import json.JsonObject
import keys.Keyer
import layout.DepthOrderedSet
import layout.NodeTable
import loaders.LoaderInfo
import loaders.LoaderViewModel
import loading.EventListener
import loading.LoaderImpl
import logging.CrashlyticsLogger
import memory.MemoryCacheImpl
import memory.MemoryKey
import memory.MemoryValue
import network.RequestDispatcher
import network.ResponseListener
import observers.ResetObserver
import pooling.SizedPool
import runtime.EventRuntime
import signal.CancelListener
import sizing.ImageSize
import sizing.PixelDimension
import sqlite.BoundQuery
import style.FontStyle
import support.InstallIdProvider
import support.Values
import tasks.CallbackTask
import text.Strings
import tracking.StateTracker
import transforms.Transformer
import transport.HttpResponse
import transport.ObserverTransport
import transport.ServiceHook
import tree.NodeTree
import viewbounds.BoundFlags
import viewbounds.BoundsCallback
import work.StartStopToken
import java.io.PrintWriter
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * A generic container class that can tag its contents with an integer tag.
 */
class TaggedPair : EmojiSpanCallback, CancelListener, ServiceHook {
    // The kind decides what the two values hold and which members apply.
    @JvmField
    val kind: Int

    /**
     * First slot. Its type depends on the constructor, and methods cast it without checking, so
     * calling a method on an instance built for another purpose throws ClassCastException, or
     * NullPointerException where the slot stayed null.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, paired with primary. Several methods fill it lazily and use it as a cache
     * (backend map, grammar cache), or use it as the collection guarded by a lock held on primary.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Fills both slots with fresh objects chosen by kind. Kinds not listed here, for example 0 or
     * 3, fall to the else branch, which creates a 16-slot reference array and a reference queue.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                this.primary = NodeTable(5)
                this.secondary = NodeTable(6)
            }
            7 -> {
                this.primary = SizedPool(9)
                this.secondary = StateTracker()
            }
            8 -> {
                val availability = ApiAvailability.DEFAULT
                this.primary = SparseIntArray()
                this.secondary = availability
            }
            13 -> {
                this.primary = ConcurrentHashMap<Any, Any>()
                this.secondary = ReferenceQueue<Any>()
            }
            16 -> {
                this.primary = AtomicInteger()
                this.secondary = AtomicInteger()
            }
            // Kind 22 pairs a plain lock object with an insertion-ordered map. removeEntry,
            // getOrCreateEntry, containsEntry and removeByWorkSpecId all synchronize on primary
            // and use secondary as that map.
            22 -> {
                this.primary = Any()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
            // Kind 25 creates the two depth-ordered sets that updateNode and hasPendingEntries
            // use. Primary receives lookahead nodes and secondary receives the rest.
            25 -> {
                this.primary = DepthOrderedSet(7)
                this.secondary = DepthOrderedSet(7)
            }
            else -> {
                this.primary = GrowableArray(arrayOfNulls<Reference<*>>(16))
                this.secondary = ReferenceQueue<Any>()
            }
        }
    }

    /**
     * Removes and returns the token stored for id, or returns null when there is none. The lock on
     * primary serializes this with the other map methods.
     */
    fun removeEntry(id: WorkGenerationalId): StartStopToken? {
        val token: StartStopToken?
        synchronized(this.primary!!) {
            @Suppress("UNCHECKED_CAST")
            token = (this.secondary as LinkedHashMap<Any?, Any?>).remove(id) as StartStopToken?
        }
        return token
    }

    /**
     * Returns the existing token for id, or creates, stores and returns a new one. The check and
     * the insert happen under one lock, so two callers passing the same id get the same token
     * object.
     */
    fun getOrCreateEntry(id: WorkGenerationalId): StartStopToken {
        val token: StartStopToken
        synchronized(this.primary!!) {
            @Suppress("UNCHECKED_CAST")
            val holder = this.secondary as LinkedHashMap<Any?, Any?>
            var existingHolder = holder[id]
            if (existingHolder == null) {
                existingHolder = StartStopToken(id)
                holder[id] = existingHolder
            }
            token = existingHolder as StartStopToken
        }
        return token
    }

    /**
     * Passes an r_2 value on to a handler chosen by its f field, and returns any other value
     * unchanged. Handlers come from register, which stores each one in the HashMap in primary; the
     * handler in secondary is the fallback.
     */
    fun evaluate(
        scope: EvaluationScope,
        value: com.google.android.gms.internal.measurement.o_2
    ): com.google.android.gms.internal.measurement.o_2 {
        O_2.f(scope)
        if (value is r_2) {
            val list = value.B
            @Suppress("UNCHECKED_CAST")
            val handlers = this.primary as HashMap<Any?, Any?>
            val name = value.f
            // For example, if register stored handler H under "x", a value whose name is "x" goes
            // to H. An unregistered name goes to secondary's handler, which receives the same
            // name, scope and list.
            return (if (handlers.containsKey(name)) handlers[name] as t_2 else this.secondary as t_2).b(name, scope, list)
        }
        return value
    }

    // Reads a Gservices value, caching lookups until the provider reports a change.
    fun readGservicesValue(): Any? {
        // The Context is read from the B field of the object in primary, and the lookup key is the
        // string in secondary.
        val holder = this.primary as I1_2
        val key = this.secondary as String
        val contentResolver = (holder.B as Context).contentResolver
        val cache = y1_2.a
        // A missing resolver fails at once, before any shared cache state is touched.
        if (contentResolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }
        var snapshot: Any?
        var result: String? = null
        // All reads and writes of the shared cache happen under its monitor. The single-key
        // provider query further down runs outside the lock.
        synchronized(cache) {
            // First use creates the value map, clears flag a, stores a fresh token in g and
            // registers a ResetObserver for the URI A1_2.a with descendants included.
            if (cache.b == null) {
                cache.a.set(false)
                cache.b = HashMap(16, 1.0f)
                cache.g = Any()
                contentResolver.registerContentObserver(A1_2.a, true, ResetObserver(1, cache))
            } else if (cache.a.getAndSet(false)) {
                cache.b.clear()
                cache.c.clear()
                cache.d.clear()
                cache.e.clear()
                cache.f.clear()
                cache.g = Any()
                cache.h = false
            }
            // The token is remembered here so that the write-back below can tell whether a reset
            // happened during the unlocked query.
            snapshot = cache.g
            // A stored null also counts as a hit: containsKey is true, cached is null, and the
            // method returns result, which is still null, without querying again.
            if (cache.b.containsKey(key)) {
                val cached = cache.b[key] as String?
                if (cached != null) {
                    result = cached
                }
                return result
            }
            // A key that starts with any prefix in i is served only from a bulk load of all those
            // prefixes. That load runs at most once until the next reset, and such keys never fall
            // through to the single-key query.
            for (prefix in cache.i) {
                if (key.startsWith(prefix)) {
                    if (!cache.h) {
                        val prefixes = cache.i
                        // A C1_2 failure leaves loaded null. h then stays false, and the bulk load
                        // is retried on the next call for a prefixed key.
                        val loaded = try {
                            l2_2.e(contentResolver, prefixes, l2_2(2))
                        } catch (e: C1_2) {
                            null
                        }
                        if (loaded != null) {
                            if (!loaded.isEmpty()) {
                                // Removing from the key-set view deletes those entries from loaded
                                // itself, so keys already present in maps c, d, e or f are not
                                // copied into b.
                                val keys = loaded.keys
                                keys.removeAll(cache.c.keys)
                                keys.removeAll(cache.d.keys)
                                keys.removeAll(cache.e.keys)
                                keys.removeAll(cache.f.keys)
                            }
                            if (!loaded.isEmpty()) {
                                // An empty b is replaced by the loaded map directly instead of
                                // being filled entry by entry.
                                if (cache.b.isEmpty()) {
                                    cache.b = loaded
                                } else {
                                    cache.b.putAll(loaded)
                                }
                            }
                            // h is set even when the load came back empty, so an empty bulk result
                            // is not fetched again before a reset.
                            cache.h = true
                        }
                        if (cache.b.containsKey(key)) {
                            val stored = cache.b[key] as String?
                            if (stored != null) {
                                result = stored
                            }
                        }
                    }
                    // Returns here whether or not the key was found. Only the first matching
                    // prefix matters, because the method leaves the loop at that point.
                    return result
                }
            }
        }
        // Single-key query: the key is passed as the selection argument, and the value is read
        // from column 1 of the first row. When there is no row, the value is null.
        var value: String? = try {
            val cursor = contentResolver.query(A1_2.a, null, null, arrayOf(key), null)
                ?: throw C1_2("Failed to connect to GservicesProvider")
            val found = try {
                if (cursor.moveToFirst()) cursor.getString(1) else null
            } catch (e: Throwable) {
                // The cursor is also closed on failure. Any error from close is attached to the
                // original error as suppressed, and the original is rethrown.
                try {
                    cursor.close()
                } catch (e2: Throwable) {
                    e.addSuppressed(e2)
                }
                throw e
            }
            cursor.close()
            found
        } catch (e: C1_2) {
            return result
        }
        if (value != null && value.equals(null)) {
            value = null
        }
        // The value is written back only if no reset replaced g during the unlocked query. If a
        // change arrived between the query and this block, the value is not cached, but it is
        // still returned to this caller.
        synchronized(cache) {
            if (snapshot === cache.g) {
                cache.b[key] = value
            }
        }
        if (value != null) {
            result = value
        }
        return result
    }

    /**
     * Stores handler in primary under the string form of each entry in its a list, so a later
     * evaluate for any of those names reaches it. When two handlers list the same name, the one
     * registered last wins.
     */
    fun register(handler: t_2) {
        @Suppress("UNCHECKED_CAST")
        for (entry in handler.a as ArrayList<E_2>) {
            val name = entry.toString()
            @Suppress("UNCHECKED_CAST")
            (this.primary as HashMap<Any?, Any?>)[name] = handler
        }
    }

    /**
     * Builds a P0_2 message from the L0_2 held in primary plus the event, and sends it through the
     * ObserverTransport in secondary. A null event is ignored, and any failure is logged under
     * "BillingLogger" instead of being thrown.
     */
    fun logEvent(event: B0?) {
        if (event == null) {
            return
        }
        try {
            val builder = P0_2.q()
            val info = this.primary as L0_2
            builder.c()
            P0_2.n(builder.B as P0_2, info)
            builder.c()
            P0_2.o(builder.B as P0_2, event)
            (this.secondary as ObserverTransport).send(builder.a() as P0_2)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.o_2.f("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Works like logEvent but attaches an E0_2 event through P0_2.p. It shares the primary info,
     * the transport and the catch-and-log error handling.
     */
    fun logEventWithTag(event: E0_2?) {
        if (event == null) {
            return
        }
        try {
            val builder = P0_2.q()
            val info = this.primary as L0_2
            builder.c()
            P0_2.n(builder.B as P0_2, info)
            builder.c()
            P0_2.p(builder.B as P0_2, event)
            (this.secondary as ObserverTransport).send(builder.a() as P0_2)
        } catch (e: Throwable) {
            com.google.android.gms.internal.play_billing.o_2.f("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Ends the Animator in primary when the operation is canceled. Level 2 is Log.VERBOSE, so the
     * message naming the Operation in secondary is written only when verbose logging is enabled
     * for that tag.
     */
    override fun onCancel() {
        (this.primary as Animator).end()
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + (this.secondary as Operation?) + " has been canceled.")
        }
    }

    /**
     * Returns the result built by applySpan, or null if no span has been applied yet.
     */
    override fun getSpannedText(): Any? {
        return this.primary as SpannableResult?
    }

    /**
     * Turns a style spec into a TokenColor rule and appends it to the rule list in secondary. The
     * scope gets the name held in primary as a prefix.
     */
    fun addStyle(style: TextStyleSpec, scope: String) {
        val fontStyle = style.fontStyle
        val bold: Boolean
        val italic: Boolean
        // All three bold weights map to bold, and italic maps to italic alone, so bold and italic
        // are never both true. A null style counts as normal.
        when (fontStyle) {
            is SemiBoldFont, is ExtraBoldFont, is BoldFont -> {
                italic = false
                bold = true
            }
            is ItalicFont -> {
                bold = false
                italic = true
            }
            is NormalFont, null -> {
                bold = false
                italic = false
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val foreground = style.foreground
        // Long.MAX_VALUE marks an unset color, which becomes null in the Style instead of a color
        // value.
        val foregroundColor: Color2? = if (foreground != Long.MAX_VALUE) {
            Color2(Color2.fromUnsignedLong(foreground))
        } else {
            null
        }
        val background = style.background
        val backgroundColor: Color2? = if (background != Long.MAX_VALUE) {
            Color2(Color2.fromUnsignedLong(background))
        } else {
            null
        }
        val tokenStyle = Style(bold, italic, style.underline, style.strikethrough, foregroundColor, backgroundColor)
        // A blank scope uses the prefix alone, and the rule is dropped when there is no prefix
        // either. For example, with prefix "comment", scope "line" gives "comment line" and scope
        // "  " gives "comment".
        var fullScope = scope
        val blank = fullScope.isBlank()
        val prefix = this.primary as String?
        if (blank) {
            if (prefix == null) {
                return
            }
            fullScope = prefix
        } else if (prefix != null) {
            fullScope = "$prefix $fullScope"
        }
        @Suppress("UNCHECKED_CAST")
        val rules = this.secondary as ArrayList<Any?>
        // The combined string is split into scopes by FontStyle.parseScopes, and rules build up in
        // secondary in call order.
        val scopes = FontStyle.parseScopes(fullScope)
        rules.add(TokenColor(null, scopes, tokenStyle))
    }

    /**
     * Adds one rule per scope, all with the same style. An empty scopes array adds nothing.
     */
    fun addStyles(style: TextStyleSpec, vararg scopes: String) {
        for (scope in scopes) {
            addStyle(style, scope)
        }
    }

    override fun applySpan(sequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // Glyphs that the system renders itself get no span.
        if ((glyph.cacheFlags and 4) > 0) {
            return true
        }
        // The result is created on the first glyph that needs a span. Text that is already
        // Spannable is wrapped as it is, other text is first copied into a SpannableString, and
        // later spans land on the same object.
        if ((this.primary as SpannableResult?) == null) {
            this.primary = SpannableResult(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = EmojiSpan(glyph)
        (this.primary as SpannableResult).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Lookahead updates always go to the set in primary. Other updates go to the set in secondary
     * only when primary does not already hold the node.
     */
    fun updateNode(node: LayoutNode, affectsLookahead: Boolean) {
        val lookaheadSet = this.primary as DepthOrderedSet
        if (affectsLookahead) {
            lookaheadSet.add(node)
        } else if (!lookaheadSet.contains(node)) {
            (this.secondary as DepthOrderedSet).add(node)
        }
    }

    /**
     * Checks for id under the same lock as the methods that change the map.
     */
    fun containsEntry(id: WorkGenerationalId): Boolean {
        val containsKey: Boolean
        synchronized(this.primary!!) {
            containsKey = (this.secondary as LinkedHashMap<*, *>).containsKey(id)
        }
        return containsKey
    }

    /**
     * Writes a text dump of every loader in the LoaderViewModel held in secondary. Nothing is
     * printed when there are no loaders.
     */
    fun dumpLoaders(prefix: String, writer: PrintWriter) {
        val viewModel = this.secondary as LoaderViewModel
        if (viewModel.loaders.size() > 0) {
            writer.print(prefix)
            writer.println("Loaders:")
            // Indentation shows nesting: four extra spaces for each loader's fields, and six for
            // the loader's own fields and the observer details.
            val innerPrefix = "$prefix    "
            var index = 0
            while (index < viewModel.loaders.size()) {
                val info = viewModel.loaders.valueAt(index) as LoaderInfo
                writer.print(prefix)
                writer.print("  #")
                writer.print(viewModel.loaders.keyAt(index))
                writer.print(": ")
                writer.println(info.toString())
                writer.print(innerPrefix)
                writer.print("mId=")
                writer.print(info.loaderId)
                writer.print(" mArgs=")
                writer.println(info.args)
                writer.print(innerPrefix)
                writer.print("mLoader=")
                writer.println(info.loader)
                val loader = info.loader
                val loaderPrefix = Strings.concat(innerPrefix, "  ")
                writer.print(loaderPrefix)
                writer.print("mId=")
                writer.print(loader.id)
                writer.print(" mListener=")
                writer.println(loader.listener)
                // These status lines appear only when one of their flags is set. mProcessingChange
                // and both waiting fields are always printed as false.
                if (loader.started || loader.contentChanged) {
                    writer.print(loaderPrefix)
                    writer.print("mStarted=")
                    writer.print(loader.started)
                    writer.print(" mContentChanged=")
                    writer.print(loader.contentChanged)
                    writer.print(" mProcessingChange=")
                    writer.println(false)
                }
                if (loader.abandoned || loader.reset) {
                    writer.print(loaderPrefix)
                    writer.print("mAbandoned=")
                    writer.print(loader.abandoned)
                    writer.print(" mReset=")
                    writer.println(loader.reset)
                }
                if (loader.task != null) {
                    writer.print(loaderPrefix)
                    writer.print("mTask=")
                    writer.print(loader.task)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (loader.cancellingTask != null) {
                    writer.print(loaderPrefix)
                    writer.print("mCancellingTask=")
                    writer.print(loader.cancellingTask)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (info.observer != null) {
                    writer.print(innerPrefix)
                    writer.print("mCallbacks=")
                    writer.println(info.observer)
                    val observer = info.observer
                    val observerPrefix = "$innerPrefix  "
                    writer.print(observerPrefix)
                    writer.print("mDeliveredData=")
                    writer.println(observer.delivered)
                }
                writer.print(innerPrefix)
                writer.print("mData=")
                val data = info.value
                val builder = StringBuilder(64)
                // mData is written through ClassTags.appendShortTag and ends with a closing brace.
                ClassTags.appendShortTag(data, builder)
                writer.println(builder.append("}").toString())
                writer.print(innerPrefix)
                writer.print("mStarted=")
                // This mStarted line reports whether the loader info has active observers, not the
                // loader's own started flag printed above.
                writer.println(info.hasActiveObservers())
                index++
            }
        }
    }

    // Returns the first child matching the preferred flags, else the last one matching the acceptable flags.
    fun findViewWithinBounds(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val callback = this.primary as BoundsCallback
        val parentStart = callback.getParentStart()
        val parentEnd = callback.getParentEnd()
        // Walks from fromIndex toward toIndex, in either direction, and never visits toIndex
        // itself. For example, going from 5 to 0 visits 5, 4, 3, 2 and 1.
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptable: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = callback.getChildAt(index)
            val childStart = callback.getChildStart(child)
            val childEnd = callback.getChildEnd(child)
            // The same BoundFlags object in secondary is refilled for each child, so the values
            // from one child's check are overwritten by the next.
            val boundFlags = this.secondary as BoundFlags
            boundFlags.rvStart = parentStart
            boundFlags.rvEnd = parentEnd
            boundFlags.childStart = childStart
            boundFlags.childEnd = childEnd
            // A flag set of zero disables that check. A preferred match returns at once, while an
            // acceptable match is only remembered, and a later acceptable match replaces it.
            if (preferredFlags != 0) {
                boundFlags.flags = preferredFlags
                if (boundFlags.boundsMatch()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.flags = acceptableFlags
                if (boundFlags.boundsMatch()) {
                    acceptable = child
                }
            }
            index += step
        }
        // Returns null when nothing matched, including when fromIndex equals toIndex and the loop
        // never runs.
        return acceptable
    }

    /**
     * On first call, builds a map from backend name to class name and keeps it in secondary. It
     * then creates the named factory through reflection. Any lookup or instantiation failure
     * returns null and logs a warning under "BackendRegistry".
     */
    fun getBackendFactory(name: String?): CctBackendFactory? {
        if ((this.secondary as Map<*, *>?) == null) {
            val context = this.primary as Context
            val metadata: BaseBundle? = try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled in.
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }
            val backends: Map<String, String>
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                // The empty map is still stored below, so the metadata is not read again on later
                // calls.
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    // Only string entries whose key starts with "backend:" count, and the rest of
                    // the key (from index 8) is the class name. For example, key
                    // "backend:pkg.Factory" with value "cct, legacy" maps both "cct" and "legacy"
                    // to "pkg.Factory".
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            // Trimming with it <= ' ' strips spaces and control characters, and
                            // empty parts such as those from doubled commas are skipped.
                            val trimmed = part.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                found[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            this.secondary = backends
        }
        // A null name, or a name not in the map, returns null before any reflection happens.
        val className = (this.secondary as Map<*, *>)[name] as String?
        if (className == null) {
            return null
        }
        // Missing classes, missing no-argument constructors and exceptions thrown by the
        // constructor all share the warning at the end. Access and instantiation errors log a
        // warning and return null directly.
        val error: ReflectiveOperationException
        val message: String
        try {
            // The class needs a no-argument constructor and must be a CctBackendFactory;
            // asSubclass rejects any other type with ClassCastException.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            error = e
            message = "Class $className is not found."
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            return null
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            return null
        } catch (e: NoSuchMethodException) {
            error = e
            message = "Could not instantiate $className"
        } catch (e: InvocationTargetException) {
            error = e
            message = "Could not instantiate $className"
        }
        Log.w("BackendRegistry", message, error)
        return null
    }

    // Returns the cached value only if it still suits the request's hardware and size needs.
    fun getCachedValue(request: ImageRequest, key: MemoryKey, size: ImageSize, scale: Int): MemoryValue? {
        // Returns null at once when the request's memory-cache policy does not allow reads.
        if (!CachePolicies.readEnabled(request.memoryCachePolicy)) {
            return null
        }
        // The memory cache may be absent. When it exists, the strong cache is checked first and
        // the weak cache only on a miss.
        val memoryCache = (this.primary as LoaderImpl).memoryCache.value as MemoryCacheImpl?
        var cached: MemoryValue?
        if (memoryCache != null) {
            cached = memoryCache.strongCache.get(key)
            if (cached == null) {
                cached = memoryCache.weakCache.get(key)
            }
        } else {
            cached = null
        }
        if (cached != null) {
            val bitmap = cached.bitmap
            val config = bitmap.config
            // A bitmap with no config is treated as ARGB_8888 when deciding whether it is
            // hardware-backed.
            val effectiveConfig = config ?: Bitmap.Config.ARGB_8888
            val hardware = FontStyle.isHardwareConfig(effectiveConfig)
            var valid = true
            // A hardware bitmap is rejected when the request does not allow hardware bitmaps.
            if (!(!hardware || request.allowHardware)) {
                valid = false
            } else {
                val sampledFlag = cached.extras["coil#is_sampled"]
                val sampled: Boolean? = if (sampledFlag is Boolean) sampledFlag else null
                val isSampled = sampled ?: false
                run check@{
                    // For an ORIGINAL-size request, a cached value is rejected only when its
                    // extras flag it as sampled.
                    if (size == ImageSize.ORIGINAL) {
                        if (isSampled) {
                            valid = false
                        }
                    } else {
                        // A value whose key records a transformation size is valid only when that
                        // string equals the requested size's string, which computeCacheKey stores
                        // in the same form.
                        val transformationSize = key.extras["coil#transformation_size"] as String?
                        if (transformationSize == null) {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = size.width
                            // A dimension that is not given in pixels becomes Int.MAX_VALUE, and
                            // the exact-size check treats that as unconstrained.
                            val targetWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                            val heightDimension = size.height
                            val targetHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                            val multiplier = DecodeMath.computeSizeMultiplier(width, height, targetWidth, targetHeight, scale)
                            val inexact = RequestChecks.allowsInexactSize(request)
                            // With inexact sizing, the multiplier is capped at 1, and the value
                            // passes if either scaled side is within one pixel of its target. For
                            // example, with a 200x100 bitmap, a 100x100 target and a multiplier of
                            // 0.5, the width comes to 100 and the value is kept.
                            if (inexact) {
                                val clamped = if (multiplier > 1.0) 1.0 else multiplier
                                if (Math.abs(targetWidth - width * clamped) <= 1.0 ||
                                    Math.abs(targetHeight - clamped * height) <= 1.0
                                ) {
                                    return@check
                                }
                            } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE || Math.abs(targetWidth - width) <= 1) &&
                                (targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE || Math.abs(targetHeight - height) <= 1)
                            ) {
                                return@check
                            }
                            // Reached only when the size checks above did not pass. The value is
                            // dropped when exact sizing needs a multiplier other than 1, or when
                            // the value would have to be enlarged and is already sampled.
                            if (multiplier != 1.0 && !inexact || multiplier > 1.0 && isSampled) {
                                valid = false
                            }
                        } else {
                            valid = transformationSize == size.toString()
                        }
                    }
                }
            }
            if (valid) {
                return cached
            }
        }
        return null
    }

    /**
     * Synchronized, so each scope name's grammar is built at most once. Built results are cached
     * in secondary, and factories are looked up in primary.
     */
    @Synchronized
    fun getScope(scopeName: String): GrammarData? {
        val cached = (this.secondary as HashMap<*, *>)[scopeName] as GrammarData?
        if (cached != null) {
            return cached
        }
        // An unknown scope name returns null and caches nothing.
        val factory = (this.primary as Map<*, *>)[scopeName] as Function0<*>?
        if (factory == null) {
            return null
        }
        val data: TextMateGrammar
        try {
            // A failing factory prints its stack trace and returns null without caching anything,
            // so the next call tries the factory again.
            data = factory.invoke() as TextMateGrammar
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        val theme = GrammarData(data)
        @Suppress("UNCHECKED_CAST")
        (this.secondary as HashMap<Any?, Any?>)[scopeName] = theme
        return theme
    }

    /**
     * Reads long_value for key from the Preference table. Returns null when there is no row or
     * when the column is SQL NULL.
     */
    fun getLongPreference(key: String?): Long? {
        val statement = BoundQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        statement.bindString(1, key)
        val database = this.primary as WorkDatabase
        database.b()
        val cursor = database.n(statement, null)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    fun parseSettingsResponse(response: HttpResponse): JsonObject? {
        val code = response.code
        val message = "Settings response code was: $code"
        val logger = CrashlyticsLogger.DEFAULT
        logger.debug(message)
        var settings: JsonObject? = null
        // Only status codes 200 to 203 are parsed. Other codes log an error naming the URL from
        // primary, and a body that fails to parse is logged along with its text; both cases return
        // null.
        val url = this.primary as String?
        if (code != 200 && code != 201 && code != 202 && code != 203) {
            val failure = "Settings request failed; (status: $code) from $url"
            if (logger.canLog(6)) {
                Log.e("FirebaseCrashlytics", failure, null)
            }
        } else {
            val body = response.body
            try {
                settings = JsonObject(body)
            } catch (e: Exception) {
                logger.error("Failed to parse settings JSON from $url", e)
                logger.error("Settings response $body", null)
            }
        }
        return settings
    }

    /**
     * Inserts preference through the adapter in secondary, between database.c() and database.k().
     */
    fun insertRecord(preference: Preference) {
        val database = this.primary as WorkDatabase
        database.b()
        database.c()
        // database.p() runs only when the insert returns normally, while database.k() runs even
        // when the insert throws.
        try {
            (this.secondary as PreferenceInsertAdapter).insert(preference)
            database.p()
        } finally {
            database.k()
        }
    }

    /**
     * True when either depth-ordered set still holds nodes, and false only when both are empty.
     */
    fun hasPendingEntries(): Boolean {
        return !(((this.secondary as DepthOrderedSet).nodes as NodeTree).isEmpty() &&
            ((this.primary as DepthOrderedSet).nodes as NodeTree).isEmpty())
    }

    /**
     * Kind 12 prints the identity hash in hex together with the owner's short tag, and kind 23
     * prints both inset bounds. All other kinds use the default Object form.
     */
    override fun toString(): String {
        val types = this.kind
        return when (types) {
            12 -> {
                val sb = StringBuilder(128)
                sb.append("LoaderManager{")
                sb.append(Integer.toHexString(System.identityHashCode(this)))
                sb.append(" in ")
                ClassTags.appendShortTag(this.primary as LifecycleOwner?, sb)
                sb.append("}}").toString()
            }
            23 -> {
                "Bounds{lower=" + (this.primary as InsetValues?) + " upper=" + (this.secondary as InsetValues?) + "}"
            }
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Uses the same bounds setup as findViewWithinBounds, but for a single view and a fixed flag
     * set.
     */
    fun isViewVisible(view: View): Boolean {
        val callback = this.primary as BoundsCallback
        val parentStart = callback.getParentStart()
        val parentEnd = callback.getParentEnd()
        val childStart = callback.getChildStart(view)
        val childEnd = callback.getChildEnd(view)
        val boundFlags = this.secondary as BoundFlags
        boundFlags.rvStart = parentStart
        boundFlags.rvEnd = parentEnd
        boundFlags.childStart = childStart
        boundFlags.childEnd = childEnd
        boundFlags.flags = 24579
        return boundFlags.boundsMatch()
    }

    /**
     * On Android Q and later, builds a virtual autofill id under the view's id in the session held
     * in primary. Returns null on older versions.
     */
    fun getAutofillId(virtualId: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val parentSession = this.primary as ContentCaptureSession
            val wrapper = viewcompat.ViewHelper.getAutofillId(this.secondary as View)
            // Throws NullPointerException when the helper returns no wrapper for the view.
            Objects.requireNonNull(wrapper)
            return CaptureSessions.newAutofillId(parentSession, wrapper.value as AutofillId, virtualId)
        }
        return null
    }

    /**
     * An explicit key on the request wins. Otherwise the first keyer whose registered class
     * accepts data, and which returns a non-null string, supplies the base key; when no keyer
     * does, null is returned.
     */
    fun computeCacheKey(request: ImageRequest, data: Any, options: RequestOptions, eventListener: EventListener): MemoryKey? {
        val explicitKey = request.memoryCacheKey
        if (explicitKey != null) {
            return explicitKey
        }
        val keyers = (this.primary as LoaderImpl).components.keyers
        val size = keyers.size
        var index = 0
        var base: String?
        while (true) {
            if (index >= size) {
                base = null
                break
            }
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first
            // isAssignableFrom is checked against the data's runtime class, so a keyer registered
            // for a supertype also handles its subclasses.
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                @Suppress("UNCHECKED_CAST")
                base = (keyer as Keyer<Any>).key(data, options)
                if (base != null) {
                    break
                }
            }
            index++
        }
        if (base == null) {
            return null
        }
        val parameterMap = request.parameters.items
        val empty = parameterMap.isEmpty()
        val emptyExtras = emptyMap<String, String>()
        val extras: Map<String, String>
        if (empty) {
            extras = emptyExtras
        } else {
            extras = LinkedHashMap()
            val iterator = parameterMap.entries.iterator()
            if (iterator.hasNext()) {
                Values.ensure(iterator.next().value)
                throw NullPointerException()
            }
        }
        val transformations = request.transformations
        // With no transformations and no parameters, the key carries an empty extras map.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryKey(emptyExtras, base)
        }
        val finalExtras = extras.toMutableMap()
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                Values.ensure(transformations[0])
                throw NullPointerException()
            }
            // Recording the target size in the key lets getCachedValue compare it later against
            // the size a new request asks for.
            finalExtras["coil#transformation_size"] = options.size.toString()
        }
        return MemoryKey(finalExtras, base)
    }

    /**
     * Code 0 posts a success callback with the typeface to the Handler in secondary. Any other
     * code posts a FailureTask carrying that code, so in both cases the callback in primary runs
     * through the handler.
     */
    fun postLoaderResult(result: TypefaceResult) {
        val code = result.code
        val handler = this.secondary as Handler
        val callback = this.primary as com.google.android.material.datepicker.h_2
        if (code == 0) {
            handler.post(CallbackTask(8, callback, result.typeface, false))
        } else {
            handler.post(FailureTask(code, 5, callback))
        }
    }

    /**
     * Removes every token whose id has the given workSpecId and returns them in the map's
     * insertion order.
     */
    fun removeByWorkSpecId(workSpecId: String): List<Any?> {
        val list: List<Any?>
        synchronized(this.primary!!) {
            @Suppress("UNCHECKED_CAST")
            val thatMap = this.secondary as LinkedHashMap<Any?, Any?>
            val matchingEntries = LinkedHashMap<Any?, Any?>()
            // Matches are collected first and removed in a second loop, because removing entries
            // while iterating the map's entries would throw ConcurrentModificationException.
            for (entry in thatMap.entries) {
                if ((entry.key as WorkGenerationalId).workSpecId == workSpecId) {
                    matchingEntries[entry.key] = entry.value
                }
            }
            for (id in matchingEntries.keys) {
                @Suppress("UNCHECKED_CAST")
                (this.secondary as LinkedHashMap<Any?, Any?>).remove(id as WorkGenerationalId)
            }
            list = matchingEntries.values.toList()
        }
        return list
    }

    /**
     * Sets only the kind and leaves both slots null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 24: primary holds the Context that getBackendFactory reads, and secondary starts null
     * so that the backend map is built on the first lookup.
     */
    constructor(containing: Context) {
        this.kind = 24
        this.secondary = null
        this.primary = containing
    }

    /**
     * Kind 11 is used for billing logging. The transport is created before the runtime setup, so
     * it exists even if that setup fails.
     */
    constructor(context: Context, info: L0_2) {
        this.kind = 11
        val transport = ObserverTransport()
        try {
            EventRuntime.initialize(context)
            transport.sink = EventRuntime.getInstance().forDestination(CctDestination.INSTANCE)
                .getTransport("PLAY_BILLING_LIBRARY", Encoding("proto"), Transformer(9))
        } catch (e: Throwable) {
            // A setup failure is swallowed, and the transport's delivered field is set to true
            // instead of construction failing.
            transport.delivered = true
        }
        this.secondary = transport
        this.primary = info
    }

    /**
     * Kind 23 stores the lower and upper bounds as InsetValues, which toString prints.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 23
        this.primary = InsetValues.from(bounds.lowerBound)
        this.secondary = InsetValues.from(bounds.upperBound)
    }

    /**
     * Kind 12 gets or creates the LoaderViewModel in store through its factory, and dumpLoaders
     * reads it from secondary.
     */
    constructor(owner: LifecycleOwner, store: ViewModelStore) {
        this.kind = 12
        this.primary = owner
        this.secondary = ViewModelProvider(store, LoaderViewModel.FACTORY).get(LoaderViewModel::class) as LoaderViewModel
    }

    /**
     * Kind 0: primary is the database that getLongPreference and insertRecord use, and secondary
     * is an insert adapter built on the same database.
     */
    constructor(database: WorkDatabase) {
        this.kind = 0
        this.primary = database
        this.secondary = PreferenceInsertAdapter(database, 1)
    }

    /**
     * Kind 15 sets only secondary, so primary stays null.
     */
    constructor(dispatcher: RequestDispatcher) {
        this.kind = 15
        this.secondary = dispatcher
    }

    /**
     * Kind 19 pairs the callback with a fresh BoundFlags whose flags start at zero.
     * findViewWithinBounds and isViewVisible refill it on each check.
     */
    constructor(callback: BoundsCallback) {
        this.kind = 19
        this.primary = callback
        val boundFlags = BoundFlags()
        boundFlags.flags = 0
        this.secondary = boundFlags
    }

    /**
     * General form that takes the kind and both slots directly, with no checks.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    /**
     * Kind 3: name becomes the scope prefix that addStyle uses, and the rule list starts empty.
     */
    constructor(name: String) {
        this.kind = 3
        this.primary = name
        this.secondary = ArrayList<Any?>()
    }

    /**
     * Kind 6 keeps the url in secondary and the factory in primary.
     */
    constructor(url: String, factory: RequestFactory, transformer: Transformer) {
        this.kind = 6
        this.secondary = url
        this.primary = factory
    }

    constructor(url: String?, listener: ResponseListener) {
        this.kind = 20
        // A null url is rejected before anything is stored.
        if (url == null) {
            throw IllegalArgumentException("url must not be null.")
        }
        this.secondary = listener
        this.primary = url
    }

    /**
     * Kind 14: primary is the given map, which getScope reads as scope name to factory, and
     * secondary is the empty grammar cache.
     */
    constructor(map: HashMap<*, *>) {
        this.kind = 14
        this.primary = map
        this.secondary = HashMap<Any?, Any?>()
    }

    companion object {
        /**
         * Adds the fixed client headers plus device and installation values from settings.
         * putHeader skips null values, so a missing settings field leaves its header out.
         */
        @JvmStatic
        fun addReportMetadata(request: HttpRequest, settings: SettingsRequest) {
            putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", settings.googleAppId)
            putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.0.3")
            putHeader(request, "Accept", "application/json")
            putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", settings.deviceModel)
            putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", settings.osBuildVersion)
            putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", settings.osDisplayVersion)
            // The installation id is fetched inside this call, just before its header is set.
            putHeader(
                request,
                "X-CRASHLYTICS-INSTALLATION-ID",
                (settings.installIdProvider as InstallIdProvider).fetchIds().crashlyticsInstallId
            )
        }

        /**
         * Writes into the request's header map, and a later call with the same name overwrites the
         * earlier value.
         */
        @JvmStatic
        fun putHeader(request: HttpRequest, name: String, action: String?) {
            if (action != null) {
                @Suppress("UNCHECKED_CAST")
                (request.headers as HashMap<Any?, Any?>)[name] = action
            }
        }

        /**
         * The owner must also be a ViewModelStoreOwner, otherwise the cast throws
         * ClassCastException.
         */
        @JvmStatic
        fun fromViewModelStore(owner: LifecycleOwner): TaggedPair {
            return TaggedPair(owner, (owner as ViewModelStoreOwner).viewModelStore)
        }

        /**
         * Always includes the build version, display version and source, and adds instance only
         * when it is non-empty.
         */
        @JvmStatic
        fun buildQueryParams(settings: SettingsRequest): HashMap<String, String?> {
            val params = HashMap<String, String?>()
            params["build_version"] = settings.buildVersion
            params["display_version"] = settings.displayVersion
            // source is written as its decimal string, so for example 4 becomes "4".
            params["source"] = Integer.toString(settings.source)
            val instanceId = settings.instanceId
            if (!TextUtils.isEmpty(instanceId)) {
                params["instance"] = instanceId
            }
            return params
        }

        /**
         * Wraps the cached bitmap in a BitmapDrawable that uses the request context's resources,
         * and returns a SuccessResult carrying the memory key. A missing or non-string disk key
         * becomes null, and a missing sampled flag becomes false.
         */
        @JvmStatic
        fun createCoilDrawableResult(
            chain: InterceptorChain?,
            request: ImageRequest,
            key: MemoryKey,
            value: MemoryValue
        ): SuccessResult {
            val resources = request.context.resources
            val bitmap = value.bitmap
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = value.extras
            val diskKey = extras["coil#disk_cache_key"]
            var sampled: Boolean? = null
            val diskCacheKey = if (diskKey is String) diskKey else null
            val sampledFlag = extras["coil#is_sampled"]
            if (sampledFlag is Boolean) {
                sampled = sampledFlag
            }
            val isSampled = sampled ?: false
            val configs = Bitmaps.SAFE_CONFIGS
            // A null chain, or a chain whose placeholderCached is false, gives false.
            val placeholderCached = chain is InterceptorChain && chain.placeholderCached
            return SuccessResult(drawable, request, 1, key, diskCacheKey, isSampled, placeholderCached)
        }
    }
}
