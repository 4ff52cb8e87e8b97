/*
 * Collects unrelated top-level helpers. It builds and caches three filled vector icons. It stores
 * a Java member index in an SQLite database, using a compact type-signature string that
 * typeToSignature, formatParameters and typesToSignature write and the parse functions read back.
 * It expands TextMate-style grammar rules into a RuleRegistry through applyRules, applyRuleList
 * and applyRuleMap, which call one another recursively and share one visited set that stops
 * repeated expansion. The rest are small composition, scrolling-metric, permission, text-span,
 * lifecycle and string-formatting helpers that share no state with the index or grammar code.
 */
@file:JvmName("AppHelpers")

package app.support

import A0.j0_2
import A0.j1_2

import app.dispatch.SwitchLambda as NodeEffectLambda
import app.dispatch.Rule
import app.dispatch.RuleRegistry

import text.layout.RenderingEngine

import app.ui.MultiActionLambda
import app.ui.WindowContentLambda

import H0.y_2

import I.i0_2

import app.ui2.ExpandableItemContent
import app.ui2.ExpansionState
import app.ui2.StateUpdater
import app.ui2.TreeNode

import app.filemanager.FileEntry
import app.filemanager.FileNode

import K.K_2

import R.S0_2
import R.X_2

import android.app.AppOpsManager
import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.os.Binder
import android.os.Build
import android.view.View

import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.core.view.ViewKt
import androidx.lifecycle.u_2

import app.textmate.BeginEndRule
import app.textmate.BeginWhileRule
import app.textmate.Capture
import app.textmate.GrammarData
import app.textmate.IncludableRules
import app.textmate.TextMateRule
import app.textmate.IncludeRule as LanguageSupport
import app.textmate.MatchRule

import app.holder2.TaggedPair as GrammarRegistry

import e0.p_2

import app.list.adapter.S_2

import app.index.ArrayType2
import app.index.BooleanType
import app.index.Bound
import app.index.BoundType
import app.index.ByteType
import app.index.CharType
import app.index.ClassNode
import app.index.ClassType
import app.index.ConstructorNode
import app.index.DoubleType
import app.index.FieldNode
import app.index.FloatType
import app.index.IntType
import app.index.ComponentNode
import app.index.LongType
import app.index.MemberNode
import app.index.MethodNode
import app.index.PackageNode
import app.index.ParameterNode
import app.index.ShortType
import app.index.TypeVariable
import app.index.VoidType2
import app.index.WildcardType

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.util.logging.Level
import java.util.logging.Logger

import k0.J_2
import k0.r_2

import kotlinx.coroutines.suspendCancellableCoroutine

import o0.G_2

import observer.StartedObserver

import app.util.CharCursor
import app.util.EMPTY_INT_ARRAY

import t2.s_2

import app.text.MutableSpannedText

/**
 * Set by getArrowForwardIcon on its first call, so later calls return the same object instead of
 * rebuilding the path.
 */
var arrowForwardIconCache: o0.f? = null

/**
 * Set by getEditIcon on its first call; null until then.
 */
var editIconCache: o0.f? = null

/**
 * Set by getKeyboardHideIcon on its first call; null until then.
 */
var keyboardHideIconCache: o0.f? = null

var iconCache: o0.f? = null

/**
 * Builds the icon only when editIconCache is null. The path commands are recorded on an S0_2
 * builder, handed with the fill colour to o0.e_2.a, and the result of b() is both cached and
 * returned.
 */
