package com.evretor.app.ui

/**
 * Annotation for view-controllers fragment-functions.
 *
 * @property group param to group/sort in menus
 * @property label label for the menu-button/-item
 * @property order param to order/sort in menus
 * @property hint may be used further (as label)
 */
@Target(AnnotationTarget.FUNCTION) @Retention(AnnotationRetention.RUNTIME)
annotation class UIAction(
        val group: Int = 0,
        val label: String = "",
        val order: Int = 0,
        val count: Int = 1,
        val flags: Int = 0,
        val description: String = "",
        val enabled: Boolean = false,
        val hint: String = "",
        val maxCount: Int = 5
)
