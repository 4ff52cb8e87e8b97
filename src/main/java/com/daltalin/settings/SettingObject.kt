/*
 * Builds and holds a tree of settings found by reflection. scanObject and scanClass walk the
 * fields and methods of a receiver and turn each member that carries PreferenceSetting into a leaf
 * SettingObject. Each leaf is hung under named group nodes built from the annotation's dotted
 * path. addChild merges groups that share a name, so several receivers can add to one section. A
 * node's path joins the names from its first named ancestor down to itself, and setValue uses that
 * path as the key in the preference store, then reports the change to the nearest ancestor that
 * has a listener.
 */
package com.daltalin.settings

import android.content.Context
import java.lang.reflect.AnnotatedElement
import unnamed.PossibleValues
import unnamed.PreferenceSetting
import unnamed.PreferenceStore
import unnamed.ReceiverValidator
import unnamed.SettingReflector
import unnamed.SettingTypeResolver

@Suppress("Unchecked_Cast")
class SettingObject : Comparable<SettingObject> {
    /**
     * Each node opens this store under STORAGE_FILE_NAME, and setValue writes through the store of
     * the node being changed.
     */
    private val storage: PreferenceStore
    val context: Context

    /**
     * Null for the root and for a node not yet attached; addChild sets it, and setValue refuses to
     * write while it is null.
     */
    var parent: SettingObject? = null
    var listener: SettingObject.OnSettingChangedListener? = null
    val children = ArrayList<SettingObject>()
    var name: String? = null
    var type: SettingType? = null
    var position: Int = 0
    /**
     * Set once by the reflective constructor and returned by getValue; setValue never updates it,
     * so readValue is the way to see the current value.
     */
    private var value: Any? = null

    val path: String
        get() {
            // Walks up while parents are named: for root (no name) → "Editor" → "fontSize" the
            // result is "Editor.fontSize", because the unnamed root adds nothing. name must be
            // non-null, or the !! below throws.
            var path = name
            parent?.let { p ->
                p.name?.let { path = p.path + "." + path }
            }
            return path!!
        }

    /**
     * Choices offered to the user. It stays null when the element has no PossibleValues
     * annotation; int, float and double arrays are boxed into it by the setPossible methods.
     */
    var possibleValues: Array<out Any?>? = null

    constructor(ctx: Context) {
        this.context = ctx
        this.storage = PreferenceStore(ctx, STORAGE_FILE_NAME)
    }

    /**
     * Builds a leaf from an annotated field or method. receiver is the owning object, or null when
     * called from scanClass. The element must carry PreferenceSetting, or the !! on the annotation
     * throws.
     */
    constructor(ctx: Context, element: AnnotatedElement, receiver: Any?) : this(ctx) {
        val annotation = element.getAnnotation<PreferenceSetting>(PreferenceSetting::class.java)
        name = SettingReflector.nameOf(element)
        // An AUTO type is replaced by the one SettingTypeResolver derives from the element's Java
        // type; any other annotated type is used as given.
        type = if (annotation!!.type == SettingType.AUTO) {
            SettingTypeResolver.resolve(SettingReflector.typeOf(element))
        } else
            annotation.type

        val possibleValuesAnnotation = element.getAnnotation<PossibleValues>(PossibleValues::class.java)

        position = annotation.pos
        value = SettingReflector.valueFrom(element, receiver)
        // Matches on the Java type name, so only String and the primitives int, float, double and
        // boolean are accepted; a boxed type such as java.lang.Integer reaches the else branch and
        // throws. Possible values are read only from the array that matches the type.
        when (SettingReflector.typeOf(element).name) {
            "java.lang.String" -> if (possibleValuesAnnotation != null) possibleValues = possibleValuesAnnotation.possibleStrings
            "int" -> if (possibleValuesAnnotation != null) setPossibleIntegers(possibleValuesAnnotation.possibleIntegers)
            "float" -> if (possibleValuesAnnotation != null) setPossibleFloats(possibleValuesAnnotation.possibleFloats)
            "double" -> if (possibleValuesAnnotation != null) setPossibleDoubles(possibleValuesAnnotation.possibleDoubles)
            "boolean" -> { }
            else ->{
                throw IllegalArgumentException("Unknown type encountered " + SettingReflector.typeOf(element).name)
            }
        }
    }

    fun getValue(): Any? {
        return value
    }

