/*
 * Builds MenuAction objects by reflection from methods marked with the Action annotation, caching
 * those methods per class. findActions turns each cached method of an object into an action and
 * skips any that isAvailable rejects. The group helpers then filter by group and either add the
 * actions to an ActionMenu or write them into an Android Menu.
 */
package com.daltalin.ui

import android.content.Context
import android.view.Menu
import unnamed.MenuAction
import unnamed.isAvailable
import java.lang.reflect.Method

/**
 * Each class key maps to its own annotated methods followed by those of its superclasses, and the
 * map is shared by every caller.
 */
val methodCache = HashMap<Class<*>, List<Method>>()


fun actionsInGroup(context: Context, obj: Any, group: Int): List<MenuAction> {
  return findActions(context, obj).filter { it.group == group }
}

fun addGroupActions(context: Context, obj: Any, menu: ActionMenu, group: Int = android.view.Menu.NONE) {
  menu.addActions(actionsInGroup(context, obj, group))
}

fun populateGroupActions(context: Context, obj: Any, menu: Menu, group: Int = android.view.Menu.NONE) {
  // A temporary ActionMenu exists only to turn the group's actions into entries in the given
  // Android Menu.
  ActionMenu(context).apply {
    addGroupActions(context, obj, this, group)
    populateMenu(menu)
  }
}

fun findActions(context: Context, obj: Any): List<MenuAction> {
  return obj
    .getActionMethods()
    .mapNotNull { m -> createAction(context, obj, m) }
}

fun findActionById(context: Context, obj: Any, id: Int): MenuAction {
  return findActions(context, obj).find { it.id == id }
    ?: throw IllegalArgumentException("No action with the passed id $id found")
}


fun createAction(context: Context, obj: Any, method: Method): MenuAction? {
  if (!isAvailable(context, obj) || !isAvailable(context, method)) {
    return null
  }

  val action = method.getAnnotation(Action::class.java) ?: return null

  // Annotated methods must take no arguments, because the action calls them with no arguments.
  if (method.parameterTypes.isNotEmpty()) {
    throw IllegalArgumentException("Invalid method signature '$method'")
  }

  // The bits match Android's MenuItem SHOW_AS_ACTION values, so IF_ROOM plus WITH_TEXT gives 0x1 |
  // 0x4 = 0x5.
  var flags = 0
  for (value in action.showAsAction) {
    when (value!!) {
      Action.ShowAsAction.ALWAYS -> flags = flags or 0x00000002
      Action.ShowAsAction.IF_ROOM -> flags = flags or 0x00000001
      Action.ShowAsAction.COLLAPSE_ACTION_VIEW -> flags = flags or 0x00000008
      Action.ShowAsAction.NEVER -> flags = flags or 0x00000000
      Action.ShowAsAction.WITH_TEXT -> flags = flags or 0x00000004
    }
  }

  return MenuAction(action.id, action.icon, action.title, flags, action.shortcut, action.group, action.mode, action.order, action.subMenu, action.parent) {
    // isAccessible lets private annotated methods run, and each trigger calls the method on the
    // same obj.
    method.isAccessible = true
    method.invoke(obj)
  }
}

fun Any.getActionMethods(): List<Method> {
  return getActionMethods(javaClass)
}

fun getActionMethods(type: Class<*>): List<Method> {
  return methodCache.getOrPut(type) {
    val methods = mutableListOf<Method>()

    // declaredMethods holds only this class's own methods, so inherited ones come from the
    // recursive superclass lookup.
    for (m in type.declaredMethods) {
      if (m.getAnnotation(Action::class.java) != null) {
        methods.add(m)
      }
    }

    if (type.superclass != null) {
      methods + getActionMethods(type.superclass)
    } else {
      methods
    }
  }
}
