package com.evretor.settings

import android.content.Context
import com.evretor.app.util.Preferences
import com.evretor.app.util.isEnabled
import java.lang.reflect.AnnotatedElement

/**
 * Node in a settings tree; named nodes form dotted paths, leaves carry values read from annotated
 * members.
 */
class SettingObject(private val context: Context) : Comparable<SettingObject> {
    private var parent: SettingObject? = null
    private var changeListener: OnSettingChangedListener? = null

    private var name: String? = null
    private var type: SettingType? = null
    private var possibleValues : Array<out Any?>? = null
    private var priority: Int = 0
    private var value: Any?= null

    private val preferences = Preferences(context, "settings")

    private val children = ArrayList<SettingObject>()

    constructor(context: Context, element: AnnotatedElement, container: Any?) : this(context) {
        val setting = element.getAnnotation(Setting::class.java)

        name = element.getSettingKey()

        // AUTO derives the type from the member's value type, so unsupported types throw here.
        type = if(setting.type == SettingType.AUTO) toSettingType(element.getValueType())
        else setting.type

        val possibleValuesAnnotation = element.getAnnotation(
            PossibleValues::class.java)

        priority = setting.priority

        value = element.getValue(container)

        val typeName = element.getValueType().name
        // Matches JVM class names, so boxed types such as java.lang.Integer reach the else branch
        // and throw.
        when(typeName) {
            "double" -> {
                if(possibleValuesAnnotation != null) {
                    setPossibleValues(possibleValuesAnnotation.doubleValues)
                }
            }
            "int" -> {
                if(possibleValuesAnnotation != null) {
                    setPossibleValues(possibleValuesAnnotation.intValues)
                }
            }
            "java.lang.String" -> {
                if(possibleValuesAnnotation != null) {
                    possibleValues = possibleValuesAnnotation.stringValues
                }
            }
            "boolean" -> {
            }
            "float" -> {
                if(possibleValuesAnnotation != null) {
                    setPossibleValues(possibleValuesAnnotation.floatValues)
                }
            }
            else -> {
                throw IllegalArgumentException("Unknown type encountered " + typeName)
            }
        }
    }

    fun getName(): String? {
        return this.name
    }

    fun getType(): SettingType? {
        return this.type
    }

    fun getValue(): Any? {
        return value
    }

    fun getPossibleValues(): Array<out Any?>? {
        return possibleValues
    }

    fun getParent(): SettingObject? {
        return parent
    }

    fun loadValue(): Any? {
        return loadSetting(context, this)
    }
    fun setValue(value: Any?) {
        // Only attached nodes have a full path, so detached ones are rejected before writing.
        if(parent == null) throw IllegalStateException("Can't set a new value without a parent")
        // Values are stored as strings under the dotted path, e.g. "editor.font.size".
        preferences.putString(path, value.toString())
        preferences.commit()

        var so: SettingObject? = this
        // Walks upward and notifies only the nearest node with a listener, passing this node, not
        // the listener's owner.
        while(so != null) {
            if(so.changeListener != null) {
                so.changeListener!!.onSettingChanged(this)
                break
            }
            so = so.parent
        }
    }

    fun setChangeListener(changeListener: OnSettingChangedListener?) {
        this.changeListener = changeListener
    }

    val path: String
        get() {
            // A parent without a name (the root) adds no prefix; throws if this node itself has no
            // name.
            var fullName = name
            val parent = this.parent
            if(parent != null && parent.name != null) {
                fullName = parent.path + "." + fullName
            }
            return fullName!!
        }

    fun scanObject(`object`: Any) {
        val objectClass = `object`.javaClass
        if(isEnabled(objectClass)) {
            // Public fields include inherited ones and declared fields include private ones;
            // distinct drops those in both lists.
            for(field in (objectClass.fields + objectClass.declaredFields).distinct()) {
                if(!isEnabled(field))
                    continue
                // Check if the field is annotated
                val setting = field.getAnnotation(Setting::class.java)

                if(setting != null) {
                    addAtPath(SettingObject(context, field, `object`), setting.category)
                }
            }
            for(method in (objectClass.methods + objectClass.declaredMethods).distinct()) {
                if(!isEnabled(method))
                    continue
                // Check if the method is annotated
                val setting = method.getAnnotation(Setting::class.java)
                if(setting != null) {
                    addAtPath(SettingObject(context, method, `object`), setting.category)
                }
            }
            val companion = `object`.getCompanion()
            // Companion members are scanned as an instance, so settings declared there are found
            // too.
            if(companion != null) scanObject(companion)
        }
    }

    fun scanClass(objectClass: Class<*>) {
        if(isEnabled(objectClass)) {
            for(field in (objectClass.fields + objectClass.declaredFields).distinct()) {
                if(!isEnabled(field))
                    continue
                // Check if the field is annotated
                val setting = field.getAnnotation(Setting::class.java)
                if(setting != null) {
                    // No container is passed, so values come from static members.
                    addAtPath(SettingObject(context, field, null), setting.category)
                }
            }
            for(method in (objectClass.methods + objectClass.declaredMethods).distinct()) {
                if(!isEnabled(method))
                    continue
                // Check if the method is annotated
                val setting = method.getAnnotation(Setting::class.java)
                if(setting != null) {
                    addAtPath(SettingObject(context, method, null), setting.category)
                }
            }
            val companion = objectClass.getCompanion()
            if(companion != null) scanObject(companion)
        }
    }