fun getEditIcon(): o0.f {
    editIconCache?.let {
        return it
    }
    val result = o0.e_2("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).apply {
        val value = G_2.a
        val fillColor = J_2(r_2.b)
        val s = S0_2(1)
        s.h(3.0f, 17.25f)
        s.k(21.0f)
        s.e(3.75f)
        s.f(17.81f, 9.94f)
        s.g(-3.75f, -3.75f)
        s.f(3.0f, 17.25f)
        s.a()
        s.h(20.71f, 7.04f)
        s.c(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
        s.g(-2.34f, -2.34f)
        s.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
        s.g(-1.83f, 1.83f)
        s.g(3.75f, 3.75f)
        s.g(1.83f, -1.83f)
        s.a()
        o0.e_2.a(this, s.f, fillColor)
    }.b()
    editIconCache = result
    return result
}

/**
 * Returns the last RenderingEngine span on the text, or null when none is attached; setTextEngine
 * keeps at most one such span.
 */
fun MutableSpannedText.getTextEngine(): RenderingEngine? {
    return getLastSpan(RenderingEngine::class.java) as RenderingEngine?
}

/**
 * Same lazy pattern as getEditIcon: the first call records the outline and several sub-paths into
 * one builder and caches the result in keyboardHideIconCache.
 */
fun getKeyboardHideIcon(): o0.f {
    keyboardHideIconCache?.let {
        return it
    }
    val result = o0.e_2("Filled.KeyboardHide", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).apply {
        val value = G_2.a
        val fillColor = J_2(r_2.b)
        o0.e_2.a(this, S0_2(1).apply {
            h(20.0f, 3.0f)
            f(4.0f, 3.0f)
            c(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            f(2.0f, 15.0f)
            c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            e(16.0f)
            c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            f(22.0f, 5.0f)
            c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            a()
            h(11.0f, 6.0f)
            e(2.0f)
            l(2.0f)
            e(-2.0f)
            f(11.0f, 6.0f)
            a()
            a2.a_2.v(this, 11.0f, 9.0f, 2.0f, 2.0f)
            e(-2.0f)
            f(11.0f, 9.0f)
            a()
            a2.a_2.v(this, 8.0f, 6.0f, 2.0f, 2.0f)
            f(8.0f, 8.0f)
            f(8.0f, 6.0f)
            a()
            a2.a_2.v(this, 8.0f, 9.0f, 2.0f, 2.0f)
            f(8.0f, 11.0f)
            f(8.0f, 9.0f)
            a()
            h(7.0f, 11.0f)
            f(5.0f, 11.0f)
            f(5.0f, 9.0f)
            e(2.0f)
            l(2.0f)
            a()
            h(7.0f, 8.0f)
            f(5.0f, 8.0f)
            f(5.0f, 6.0f)
            e(2.0f)
            l(2.0f)
            a()
            h(16.0f, 15.0f)
            f(8.0f, 15.0f)
            l(-2.0f)
            e(8.0f)
            l(2.0f)
            a()
            h(16.0f, 11.0f)
            e(-2.0f)
            f(14.0f, 9.0f)
            e(2.0f)
            l(2.0f)
            a()
            h(16.0f, 8.0f)
            e(-2.0f)
            f(14.0f, 6.0f)
            e(2.0f)
            l(2.0f)
            a()
            h(19.0f, 11.0f)
            e(-2.0f)
            f(17.0f, 9.0f)
            e(2.0f)
            l(2.0f)
            a()
            h(19.0f, 8.0f)
            e(-2.0f)
            f(17.0f, 6.0f)
            e(2.0f)
            l(2.0f)
            a()
            h(12.0f, 23.0f)
            g(4.0f, -4.0f)
            f(8.0f, 19.0f)
            g(4.0f, 4.0f)
            a()
        }.f, fillColor)
    }.b()
    keyboardHideIconCache = result
    return result
}

/**
 * Gives each view one holder that is created on demand and kept as a view tag under a fixed key.
 * The first call attaches a new B1.a_2, and later calls return that same instance, so callers
 * share one list per view.
 */
fun View.getViewTagHolder(): B1.a_2 {
    val current = getTag(2131362149) as B1.a_2?
    if (current != null) {
        return current
    }
    val next: B1.a_2 = B1.a_2()
    setTag(2131362149, next)
    return next
}

/**
 * Returns false when d or its c() is null. Otherwise it tests whether the position from j(end)
 * lies inside the rectangle from s_2.S, checking x first and y only if x passes.
 */
fun K_2.isPositionInBounds(end: Boolean): Boolean {
    val span = this.d ?: return false
    val coordinates = span.c() ?: return false
    val rect = s_2.S(coordinates)
    val position = j(end)
    val x = j0.b_2.d(position)
    // Both edges are inclusive: with rect.a = 0 and rect.c = 10, an x of exactly 10 still passes.
    if (rect.a <= x && x <= rect.c) {
        val y = j0.b_2.e(position)
        return rect.b <= y && y <= rect.d
    }
    return false
}

fun isFeatureEnabled(): Boolean = P7.e_2.d

/**
 * Opens the index database and guarantees that its schema matches version 6. A new file gets all
 * five tables. A file with any other version is deleted and rebuilt empty, so no migration ever
 * runs and the old rows are lost.
 */
fun openDatabase(path: File, flags: Int): SQLiteDatabase {
    path.parentFile?.mkdirs()
    // Existence is sampled before the open call, so the schema branch reflects whether a database
    // file was already on disk.
    val exists = path.exists()
    var db: SQLiteDatabase = SQLiteDatabase.openDatabase(path.path, null, 0x10000000 or flags)
    // Makes LIKE comparisons on this connection case-sensitive, which matters for prefix searches
    // over class and member names.
    db.execSQL("PRAGMA case_sensitive_like = true")
    if (!exists) {
        // The version is written only for a new file. The else-if below compares against the same
        // 6, so both numbers must change together.
        db.version = 6
        db.execSQL("CREATE TABLE classes (\n    parent VARCHAR(255),\n    name VARCHAR(255),\n    modifiers INTEGER,\n    type_parameters VARCHAR(255),\n    super_class VARCHAR(255),\n    interfaces VARCHAR(255),\n    doc TEXT,\n    deprecated INTEGER,\n    file TEXT,\n    PRIMARY KEY(parent, name)\n)")
        db.execSQL("CREATE INDEX class_index ON classes(parent)")
        db.execSQL("CREATE TABLE fields (\n    parent VARCHAR(255),\n    name VARCHAR(255),\n    modifiers INTEGER,\n    type VARCHAR(255),\n    doc TEXT,\n    deprecated INTEGER,\n    file TEXT,\n    PRIMARY KEY(parent, name)\n)")
        db.execSQL("CREATE INDEX field_index ON fields(parent)")
        // Constructors have no name, so overloads are told apart only by the parameters string
        // from formatParameters. Two constructors of one parent with the same parameter signature
        // collide.
        db.execSQL("CREATE TABLE constructors (\n    parent VARCHAR(255),\n    modifiers INTEGER,\n    type_parameters VARCHAR(255),\n    parameters VARCHAR(255),\n    doc TEXT,\n    deprecated INTEGER,\n    file TEXT,\n    PRIMARY KEY(parent, parameters)\n)")
        db.execSQL("CREATE INDEX constructor_index ON constructors(parent)")
        db.execSQL("CREATE TABLE methods (\n    parent VARCHAR(255),\n    name VARCHAR(255),\n    modifiers INTEGER,\n    type_parameters VARCHAR(255),\n    parameters VARCHAR(255),\n    return_type VARCHAR(255),\n    doc TEXT,\n    deprecated INTEGER,\n    file TEXT,\n    PRIMARY KEY(parent, name, parameters)\n)")
        db.execSQL("CREATE INDEX method_index ON methods(parent)")
        db.execSQL("CREATE TABLE timestamps (\n    file TEXT PRIMARY KEY,\n    time INTEGER\n)")
        db.execSQL("CREATE INDEX timestamp_index ON timestamps(file)")
    } else if (db.version != 6) {
        // After deletion the recursive call sees no file and takes the creation branch, so the
        // recursion is at most one level deep.
        SQLiteDatabase.deleteDatabase(path)
        db = openDatabase(path, flags)
    }
    return db
}

/**
 * Registers one rule under parent and then recurses into its nested patterns and capture groups.
 * groupType selects register (Int) or update (String) in applyGroupRule. An include rule is not
 * registered itself; its target patterns are spliced under the same parent and groupType.
 */
fun RuleRegistry.applyRules(visited: HashSet<Any?>, baseGrammar: GrammarData?, selfGrammar: GrammarData, grammars: GrammarRegistry, parent: Rule, groupType: Any?, rule: TextMateRule) {
    val captureParent: Rule
    val captures: Map<*, *>
    when (rule) {
        is MatchRule -> {
            // A false result means rule.key was already in visited. The rule is still registered
            // here, but its children are not walked again, which ends recursion through
            // self-referencing grammars.
            if (!applyGroupRule(groupType, this, parent, visited, rule as Rule)) {
                return
            }
            captureParent = rule as Rule
            captures = rule.captures
        }
        is BeginEndRule -> {
            if (!applyGroupRule(groupType, this, parent, visited, rule as Rule)) {
                return
            }
            // Nested patterns hang under nameSource with group 0, an Int, so they go through
            // register. Begin captures hang under beginSource, and the end captures are applied
            // after the when block.
            applyRuleList(visited, baseGrammar, selfGrammar, grammars, rule.nameSource, 0, rule.patterns)
            applyRuleMap(visited, baseGrammar, selfGrammar, grammars, rule.beginSource, rule.beginCaptures)
            captureParent = rule.endSource
            captures = rule.endCaptures
        }
        is BeginWhileRule -> {
            if (!applyGroupRule(groupType, this, parent, visited, rule as Rule)) {
                return
            }
            // Unlike BeginEndRule, nested patterns hang under the rule itself. The while captures
            // are applied by the shared tail call.
            applyRuleList(visited, baseGrammar, selfGrammar, grammars, rule as Rule, 0, rule.patterns)
            applyRuleMap(visited, baseGrammar, selfGrammar, grammars, rule.beginSource, rule.beginCaptures)
            captureParent = rule.whileSource
            captures = rule.whileCaptures
        }
        is LanguageSupport -> {
            // Each branch picks three values: the pattern list to splice, the grammar that acts as
            // base while expanding it, and the grammar that acts as self for later "#name"
            // lookups.
            val include = rule.include
            val enPats: List<*>?
            val enPatTyp: GrammarData?
            val enPatRs: GrammarData
            // "$self" restarts at the top-level patterns of the current grammar and keeps the base
            // unchanged.
            if (include == "\$self") {
                enPats = selfGrammar.grammar.patterns
                enPatTyp = baseGrammar
                enPatRs = selfGrammar
            } else if (include == "\$base") {
                if (baseGrammar == null) {
                    return
                }
                enPats = baseGrammar.grammar.patterns
                enPatTyp = selfGrammar
                enPatRs = baseGrammar
            } else if (!include.startsWith("#")) {
                val grammar: GrammarData?
                if (include.contains("#")) {
                    // "scope#rule" refers to a repository entry of another grammar
                    val i = include.indexOf('#')
                    val scopeName = include.substring(0, i)
                    val ruleName = include.substring(i + 1)
                    grammar = grammars.getScope(scopeName)
                    // An IncludableRules entry contributes its patterns, any other entry becomes a
                    // one-element list, and a missing entry gives an empty list. The branch
                    // returns below when the scope is unknown or the list is empty.
                    enPats = grammar?.repository?.get(ruleName).let { if (it is IncludableRules) it.patterns else listOfNotNull(it) }
                    if (grammar == null) {
                        return
                    }
                    val emptyInts = EMPTY_INT_ARRAY
                    if (enPats == null || enPats.isEmpty()) {
                        return
                    }
                } else {
                    // A bare scope name splices that grammar's top-level patterns; an unknown
                    // scope adds nothing.
                    grammar = grammars.getScope(include) ?: return
                    enPats = grammar.grammar.patterns
                }
                enPatTyp = selfGrammar
                enPatRs = grammar
            } else {
                // "#name" looks up the local repository: a group entry gives its patterns, a rule
                // entry itself, a missing entry nothing.
                enPats = selfGrammar.repository[include.substringAfter("#")].let { if (it is IncludableRules) it.patterns else listOfNotNull(it) }
                enPatTyp = baseGrammar
                enPatRs = selfGrammar
            }
            // Expands the resolved list under the original parent and groupType, so included rules
            // are registered as if written in place.
            applyRuleList(visited, enPatTyp, enPatRs, grammars, parent, groupType, enPats)
            return
        }
        else -> throw NoWhenBranchMatchedException()
    }
    // Shared tail for the three rule kinds that pass applyGroupRule: captureParent is the rule
    // itself for MatchRule, endSource for BeginEndRule and whileSource for BeginWhileRule.
    applyRuleMap(visited, baseGrammar, selfGrammar, grammars, captureParent, captures)
}

/**
 * A null list is a no-op. Every element must be a TextMateRule, or the cast throws.
 */
fun RuleRegistry.applyRuleList(visited: HashSet<Any?>, baseGrammar: GrammarData?, selfGrammar: GrammarData, grammars: GrammarRegistry, parent: Rule, groupType: Any?, list: List<*>?) {
    list?.forEach {
        applyRules(visited, baseGrammar, selfGrammar, grammars, parent, groupType, it as TextMateRule)
    }
}

/**
 * An Int group goes to register and a String group to update; any other value, null included,
 * throws AssertionError. The return value is true only when rule.key was not in visited before,
 * and the registry call runs whatever the result.
 */
fun applyGroupRule(groupType: Any?, registry: RuleRegistry, parent: Rule, visited: HashSet<Any?>, rule: Rule): Boolean {
    if (groupType is Int) {
        registry.register(parent, groupType, rule)
    } else {
        if (groupType !is String) {
            throw AssertionError("Unknown group type $groupType")
        }
        registry.update(parent, groupType, rule)
    }
    return visited.add(rule.key)
}

/**
 * Empties all five index tables inside one transaction. If any delete throws, endTransaction runs
 * without setTransactionSuccessful, so no table is left half-cleared. The tables must exist, as
 * openDatabase ensures.
 */
fun SQLiteDatabase.clearTables() {
    beginTransaction()
    try {
        delete("classes", null, null)
        delete("fields", null, null)
        delete("constructors", null, null)
        delete("methods", null, null)
        delete("timestamps", null, null)
        setTransactionSuccessful()
    } finally {
        endTransaction()
    }
}

/**
 * The first q.m result is discarded. The second must be a Context, or the cast throws
 * ClassCastException.
 */
fun resolveResources(q: R.q_2): Resources {
    q.m(j0_2.a)
    return (q.m(j0_2.b) as Context).resources
}

/**
 * Matches suffix backwards from the cursor, one previous() per character, starting with the last
 * character of suffix. On a mismatch or when the text start is reached, the cursor is restored to
 * start and the result is false. An empty suffix returns true without moving the cursor.
 */
fun CharCursor.consumeSuffix(suffix: String): Boolean {
    val start = this.position
    var i = suffix.lastIndex
    while (i > -1) {
        // For a cursor just after "foo.bar" and suffix "bar", the loop reads 'r', 'a' and 'b' in
        // turn and returns true with those three characters consumed.
        if (!hasPrevious() || suffix[i] != previous()) {
            seek(start)
            return false
        }
        i--
    }
    return true
}

/**
 * Starts block with receiver and completion.
 */
fun likelyEntryPoint(block: (Any?, Any?) -> Any?, receiver: x7.a_2, completion: x7.a_2) {
    try {
        C7.a_2.i(P7.l_2.F(P7.l_2.t(completion, block, receiver)), Unit, null)
    } catch (e: Throwable) {
        // A Throwable thrown while starting is both handed to completion.m, wrapped by B2.f.q, and
        // rethrown, so the caller and completion both see it.
        completion.m(B2.f.q(e))
        throw e
    }
}

/**
 * Writes one index row per member, choosing the table by its runtime type. Packages are rejected,
 * and a node of any other unlisted type throws NoWhenBranchMatchedException. Each row records the
 * absolute path of resourcePath in its file column.
 */
fun SQLiteDatabase.insertMember(q: MemberNode, resourcePath: File) {
    if (q is PackageNode) {
        throw IllegalArgumentException("Packages can't be stored in a database")
    }
    if (q is ClassNode) {
        val contentValues = ContentValues()
        val parent = q.parent
        // A class in the default package is stored under the literal parent "<default>", so it
        // takes part in the (parent, name) key.
        contentValues.put("parent", parent ?: "<default>")
        contentValues.put("name", q.name)
        contentValues.put("modifiers", q.modifiers)
        contentValues.put("type_parameters", (q.typeParameters as List<TypeVariable>).typesToSignature())
        val superClass = q.superClass
        contentValues.put("super_class", superClass?.typeToSignature())
        contentValues.put("doc", q.doc)
        contentValues.put("deprecated", if (q.deprecated) 1 else 0)
        contentValues.put("file", resourcePath.absolutePath)
        // Interface signatures are joined without a separator. This works because every ClassType
        // signature ends in ';', and parseClassTypes reads the string back one signature at a
        // time.
        val strBuilder = StringBuilder()
        for (type in q.interfaces) {
            strBuilder.append((type as ClassType).typeToSignature())
        }
        contentValues.put("interfaces", strBuilder.toString())
        // Classes use plain insert, while constructors, fields and methods below pass conflict
        // algorithm 5 to insertWithOnConflict, so a repeated class key is not handled the same way
        // as a repeated member key.
        insert("classes", null, contentValues)
    } else if (q is ConstructorNode) {
        val contentValues = ContentValues()
        contentValues.put("parent", q.parent)
        contentValues.put("modifiers", q.modifiers)
        contentValues.put("type_parameters", (q.typeParameters as List<TypeVariable>).typesToSignature())
        contentValues.put("parameters", (q.parameters as List<ParameterNode>).formatParameters())
        contentValues.put("doc", q.doc)
        contentValues.put("deprecated", if (q.deprecated) 1 else 0)
        contentValues.put("file", resourcePath.absolutePath)
        insertWithOnConflict("constructors", null, contentValues, 5)
    } else if (q is FieldNode) {
        val contentValues = ContentValues()
        contentValues.put("parent", q.parent)
        contentValues.put("name", q.name)
        contentValues.put("modifiers", q.modifiers)
        contentValues.put("type", q.type.typeToSignature())
        contentValues.put("doc", q.doc)
        contentValues.put("deprecated", if (q.deprecated) 1 else 0)
        contentValues.put("file", resourcePath.absolutePath)
        insertWithOnConflict("fields", null, contentValues, 5)
    } else {
        // Reached only for nodes that are none of the checked kinds; only MethodNode continues
        // past this check.
        if (q !is MethodNode) {
            throw NoWhenBranchMatchedException()
        }
        val contentValues = ContentValues()
        contentValues.put("parent", q.parent)
        contentValues.put("name", q.name)
        contentValues.put("modifiers", q.modifiers)
        contentValues.put("type_parameters", (q.typeParameters as List<TypeVariable>).typesToSignature())
        contentValues.put("return_type", q.returnType.typeToSignature())
        contentValues.put("parameters", (q.parameters as List<ParameterNode>).formatParameters())
        contentValues.put("doc", q.doc)
        contentValues.put("deprecated", if (q.deprecated) 1 else 0)
        contentValues.put("file", resourcePath.absolutePath)
        insertWithOnConflict("methods", null, contentValues, 5)
    }
}

/**
 * Turns one JVM field descriptor into a Java type name. Each leading '[' adds one "[]" to the
 * result. "[[Ljava/lang/String;" counts two brackets, reads "java/lang/String" up to the ';' at
 * index 19, and yields "java.lang.String[][]"; "[I" yields "int[]".
 */
fun String.descriptorToTypeName(): String {
    var n2 = 0
    var p0 = 0
    var c = this[0]
    // An empty string, or one made only of '[', fails here with an index exception before any
    // descriptor letter is read.
    while (c == '[') {
        n2++
        p0++
        c = this[p0]
    }
    val name: String
    if (c == 'L') {
        val start = p0 + 1
        // Without a ';', indexOf returns -1 and the substring call throws.
        p0 = this.indexOf(';', p0)
        name = this.substring(start, p0).replace('/', '.')
    } else if (c == 'V') {
        name = "void"
    } else if (c == 'I') {
        name = "int"
    } else if (c == 'B') {
        name = "byte"
    } else if (c == 'J') {
        name = "long"
    } else if (c == 'D') {
        name = "double"
    } else if (c == 'F') {
        name = "float"
    } else if (c == 'C') {
        name = "char"
    } else if (c == 'S') {
        name = "short"
    } else {
        if (c != 'Z') {
            throw RuntimeException("bad descriptor: " + this)
        }
        name = "boolean"
    }
    // After one descriptor the index must sit exactly at the end, so "II" or text after a class
    // name's ';' throws "multiple descriptors?".
    p0++
    if (p0 != this.length) {
        throw RuntimeException("multiple descriptors?: " + this)
    }
    if (n2 == 0) {
        return name
    }
    val p = StringBuilder(name)
    do {
        p.append("[]")
    } while (--n2 > 0)
    return p.toString()
}

// Reads the bits of the value as an unsigned 64-bit integer.
fun unsignedLongToDouble(a: Long): Double {
    // Dropping the low 11 bits leaves at most 53 bits, which a double holds exactly, so no sign
    // bit is misread. For a = -1, (a ushr 11) is 2^53 - 1; times 2048 plus 2047 gives 2^64 - 1,
    // which rounds to 1.8446744073709552E19.
    return (a ushr 11).toDouble() * 2048 + (a and 0x7ff).toDouble()
}

/**
 * Always throws IllegalArgumentException whose message names the type a; it never returns
 * normally.
 */
fun throwUnsupportedType(a: String) {
    val imageVector = R.m_2.r("If you wish to display this ", a, ", use androidx.compose.foundation.Image.")
    throw IllegalArgumentException("Unsupported type: " + a + ". " + imageVector)
}

/**
 * Fills each "%s" in a0 with the next argument, in order. obj is changed in place, each element
 * replaced by its string form. For example, ("a %s b %s", ["x", "y", "z"]) gives "a x b y [z]",
 * and surplus placeholders stay as literal "%s".
 */
fun lenientFormat(a0: String, obj: Array<Any?>): String {
    for (i in obj.indices) {
        val arg = obj[i]
        if (arg == null) {
            // A null argument becomes "null". An argument whose toString throws is replaced by a
            // marker naming its class, identity hash and the exception class, after logging a
            // warning, so formatting itself never fails on a bad argument.
            obj[i] = "null"
        } else {
            try {
                obj[i] = arg.toString()
            } catch (e: Exception) {
                val objectToString = R.m_2.A(arg.javaClass.name, "@", Integer.toHexString(System.identityHashCode(arg)))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + objectToString, e)
                obj[i] = "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // The starting capacity assumes about 16 characters per argument; a longer result only makes
    // the builder grow.
    val builder = StringBuilder(a0.length + obj.size * 16)
    var templateStart = 0
    var i = 0
    while (i < obj.size) {
        val placeholderStart = a0.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(a0, templateStart, placeholderStart)
        builder.append(obj[i])
        // Searching resumes just past the two characters of "%s", so a placeholder inside an
        // inserted argument is never expanded.
        templateStart = placeholderStart + 2
        i++
    }
    builder.append(a0, templateStart, a0.length)
    // Arguments without a placeholder are appended in square brackets
    if (i < obj.size) {
        builder.append(" [")
        builder.append(obj[i])
        for (j in i + 1 until obj.size) {
            builder.append(", ")
            builder.append(obj[j])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Skips a bytes, reads up to i bytes, or to end of stream when i is zero or negative, and decodes
 * the bytes as UTF-8. The stream is closed after a successful read, and an IOException is rethrown
 * as RuntimeException.
 */
fun InputStream.readTextStream(a: Long, i: Int): String {
    val bArr = ByteArray(1024)
    val bArr2 = ByteArrayOutputStream()
    try {
        skip(a)
        // The remaining budget caps each read: with i = 1500 the reads ask for at most 1024 and
        // then 476 bytes.
        var i3 = if (i > 0) i else Integer.MAX_VALUE
        while (i3 > 0) {
            // The return value of skip above is not checked, so reading starts wherever the skip
            // actually ended.
            val count = read(bArr, 0, minOf(i3, 1024))
            if (count == -1) {
                break
            }
            bArr2.write(bArr, 0, count)
            i3 -= count
        }
        close()
    } catch (e: IOException) {
        throw RuntimeException("Failed to read license or metadata text.", e)
    }
    try {
        // Decoding waits until all bytes are collected, so a multi-byte UTF-8 sequence split
        // across two 1024-byte chunks is still decoded whole.
        return bArr2.toString("UTF-8")
    } catch (e2: UnsupportedEncodingException) {
        throw RuntimeException("Unsupported encoding UTF8. This should always be supported.", e2)
    }
}

/**
 * Takes the density from display metrics and builds the converter from the font scale.
 */
fun createDensity(context: Context): T0.d_2 {
    val values = context.resources.configuration.fontScale
    val converter: U0.a_2
    if (T0.h_2.a.value as Boolean) {
        converter = T0.m_2(values)
    } else {
        // When T0.h_2.a is false, U0.b_2.a is tried first and T0.m_2 is the fallback for a null
        // result; when it is true, T0.m_2 is always used.
        converter = U0.b_2.a(values) ?: T0.m_2(values)
    }
    return T0.d_2(context.resources.displayMetrics.density, values, converter)
}

/**
 * Sets up a node effect only for directory FileNode entries, reusing the stored NodeEffectLambda
 * unless the mask says an argument changed or nothing is stored yet. Every path ends by storing a
 * MultiActionLambda with the same arguments on the object from q.v(), when it is non-null.
 */
fun FileEntry.renderNode(callback: () -> Unit, q: R.q_2, i1: Int) {
    q.W(564296446)
    // Bits 1–2 of i7 describe this and bits 4–5 describe callback; they are filled from q.g and
    // q.i only when the caller left those bits of i1 at zero. With i1 = 0 and both calls true, i7
    // becomes 4 or 32 = 36.
    var i7: Int = if ((i1 and 6) == 0) (if (q.g(this)) 4 else 2) or i1 else i1
    if ((i1 and 0x30) == 0) {
        i7 = i7 or (if (q.i(callback)) 32 else 16)
    }
    // Only when both probes returned false does the mask give 2 or 16 = 18, and 18 and 0x13 is 18,
    // so q.B() decides whether only q.P() runs. For i7 = 36 the test gives 0 and the directory
    // branch is considered.
    if ((i7 and 0x13) == 18 && q.B()) {
        q.P()
    } else if (this is FileNode && this.isDirectory) {
        q.V(987729132)
        // True when either argument's bits report 4 or 32; for i7 = 36 both do, so a new
        // NodeEffectLambda replaces the stored one.
        val changed = (i7 and 0xe) == 4 || (i7 and 0x70) == 32
        var rememberedValue3 = q.K()
        if (changed || rememberedValue3 === R.l_2.a) {
            rememberedValue3 = NodeEffectLambda(this, 8, callback)
            q.g0(rememberedValue3)
        }
        val effect = rememberedValue3 as (Any?) -> Any?
        q.t(false)
        R.r_2.c(this, effect, q)
    }
    q.v()?.d = MultiActionLambda(this, callback, i1, 8)
}

/**
 * Walks the tree depth-first in pre-order, emitting each node before its children. item grows by
 * one per level, so a root passed 0 gets 0 and its visible children get 1. Children of a collapsed
 * node, or an empty child list, are not visited.
 */
fun C.i.drawItemsRecursively(level: List<*>, item: Int, model: StateUpdater, entity: StateUpdater) {
    level.forEach { entry ->
        val node = entry as TreeNode
        // Each emitted entry is keyed by the node's identity hash code, not by equality, so two
        // equal but distinct nodes get separate keys.
        val value = System.identityHashCode(node)
        val expandableItemContent = ExpandableItemContent(node, item, model, entity)
        a2.a_2.h(this, value, Z.a_2(-1727398076, expandableItemContent, true))
        if (node.expanded) {
            val children = node.children as List<*>
            if (children.isNotEmpty()) {
                this.drawItemsRecursively(children, item + 1, model, entity)
            }
        }
    }
}

/**
 * Reuses the K.J_2 object returned by q.K() unless q.g reports a change in this or uiState, or the
 * stored value is the R.l_2.a sentinel. The same object feeds the offset provider call and the
 * SuspendPointerInputElement.
 */
fun Boolean.renderToggle(mIsPlaying: S0.h_2, uiState: K_2, q: R.q_2, i1: Int) {
    q.W(-1344558920)
    q.V(511388516)
    // Uses or rather than ||, so both q.g calls always run.
    val changed = q.g(this) or q.g(uiState)
    var rememberedValue = q.K()
    if (changed || rememberedValue === R.l_2.a) {
        rememberedValue = K.J_2(uiState, this)
        q.g0(rememberedValue)
    }
    q.t(false)
    val observer = rememberedValue as i0_2
    val offsetProvider = K.L(uiState, this)
    val reversed = y_2.f(uiState.k().b)
    val pointerInput = K.M(observer, null)
    com.google.android.gms.internal.play_billing.B_2.D(offsetProvider, this, mIsPlaying, reversed,
        SuspendPointerInputElement(observer, null, pointerInput, 6), q, (i1 shl 3) and 0x3f0)
    q.v()?.d = K.c_2(this, mIsPlaying, uiState, i1)
}

/**
 * The caller's bits for show and content go into i6 only when the matching bits of i1 are zero;
 * the first two bits are always forced on by i1 or 6. The content callback runs once, when the
 * stored value is the sentinel.
 */
fun renderPanel(p: p_2?, show: Boolean, content: (ExpansionState) -> Unit, q: R.q_2, i1: Int) {
    q.W(-847554729)
    var i6: Int = i1 or 6
    if ((i1 and 0x30) == 0) {
        i6 = i6 or (if (q.h(show)) 32 else 16)
    }
    if ((i1 and 0x180) == 0) {
        i6 = i6 or (if (q.i(content)) 256 else 128)
    }
    val modifier: p_2?
    if ((i6 and 0x93) == 146 && q.B()) {
        // With i1 = 0 and both probes false, i6 is 6 or 16 or 128 = 150, and 150 and 0x93 is 146,
        // so q.B() decides whether only q.P() runs and p is passed on unchanged.
        q.P()
        modifier = p
    } else {
        modifier = e0.m_2.b
        q.V(1561392450)
        var rememberedValue = q.K()
        val empty = R.l_2.a
        // The nodes are built once: content fills an ExpansionState seeded with show, and the nodes it
        // leaves become the remembered state the list (StateUpdater kind 2) reads and the expand and
        // collapse handlers rewrite. Later changes to show do not reset them.
        if (rememberedValue === empty) {
            val state = ExpansionState(show)
            content(state)
            rememberedValue = R.r_2.N(state.items, R.T_2.E)
            q.g0(rememberedValue)
        }
        val expandedState = rememberedValue as X_2
        // Second stored slot: a StateUpdater of kind 2 bound to expandedState is created only when
        // the slot holds the sentinel, and it becomes the onChange handler.
        var panelContent = a2.a_2.l(1561395562, q, false)
        if (panelContent === empty) {
            panelContent = StateUpdater(expandedState, 2)
            q.g0(panelContent)
        }
        val onChange = panelContent as (Any?) -> Unit
        q.t(false)
        i7.a_2.g(modifier, null, null, false, null, null, null, false, onChange, q, (i6 and 0xe) or 0x6000000, 254)
    }
    // Stores a WindowContentLambda carrying the original modifier, show, content and i1 on the
    // object from q.v(), when it is non-null.
    q.v()?.d = WindowContentLambda(modifier, show, content, i1, 2)
}

/**
 * Keeps at most one RenderingEngine span per text. Passing null removes the current one if
 * present, and a second engine is refused rather than replacing the first.
 */
fun setTextEngine(e: MutableSpannedText, c: RenderingEngine?) {
    if (c == null) {
        val value = e.getLastSpan(RenderingEngine::class.java) as RenderingEngine?
        if (value != null) {
            e.removeSpan(value)
        }
    } else if (e.getLastSpan(RenderingEngine::class.java) != null) {
        // To swap engines a caller must first call this with null, then with the new engine.
        throw IllegalStateException("the text already has an engine")
    } else {
        e.setSpanWholeText(c, 0)
    }
}

/**
 * Returns at once if n() is already at STARTED or later. Otherwise it suspends until a
 * StartedObserver resumes the continuation. The finally block runs on resumption, cancellation or
 * failure and passes the observer to o().
 */
suspend fun O.s_2.awaitLifecycleStarted() {
    if (n() >= androidx.lifecycle.o_2.STARTED) {
        return
    }
    var obj: u_2? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val started = StartedObserver(continuation)
            // The observer is saved before k() is called, so the finally block sees it even if the
            // coroutine ends during or right after registration.
            obj = started
            k(started)
        }
    } finally {
        val registered = obj
        if (registered != null) {
            o(registered)
        }
    }
}

/**
 * ViewKt.getAllViews yields this view and all its descendants.
 */
fun View.disposeViewCompositions() {
    for (view in ViewKt.getAllViews(this)) {
        val elements = view.getViewTagHolder().a
        // Entries are released from last to first, each through c() on the a field of its j1_2.
        // getViewTagHolder also attaches an empty holder to any view that had none.
        for (i in elements.lastIndex downTo 0) {
            (elements[i] as j1_2).a.c()
        }
    }
}

/**
 * Applies every pattern of every capture with the map key as groupType, so keys must be Int or
 * String for applyGroupRule to accept them.
 */
fun RuleRegistry.applyRuleMap(visited: HashSet<Any?>, baseGrammar: GrammarData?, selfGrammar: GrammarData, grammars: GrammarRegistry, parent: Rule, captures: Map<*, *>) {
    for ((key, value) in captures) {
        for (rule in (value as Capture).patterns as List<*>) {
            applyRules(visited, baseGrammar, selfGrammar, grammars, parent, key, rule as TextMateRule)
        }
    }
}

fun createScanner(start: Int, text: CharSequence): CharCursor {
    return CharCursor(start, text)
}

/**
 * Throws NullPointerException carrying a0 as its message when object is null, and does nothing
 * otherwise.
 */
fun checkNotNull(a0: String?, `object`: Any?) {
    if (`object` == null) {
        throw NullPointerException(a0)
    }
}

/**
 * Returns -1 when checkPermission reports -1, -2 when the permission passes but a related app-op
 * check returns a nonzero mode, and 0 otherwise. A permission for which h1.f.d returns null skips
 * the app-op checks and yields 0.
 */
fun Context.hasPermission(str: String): Int {
    val myPid = android.os.Process.myPid()
    val myUid = android.os.Process.myUid()
    var targetPackage: String? = this.packageName
    val permissionResult = checkPermission(str, myPid, myUid)
    var result = -1
    if (permissionResult != -1) {
        val op = h1.f.d(str)
        if (op != null) {
            // Without a package name the first package of this uid is used, and a uid with no
            // packages returns -1.
            if (targetPackage == null) {
                val packagesForUid = packageManager.getPackagesForUid(myUid)
                if (packagesForUid == null || packagesForUid.size <= 0) {
                    return result
                }
                targetPackage = packagesForUid[0]
            }
            val currentUid = android.os.Process.myUid()
            val currentPackage = this.packageName
            var mode: Int
            // On SDK 29 and later the op is first checked against Binder.getCallingUid(). Only if
            // that gives 0 is it checked again for myUid with the package from h1.g_2.b, and both
            // must give 0.
            if (currentUid == myUid && currentPackage == targetPackage) {
                if (Build.VERSION.SDK_INT >= 29) {
                    val manager = h1.g_2.c(this)
                    mode = h1.g_2.a(manager, op, Binder.getCallingUid(), targetPackage)
                    if (mode == 0) {
                        mode = h1.g_2.a(manager, op, myUid, h1.g_2.b(this))
                    }
                } else {
                    mode = h1.f.c(h1.f.a(this, AppOpsManager::class.java), op, targetPackage)
                }
            } else {
                mode = h1.f.c(h1.f.a(this, AppOpsManager::class.java), op, targetPackage)
            }
            // Any nonzero mode from the last check made returns -2 before result is set to 0.
            if (mode != 0) {
                return -2
            }
        }
        result = 0
    }
    return result
}

/**
 * Creates a holder seeded with false once, on the first pass when the stored value is the
 * sentinel, and returns that same holder on later calls. The A.q_2 effect is rebuilt only when q.g
 * reports a change in l or in the holder, and is then passed with l to R.r_2.e.
 */
fun rememberState(l: A.l_2, mutableState: R.q_2, i1: Int): X_2 {
    mutableState.V(-1692965168)
    mutableState.V(-492369756)
    var rememberedValue = mutableState.K()
    val empty = R.l_2.a
    if (rememberedValue === empty) {
        rememberedValue = R.r_2.N(false, R.T_2.E)
        mutableState.g0(rememberedValue)
    }
    mutableState.t(false)
    val focusResponses = rememberedValue as X_2
    mutableState.V(727844388)
    val changed = mutableState.g(l) or mutableState.g(focusResponses)
    var effect = mutableState.K()
    if (changed || effect === empty) {
        effect = A.q_2(l, focusResponses, null)
        mutableState.g0(effect)
    }
    val block = effect as (Any?, Any?) -> Any?
    mutableState.t(false)
    R.r_2.e(mutableState, block, l)
    mutableState.t(false)
    return focusResponses
}

/**
 * Returns 0 unless layoutHelper.v() and mLayoutManager.b() are nonzero and both views exist.
 */
fun computeItemCountBetween(mLayoutManager: S_2, children: I1.g_2, start: View?, end: View?, layoutHelper: f2.G_2, layoutRtl: Boolean): Int {
    if (layoutHelper.v() != 0 && mLayoutManager.b() != 0 && start != null && end != null) {
        if (!layoutRtl) {
            // Counts inclusive positions: views at 3 and 7 give |3 - 7| + 1 = 5, in either order.
            return Math.abs(f2.G_2.H(start) - f2.G_2.H(end)) + 1
        }
        // The other branch returns the children.b/children.e difference, capped at children.l().
        val i = children.b(end) - children.e(start)
        return minOf(children.l(), i)
    }
    return 0
}

/**
 * Returns 0 under the same conditions as computeItemCountBetween.
 */
fun computeScrollOffset(mLayoutManager: S_2, children: I1.g_2, start: View?, end: View?, layoutHelper: f2.G_2, scrollToFocus: Boolean, layoutRtl: Boolean): Int {
    if (layoutHelper.v() != 0 && mLayoutManager.b() != 0 && start != null && end != null) {
        val minPosition = Math.min(f2.G_2.H(start), f2.G_2.H(end))
        val maxPosition = Math.max(f2.G_2.H(start), f2.G_2.H(end))
        // With b() = 20 and positions 3 and 7, the layoutRtl branch gives 20 - 7 - 1 = 12 and the
        // other gives 3; the max with 0 keeps negatives out.
        val clampedIndex = if (layoutRtl) {
            Math.max(0, mLayoutManager.b() - maxPosition - 1)
        } else {
            Math.max(0, minPosition)
        }
        if (!scrollToFocus) {
            return clampedIndex
        }
        // Average extent per position: a span of 250 over positions 3..7 gives 250 / 5 = 50. The
        // index is then scaled by 50 and shifted by k() - e(start), so index 3 gives 150 plus that
        // shift.
        val fraction = Math.abs(children.b(end) - children.e(start)).toFloat() / (Math.abs(f2.G_2.H(start) - f2.G_2.H(end)) + 1)
        return Math.round(clampedIndex * fraction + (children.k() - children.e(start)))
    }
    return 0
}

/**
 * Returns 0 under the same conditions as computeItemCountBetween. Without scrollToFocus the range
 * is just mLayoutManager.b().
 */
fun computeScrollRange(mLayoutManager: S_2, children: I1.g_2, start: View?, end: View?, layoutHelper: f2.G_2, scrollToFocus: Boolean): Int {
    if (layoutHelper.v() != 0 && mLayoutManager.b() != 0 && start != null && end != null) {
        if (!scrollToFocus) {
            return mLayoutManager.b()
        }
        val n = Math.abs(f2.G_2.H(start) - f2.G_2.H(end)) + 1
        // Scales the average extent per position by the total count: 250 / 5 * 20 = 1000. The
        // result is truncated toward zero, not rounded.
        return ((children.b(end) - children.e(start)).toFloat() / n * mLayoutManager.b()).toInt()
    }
    return 0
}

/**
 * Inclusive on all four sides: a lies between this.a and this.c, and a2 between this.b and this.d,
 * so edge points count as inside.
 */
fun j0.c_2.contains(a: Float, a2: Float): Boolean {
    val left = this.a
    return a <= this.c && left <= a && a2 <= this.d && this.b <= a2
}

fun createFontFamilyResolver(context: Context): M0.e_2 {
    val loader = M4.k_2(context)
    // fontWeightAdjustment exists on Configuration only from API 31, so older devices pass 0.
    val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) context.resources.configuration.fontWeightAdjustment else 0
    return M0.e_2(loader, M0.a_2(weightAdjustment))
}

/**
 * Reads back the string written by the interfaces loop of insertMember: consecutive class
 * signatures with no separator. An empty string gives an empty list, and a non-class signature
 * fails the cast with ClassCastException.
 */
fun String.parseClassTypes(): List<ClassType> {
    if (this.length == 0) {
        return emptyList()
    }
    val source = this
    return buildList {
        val p0 = createScanner(0, source)
        while (p0.hasNext()) {
            add(parseTypeSignature(p0) as ClassType)
        }
    }
}

fun String.parseTypeArguments(): List<ParameterNode> {
    if (this.isEmpty()) {
        return emptyList()
    }
    val p0 = createScanner(0, this)
    val m = ArrayList<ParameterNode>()
    while (p0.hasNext()) {
        val invoke = parseTypeSignature(p0)
        var pointyBrackets: Boolean
        // A character other than '.' is pushed back so the name check below sees it.
        if (p0.hasNext()) {
            if (p0.next() == '.') {
                pointyBrackets = true
            } else {
                p0.previous()
                pointyBrackets = false
            }
        } else {
            pointyBrackets = false
        }
        var typeArgument: String? = null
        // A name runs up to the next ',' and consumes it, so a name containing ',' would split the
        // entry. A character that is neither ' ' nor ',' throws.
        if (p0.hasNext()) {
            val charAt = p0.next()
            if (charAt == ' ') {
                val strBuilder = StringBuilder()
                while (p0.hasNext()) {
                    val c = p0.next()
                    if (c == ',') {
                        break
                    }
                    strBuilder.append(c)
                }
                typeArgument = strBuilder.toString()
            } else if (charAt != ',') {
                throw IllegalStateException("Unknown char $charAt")
            }
        }
        m.add(ParameterNode(typeArgument, invoke, pointyBrackets))
    }
    return m
}

/**
 * Reads exactly one signature from the cursor in the format typeToSignature writes, recursing for
 * arrays, type arguments and wildcard bounds. Running past the end of the text throws from the
 * cursor, and an unexpected leading character throws AssertionError.
 */
fun parseTypeSignature(a: CharCursor): ComponentNode {
    val nextChar = a.next()
    if (nextChar == 'Z') {
        return BooleanType.INSTANCE
    } else if (nextChar == 'B') {
        return ByteType.INSTANCE
    } else if (nextChar == 'S') {
        return ShortType.INSTANCE
    } else if (nextChar == 'I') {
        return IntType.INSTANCE
    } else if (nextChar == 'J') {
        return LongType.INSTANCE
    } else if (nextChar == 'F') {
        return FloatType.INSTANCE
    } else if (nextChar == 'D') {
        return DoubleType.INSTANCE
    } else if (nextChar == 'C') {
        return CharType.INSTANCE
    } else if (nextChar == 'V') {
        return VoidType2.INSTANCE
    } else if (nextChar == '[') {
        return ArrayType2(parseTypeSignature(a))
    } else if (nextChar == 'L') {
        // Every character up to ';' or ':' becomes part of the name, so a name containing either
        // character would not survive the round trip.
        val builder = StringBuilder()
        val elements = ArrayList<ComponentNode>()
        while (true) {
            val nextChar3 = a.next()
            if (nextChar3 == ';') {
                return ClassType(builder.toString(), elements)
            }
            if (nextChar3 == ':') {
                // Type arguments follow until the closing ';', which is left for the outer loop
                do {
                    elements.add(parseTypeSignature(a))
                    val nextChar2 = a.next()
                    a.previous()
                } while (nextChar2 != ';')
                continue
            }
            builder.append(nextChar3)
        }
    } else if (nextChar == 'T') {
        val builder = StringBuilder()
        val elements = ArrayList<ComponentNode>()
        while (true) {
            val nextChar4 = a.next()
            if (nextChar4 == ';') {
                return TypeVariable(builder.toString(), elements)
            }
            if (nextChar4 == ':') {
                do {
                    elements.add(parseTypeSignature(a))
                    val nextChar2 = a.next()
                    a.previous()
                } while (nextChar2 != ';')
                continue
            }
            builder.append(nextChar4)
        }
    } else if (nextChar != '?') {
        throw AssertionError("Unknown char '" + a.previous() + "'")
    } else {
        // A '?' at the very end of the text, or one followed directly by ';', is an unbounded
        // wildcard.
        var bound: Bound? = null
        if (a.hasNext()) {
            val nextChar7 = a.next()
            if (nextChar7 == '+') {
                bound = Bound(parseTypeSignature(a), BoundType.UPPER_BOUND)
                // The bound's own signature ends with its ';', so a second ';' must close the
                // wildcard: "?+La.B;;" gives an upper bound of a.B.
                if (a.next() != ';') {
                    throw AssertionError("Unknown char '" + a.previous() + "'")
                }
            } else if (nextChar7 == '-') {
                bound = Bound(parseTypeSignature(a), BoundType.LOWER_BOUND)
                if (a.next() != ';') {
                    throw AssertionError("Unknown char '" + a.previous() + "'")
                }
            } else if (nextChar7 != ';') {
                throw AssertionError("Unknown char '" + a.previous() + "'")
            }
        }
        return WildcardType(bound)
    }
}

/**
 * Reads back typesToSignature output, a run of type-variable signatures; any other kind of
 * signature fails the cast.
 */
fun String.parseClassSignatures(): List<TypeVariable> {
    if (this.length == 0) {
        return emptyList()
    }
    val source = this
    return buildList {
        val p0 = createScanner(0, source)
        while (p0.hasNext()) {
            add(parseTypeSignature(p0) as TypeVariable)
        }
    }
}

/**
 * Writes each parameter as its signature, then '.' if varargs, then a space and the name if it has
 * one, then ','. The trailing comma is removed, and an empty list gives "".
 */
fun List<ParameterNode>.formatParameters(): String {
    val strBuilder = StringBuilder()
    this.iterator().forEach { parameter ->
        strBuilder.append(parameter.type.typeToSignature())
        if (parameter.varArgs) {
            strBuilder.append(".")
        }
        val name = parameter.name
        if (name != null) {
            strBuilder.append(' ')
            strBuilder.append(name)
        }
        strBuilder.append(",")
    }
    if (strBuilder.length > 0) {
        strBuilder.setLength(strBuilder.length - 1)
    }
    return strBuilder.toString()
}

/**
 * Writes the signature format that parseTypeSignature reads. Primitives are one letter and arrays
 * are '[' followed by the element. Class types, type variables and wildcards end in ';', so
 * List<String> becomes "Ljava.util.List:Ljava.lang.String;;" when the names are dotted.
 */
fun ComponentNode.typeToSignature(): String {
    val g2: String
    if (this is BooleanType) {
        g2 = "Z"
    } else if (this is ByteType) {
        g2 = "B"
    } else if (this is ShortType) {
        g2 = "S"
    } else if (this is IntType) {
        g2 = "I"
    } else if (this is LongType) {
        g2 = "J"
    } else if (this is FloatType) {
        g2 = "F"
    } else if (this is DoubleType) {
        g2 = "D"
    } else if (this is CharType) {
        g2 = "C"
    } else if (this is VoidType2) {
        g2 = "V"
    } else if (this is ArrayType2) {
        g2 = "[" + elementType.typeToSignature()
    } else {
        val strBuilder: StringBuilder
        if (this is ClassType) {
            strBuilder = StringBuilder("L")
            strBuilder.append(qualifiedName)
            // The ':' is written only when arguments exist, so a plain class is "L" + name + ";".
            if (!typeArgs.isEmpty()) {
                strBuilder.append(':')
                for (argument in typeArgs) {
                    strBuilder.append((argument as ComponentNode).typeToSignature())
                }
            }
        } else if (this is TypeVariable) {
            strBuilder = StringBuilder("T")
            strBuilder.append(name)
            if (!bounds.isEmpty()) {
                strBuilder.append(':')
                for (argument in bounds) {
                    strBuilder.append((argument as ComponentNode).typeToSignature())
                }
            }
        } else {
            if (this !is WildcardType) {
                throw NoWhenBranchMatchedException()
            }
            strBuilder = StringBuilder("?")
            val bound = this.bound
            if (bound != null) {
                // Ordinal 0 writes '+' and ordinal 1 writes '-'; any other ordinal throws.
                val ordinal = bound.boundType.ordinal
                val middle: Int = if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    45
                } else {
                    43
                }
                strBuilder.append(middle.toChar())
                strBuilder.append(bound.bound.typeToSignature())
            }
        }
        // This single ';' closes class, type-variable and wildcard signatures alike; nested
        // signatures add their own.
        g2 = strBuilder.append(';').toString()
    }
    return g2
}

/**
 * Concatenates signatures with no separator; this is safe because every TypeVariable signature
 * ends in ';'.
 */
fun List<TypeVariable>.typesToSignature(): String {
    val strBuilder = StringBuilder()
    this.iterator().forEach { it ->
        strBuilder.append(it.typeToSignature())
    }
    return strBuilder.toString()
}

/**
 * Same lazy pattern as getEditIcon, caching in arrowForwardIconCache.
 */
fun getArrowForwardIcon(): o0.f {
    arrowForwardIconCache?.let {
        return it
    }
    val result = o0.e_2("Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).apply {
        val value = G_2.a
        val fillColor = J_2(r_2.b)
        val s = S0_2(1)
        s.h(12.0f, 4.0f)
        s.g(-1.41f, 1.41f)
        s.f(16.17f, 11.0f)
        s.d(4.0f)
        s.l(2.0f)
        s.e(12.17f)
        s.g(-5.58f, 5.59f)
        s.f(12.0f, 20.0f)
        s.g(8.0f, -8.0f)
        s.a()
        o0.e_2.a(this, s.f, fillColor)
    }.b()
    arrowForwardIconCache = result
    return result
}