    /**
     * Fetched through SettingReflector on each call, not from the cached value field.
     */
    fun readValue(): Any? {
        return SettingReflector.readValue(context, this)
    }

    fun hasChildren(): Boolean {
        return !children.isEmpty()
    }

    fun setValue(value: Any?) {
        // A root cannot hold a value; only attached nodes may be written.
        if (parent == null)
            throw IllegalStateException("Can't set a new value without a parent")
        // An unchanged value is skipped, so there is no commit and no listener call. The
        // comparison is against the current stored value, not against the value field.
        if (value == readValue())
            return
        // Every value is stored as its toString under the dotted path: true under "Editor.wrap"
        // becomes "true", and a null value becomes "null".
        storage.put(path, value.toString())
        storage.commit()
        // Starts at this node and walks up, notifying only the first node that has a listener. It
        // passes the changed node, not the listener's owner, and nodes above that one are not
        // told.
        var obj: SettingObject? = this
        while (obj != null) {
            if (obj.listener != null) {
                obj.listener!!.onSettingChanged(this)
                break
            }
            obj = obj.parent
        }
    }

    /**
     * Collects settings from an instance: each annotated member becomes a leaf bound to obj. Then
     * the delegate from SettingReflector.delegateOf, if any, is scanned the same way. A class
     * rejected by ReceiverValidator adds nothing, not even its delegate.
     */
    fun scanObject(obj: Any) {
        val cls = obj.javaClass

        if (!ReceiverValidator.isAccessible(context, cls))
            return

        val fields = cls.fields
        val declaredFields = cls.declaredFields
        // fields holds public members, including inherited ones, and declaredFields holds all of
        // this class's own members; distinct drops those found in both lists, so no member is
        // added twice.
        for (field in (fields + declaredFields).distinct()) {
            if (!ReceiverValidator.isAccessible(context, field))
                continue

            val annotation = field.getAnnotation(PreferenceSetting::class.java)
            if (annotation != null)
                addChildAtPath(SettingObject(context, field, obj), annotation.path)
        }
        val methods = cls.methods
        val declaredMethods = cls.declaredMethods

        for (method in (methods + declaredMethods).distinct()) {
            if (!ReceiverValidator.isAccessible(context, method))
                continue

            val annotation = method.getAnnotation(PreferenceSetting::class.java)
            if (annotation != null)
                addChildAtPath(SettingObject(context, method, obj), annotation.path)
        }
        val controller = SettingReflector.delegateOf(obj)
        if (controller != null)
            scanObject(controller)
    }

    // Positive positions come first (ascending), then zero, then negative ones (ascending)
    override fun compareTo(other: SettingObject): Int {
        // Positions 3, 1, 0, -2 and -5 sort as 1, 3, 0, -5, -2. Equal positions fall back to
        // names: "General" goes before any other name and the rest compare ignoring case; both
        // names must be non-null unless they are equal.
        if (position == other.position) {
            if (name == other.name)
                return 0
            return if (name == "General")
                -1
            else if (other.name == "General")
                1
            else
                String.CASE_INSENSITIVE_ORDER.compare(name!!, other.name!!)
        }
        if (position > 0 && other.position > 0) {
            return if (position < other.position) -1 else 1
        }
        if (position < 0 && other.position < 0) {
            return if (position <= other.position) -1 else 1
        }
        if (position == 0) {
            return if (other.position <= 0) -1 else 1
        }
        if (other.position == 0) {
            return if (position > 0) -1 else 1
        }
        // Reached only when one position is positive and the other negative, so the positive one
        // is placed first.
        if (position > other.position) {
            return -1
        }
        return if (position < other.position) 1 else 0

    }

    /**
     * Same walk as scanObject but with no instance, so each leaf gets a null receiver; the
     * delegate found for the class is then scanned as an instance.
     */
    fun scanClass(cls: Class<*>) {
        if (!ReceiverValidator.isAccessible(context, cls))
            return
        val fields = cls.fields
        val declaredFields = cls.declaredFields
        for (field in (fields + declaredFields).distinct()) {
            if (!ReceiverValidator.isAccessible(context, field))
                continue

            val annotation = field.getAnnotation(PreferenceSetting::class.java)
            if (annotation != null)
                addChildAtPath(SettingObject(context, field, null), annotation.path)
        }
        val methods = cls.methods
        val declaredMethods = cls.declaredMethods

        for (method in (methods + declaredMethods).distinct()) {
            if (!ReceiverValidator.isAccessible(context, method))
                continue

            val annotation = method.getAnnotation(PreferenceSetting::class.java)
            if (annotation != null)
                addChildAtPath(SettingObject(context, method, null), annotation.path)
        }
        val controller = SettingReflector.delegateOf(cls)
        if (controller != null)
            scanObject(controller)
    }