    interface OnSettingChangedListener {
        fun onSettingChanged(setting: SettingObject)
    }

    /**
     * Order: positive priorities ascending, then zero, then negatives ascending; equal priorities
     * sort by name ignoring case.
     */
    override fun compareTo(so: SettingObject): Int {
        // If this is the same priority as the compared setting object
        return if(priority == so.priority) {
            // Then just sort the settings alphabetically
            String.CASE_INSENSITIVE_ORDER.compare(
                name, so.name)
        } else {
            // If both have positive priorities
            if(priority > 0 && so.priority > 0) {
                // E.g. priorities 1 and 3: 1 sorts first.
                if (priority < so.priority) -1
                else 1
            } else if(priority < 0 && so.priority < 0) {
                // If both have negative priorities
                if (priority <= so.priority ) -1
                else 1
            } else if(priority == 0) {
                // If this has an empty priority (and the compared setting object does not)
                if (so.priority > 0) 1
                else -1
            } else if(so.priority == 0) {
                // Positive sorts before zero, negative after.
                if (priority > 0) -1
                else 1
            } else {
                // Reached only when signs differ, so positive sorts first.
                if (priority > so.priority) -1
                else if (priority < so.priority) 1
                else 0
            }
        }
    }

    fun addChildren(subSettings: List<SettingObject>) {
        for (settingObject in subSettings) {
            addChild(settingObject)
        }
    }

    /**
     * A same-named child absorbs the new node's children instead of being added; the new node
     * itself is dropped.
     */
    fun addChild(setting: SettingObject) {
        for(child in children) {
            if(child.name == setting.name) {
                child.addChildren(setting.getChildren())
                return
            }
        }
        setting.parent = this
        // Already covered by the loop above; reaching here means no duplicate exists.
        for(child in children) {
            if(child.name == setting.name) return
        }
        children.add(setting)
    }

    /**
     * Builds fresh intermediate nodes per segment; addChild merges them into existing same-named
     * nodes.
     */
    fun addAtPath(subSetting: SettingObject, path: String) {
        // Split the path specification into two parts
        val splitPathIndex = path.indexOf(".")
        // Get the name of this setting object
        val name: String
        // Get the remaining path
        val newPath: String
        // If there is a ".", we can split into two parts (name and path)
        if(splitPathIndex != -1) {
            // E.g. "editor.font" gives name "editor" and newPath "font".
            name = path.substring(0, splitPathIndex)
            newPath = path.substring(splitPathIndex + 1)
        } else {
            // If there is no ".", then "path" is just the name, and then there is no sub-path
            name = path
            // An empty remainder ends the recursion with the setting as a direct child.
            newPath = ""
        }
        // Create the setting object for the required path
        val so = SettingObject(context)
        so.name = name
        // If there is a sub-path
        if(newPath.isNotEmpty()) {
            // Add the setting recursively
            so.addAtPath(subSetting, newPath)
        }  else {
            // Otherwise, just add the setting as this setting's child
            so.addChild(subSetting)
        }
        // Merging by name means repeated paths share one branch.
        addChild(so)
    }

    fun getChildren(): MutableList<SettingObject> {
        return children
    }

    /**
     * Follows dotted segments from this node's children; null if any segment is missing.
     */
    fun findChild(path: String): SettingObject? {
        // Split the path specification into two parts
        val splitPathIndex = path.indexOf('.')
        // Get the name of this setting object
        val name: String
        // Get the remaining path
        val newPath: String
        // If there is a ".", we can split into two parts (name and path)
        if(splitPathIndex != -1) {
            name = path.substring(0, splitPathIndex)
            newPath = path.substring(splitPathIndex + 1)
        } else {
            // If there is no ".", then "path" is just the name, and then there is no sub-path
            name = path
            newPath = ""
        }
        for(child in children) {
            if(child.name == name) {
                // If there is a sub-path
                if(newPath.isNotEmpty()) {
                    // Search the sub-path recursively
                    return child.findChild(newPath)
                } else return child
            }
        }
        // Also reached for an empty path unless a child has an empty name.
        return null
    }

    fun hasChildren(): Boolean {
        return children.isNotEmpty()
    }

    fun matchesElement(element: AnnotatedElement): Boolean {
        // Elements without a Setting annotation never match.
        val setting = element.getSetting() ?: return false

        val pathValue = element.getSettingKey()

        if(name != pathValue) {
            return false
        }

        // Walk up the parents, matching the path segments from the last one
        val path = setting.category.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var parent = this.parent
        // Segments are checked from the deepest ancestor upward.
        for(i in path.indices.reversed()) {
            val pathElement = path[i]
            // Fewer ancestors than segments means no match; extra ancestors above are not checked.
            if(parent == null) return false
            if(parent.name != pathElement) {
                return false
            }
            parent = parent.parent
        }
        return true
    }

    fun setPossibleValues(values: IntArray) {
        // Boxing lets values of every type share one Array of Any.
        this.possibleValues = values.toTypedArray()
    }

    fun setPossibleValues(values: DoubleArray) {
        this.possibleValues = values.toTypedArray()
    }

    fun setPossibleValues(values: FloatArray) {
        this.possibleValues = values.toTypedArray()
    }

    companion object
}
