/*
 * Registers the menu actions that start new-file and new-project wizards. Each method is marked
 * with @UIAction, which gives a label and a "New::<group>" description, and with @Build, which
 * lists packages. Each method builds a new dialog from the service's appContext and opens it, so
 * no state carries over from one call to the next. The Java class and interface actions share one
 * template dialog and differ only in the template type they set before opening it.
 */
package com.evretor.templatemanager

import com.evretor.app.core.AppContext
import com.evretor.app.core.Service
import com.evretor.app.ui.UIAction
import com.evretor.app.util.Build
import com.evretor.templatemanager.android.NewAndroidActivityDialog
import com.evretor.templatemanager.android.NewAndroidLayoutDialog
import com.evretor.templatemanager.android.NewAndroidProjectDialog
import com.evretor.templatemanager.android.NewAndroidServiceDialog
import com.evretor.templatemanager.java.NewJavaProjectDialog
import com.evretor.templatemanager.java.NewJavaTemplateDialog
import com.evretor.templatemanager.web.NewWebPageDialog

class TemplateManager(appContext: AppContext) : Service(appContext) {

    @UIAction(
        label = "Project",
        description = "New::Java"
    )
    @Build(packages = ["com.evretor.ide","com.evretor.editor.java","com.evretor.ide.java"])
    fun NewJavaProject() {
        NewJavaProjectDialog(appContext).open()
    }

    @UIAction(
        label = "Class",
        description = "New::Java"
    )
    @Build(packages = ["com.evretor.ide","com.evretor.editor.java","com.evretor.ide.java"])
    fun NewClass() {
        // The template type is set inside apply before open(), so the dialog is already configured
        // when it appears; NewInterface below does the same with the interface type.
        NewJavaTemplateDialog(appContext).apply {
            setTemplateType(NewJavaTemplateDialog.getClassType())
            open()
        }
    }

    @UIAction(
        label = "Interface",
        description = "New::Java"
    )
    @Build(packages = ["com.evretor.ide","com.evretor.editor.java","com.evretor.ide.java"])
    fun NewInterface() {
        NewJavaTemplateDialog(appContext).apply {
            setTemplateType(NewJavaTemplateDialog.getInterfaceType())
            open()
        }
    }

    @UIAction(
        label = "Project",
        description = "New::Android"
    )
    @Build(packages = ["com.evretor.ide","com.evretor.ide.java"])
    fun NewAndroidProject() {
        NewAndroidProjectDialog(appContext).open()
    }

    /**
     * Only the Activity and Service actions set an explicit order (1 and 2); the other actions
     * leave it unset.
     */
    @UIAction(
        label = "Activity",
        description = "New::Android",
        order=1
    )
    @Build(packages = ["com.evretor.ide","com.evretor.ide.java"])
    fun NewActivity() {
        NewAndroidActivityDialog(appContext).open();
    }

    @UIAction(
        label = "Service",
        description = "New::Android",
        order=2
    )
    @Build(packages = ["com.evretor.ide","com.evretor.ide.java"])
    fun NewService() {
        NewAndroidServiceDialog(appContext).open();
    }

    @UIAction(
        label = "Layout",
        description = "New::Android"
    )
    @Build(packages = ["com.evretor.ide","com.evretor.ide.java"])
    fun NewLayout() {
        NewAndroidLayoutDialog(appContext).open();
    }

    @UIAction(
        label = "Page",
        description = "New::Web"
    )
    /**
     * The web page action lists the HTML editor package in place of the Java editor packages that
     * the other actions use.
     */
    @Build(packages = ["com.evretor.ide","com.evretor.editor.html"])
    fun NewPage() {
        NewWebPageDialog(appContext).open();
    }

}