    fun addSubSettings(subSettings: List<SettingObject>) {
        for (element in subSettings)
            addChild(element)
    }

    /**
     * Merges by name. If a child with the same name exists, the new node is dropped and only its
     * children are added, recursively, to the existing node, so a second leaf with a name already
     * in use is discarded. Otherwise the new node is reparented here and appended in insertion
     * order.
     */
    fun addChild(subSetting: SettingObject) {
        for (settingObj in children) {
            if (settingObj.name == subSetting.name) {
                settingObj.addSubSettings(subSetting.children)
                return
            }
        }
        subSetting.parent = this
        var found = false
        for (settingObj in children) {
            if (settingObj.name == subSetting.name) {
                found = true
                break
            }
        }
        if (!found)
            children.add(subSetting)
    }

    /**
     * Splits off the first dotted segment, builds a fresh group node for it, recurses for the
     * rest, then merges that chain in through addChild. For "Editor.Font" the chain
     * Editor→Font→leaf is built, and any existing Editor and Font nodes are reused.
     */
    fun addChildAtPath(subSetting: SettingObject, path: String) {
        val dotIndex = path.indexOf(".")
        val first: String
        val rest: String
        if (dotIndex != -1) {
            first = path.substring(0, dotIndex)
            rest = path.substring(dotIndex + 1)
        } else {
            first = path.substring(0)
            rest = ""
        }
        val child = SettingObject(context)
        child.name = first
        if (rest.isNotEmpty())
            child.addChildAtPath(subSetting, rest)
        else {
            child.addChild(subSetting)
        }
        addChild(child)
    }

    /**
     * Follows the dotted path one segment per level, taking the first child whose name matches. It
     * returns null as soon as a segment has no match; "Editor.Font" returns the Font node under
     * Editor.
     */
    fun findChild(path: String): SettingObject? {
        val dotIndex = path.indexOf('.')
        val first: String
        val rest: String
        if (dotIndex != -1) {
            first = path.substring(0, dotIndex)
            rest = path.substring(dotIndex + 1)
        } else {
            first = path.substring(0)
            rest = ""
        }
        for (subSetting in children) {
            if (subSetting.name == first) {
                return if (rest.isNotEmpty())
                    subSetting.findChild(rest)
                else
                    subSetting
            }
        }
        return null
    }

    /**
     * True only when this node has the element's name and its ancestors, nearest first, match the
     * annotation's path segments from last to first. Ancestors above the path, such as the root,
     * are not checked.
     */
    fun matchesElement(element: AnnotatedElement): Boolean {
        val annotation = SettingReflector.annotationOf(element)
        if (annotation != null) {
            val name = SettingReflector.nameOf(element)
            if (this.name != name)
                return false
            // dropLastWhile removes trailing empty segments, so "Editor.Font." acts as
            // "Editor.Font", and an empty path leaves no segments, making the name check alone
            // decide.
            val path = annotation.path.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var parent = parent
            for (i in path.indices.reversed()) {
                val section = path[i]
                if (parent == null)
                    return false
                if (parent.name != section)
                    return false
                parent = parent.parent
            }
            return true
        }

        return false
    }

    /**
     * Boxes the primitive array so it fits the Array<out Any?> field; the double and float setters
     * do the same.
     */
    fun setPossibleIntegers(integers: IntArray) {
        possibleValues = integers.toTypedArray()
    }

    fun setPossibleDoubles(doubles: DoubleArray) {
        possibleValues = doubles.toTypedArray()
    }

    fun setPossibleFloats(floats: FloatArray) {
        possibleValues = floats.toTypedArray()
    }

    interface OnSettingChangedListener {
        /**
         * Receives the node that changed, which may be a descendant of the node holding the
         * listener.
         */
        fun onSettingChanged(setting: SettingObject)
    }

    companion object {
        private const val STORAGE_FILE_NAME = "settings"
    }
}
