/*
 * Checks the license once when the contributor is constructed and, while unlicensed, adds a menu
 * action that starts a purchase.
 */
package com.daltalin.revenue

import com.daltalin.app.core.AppContext
import com.daltalin.licensing.License
import com.daltalin.ui.ActionMenu
import com.evretor.ide.java.R
import unnamed.MenuAction
import unnamed.MenuContributor

class Revenue(context: AppContext): MenuContributor(context)
{
    private val license = License(context)

    init {
        verifyLicense()
    }

    private fun verifyLicense()
    {
        license.verify()
    }

    override fun contribute(menu: ActionMenu) {
        super.contribute(menu)

        // Checked on every contribute call, so the purchase action is left out once isLicensed
        // returns true.
        if (!license.isLicensed()) {
            menu.addAction(MenuAction(0, 0, R.string.action_get_license, 0, '\u0000', 0, 1, 99, false, 0) {
                license.purchase()
            })
        }
    }
}
