package com.evretor.app.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import com.evretor.app.core.AppContext

/**
 * The Dialog is the standard class to create a dialog window to display a desired content to the user on the top of the activity.
 * It can have a positive, a neutral and a negative button.
 *
 * This component wraps an [AlertDialog].
 */
open class Dialog(appContext: AppContext) : Window(), DialogInterface.OnCancelListener, DialogInterface.OnClickListener, DialogInterface.OnShowListener {
    private var actionBarEnabled = false

    protected val alertDialog: AlertDialog

    private var onPositiveButtonClickListener: (() -> Unit)? = null
    private var onNeutralButtonClickListener: (() -> Unit)? = null
    private var onNegativeButtonClickListener: (() -> Unit)? = null

    /**
     * Initializes a new [Dialog] with an [AppContext]
     */
    init {

        // Must run before the builder below, which reads context and content.
        init(appContext)
        alertDialog = AlertDialog.Builder(context)
                .setView(getContent())
                .setOnCancelListener(this)
                .create()
        // Every dialog gets a Cancel button by default; subclasses and callers may overwrite its
        // text.
        setNegativeButtonText("Cancel")
        actionBar.closeLabel = "Close"
    }


    override var title: String
        get() = super.title
        set(title) {
            super.title = title
            // The title goes either to the AlertDialog header or to the action bar, never to both,
            // depending on whether enableActionBar ran.
            if (!actionBarEnabled) {
                alertDialog.setTitle(title)
            } else {
                actionBar.setTitle(title)
            }
        }

    public override fun init() {

    }

    override fun isOpen(): Boolean {
        return alertDialog.isShowing
    }

    override fun setContent(layoutId: Int) {
        // The second argument is passed as true; the !! throws if no slot is returned for this
        // name.
        val slot = appContext.windowManager.findSlot("com.evretor.app.slot.main", true)
        setContent(layoutId, slot!!)
    }

    /**
     * Use the Action Bar instead of the regular Alert Dialog header.
     */
    protected fun enableActionBar() {
        actionBar.setTitle(title)
        // The action bar replaces the standard header, so later title changes go to the action bar
        // through the title setter.
        alertDialog.setCustomTitle(actionBar as View)
        actionBarEnabled = true
    }

    /**
     * Enables a button that was previously disabled.
     * @throws NullPointerException This exception will be thrown when the button is not available.
     */
    fun enableButton(button: Int) {
        var dialogButton: Button? = null
        // BUTTON_POSITIVE, BUTTON_NEUTRAL and BUTTON_NEGATIVE are values private to this class,
        // mapped here to DialogInterface button ids; any other value leaves the button null and
        // throws.
        if (button == BUTTON_POSITIVE) {
            dialogButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        } else if (button == BUTTON_NEUTRAL) {
            dialogButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        } else if (button == BUTTON_NEGATIVE) {
            dialogButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        }
        if (dialogButton == null) {
            throw NullPointerException("Button not available")
        }
        // The button is shown again, not re-enabled for clicks; disableButton hides it with GONE,
        // which also frees its layout space.
        dialogButton.visibility = View.VISIBLE
    }

    /**
     * Disable a button present in the dialog.
     * @param button It could be either the BUTTON_POSITIVE, BUTTON_NEUTRAL or BUTTON_NEGATIVE.
     * @throws NullPointerException This exception will be thrown when the button is not available.
     */
    fun disableButton(button: Int) {
        var dialogButton: Button? = null
        if (button == BUTTON_POSITIVE) {
            dialogButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        } else if (button == BUTTON_NEUTRAL) {
            dialogButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        } else if (button == BUTTON_NEGATIVE) {
            dialogButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        }
        if (dialogButton == null) {
            throw NullPointerException("Button not available")
        }
        dialogButton.visibility = View.GONE
    }

    /**
     * Open the Dialog for the interaction with the user.
     */
    override fun open() {
        // The show listener is set just before show() so onShow can attach the click handlers once
        // the buttons exist.
        alertDialog.setOnShowListener(this)
        alertDialog.show()
    }


    /**
     * Close the Dialog so it can not be interacted with anymore.
     */
    override fun close() {
        alertDialog.dismiss()
    }


    /**
     * Sets whether this dialog is cancelable with the [KeyEvent.KEYCODE_BACK]
     * .
     */
    fun setCancelable(cancelable: Boolean) {
        alertDialog.setCancelable(cancelable)
    }


    /**
     * Set the text for the dialog positive button use.
     */
    fun setPositiveButtonText(text: String) {
        // All three buttons pass this as their listener, but onClick does nothing; clicks are
        // handled by the handlers set in onShow.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, text, this)
    }

    /**
     * Set the text for the dialog negative button use.
     */
    fun setNegativeButtonText(text: String) {
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, this)
    }

    /**
     * Set the text for the dialog neutral button use.
     */
    fun setNeutralButtonText(text: String) {
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, text, this)
    }


    /**
     * Sets the listener to be executed whenever the positive button is clicked.
     * If the listener is not set, the positive button will close the dialog.
     */
    fun setOnPositiveButtonClickListener(onPositiveButtonClickListener: (() -> Unit)?) {
        this.onPositiveButtonClickListener = onPositiveButtonClickListener
    }

    /**
     * Sets the listener to be executed whenever the neutral button is clicked.
     * If the listener is not set, the neutral button will close the dialog.
     */
    fun setOnNeutralButtonClickListener(onNeutralButtonClickListener: (() -> Unit)?) {
        this.onNeutralButtonClickListener = onNeutralButtonClickListener
    }

    /**
     * Sets the listener to be executed whenever the negative button is clicked.
     * If the listener is not set, the negative button will close the dialog.
     */
    fun setOnNegativeButtonClickListener(onNegativeButtonClickListener: (() -> Unit)?) {
        this.onNegativeButtonClickListener = onNegativeButtonClickListener
    }

    /**
     * This method is automatically called when the dialog is opened (displayed), and registers the click listeners on the buttons.
     */
    override fun onShow(dialogInterface: DialogInterface) {
        // AlertDialog creates its buttons only when it is shown, so they are looked up here
        // instead of in init; any button without text is null and skipped.
        val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)

        // Replacing the button's own click listener stops AlertDialog from dismissing itself, so
        // the dialog closes only if the handler calls close().
        positiveButton?.setOnClickListener {
            val listener = onPositiveButtonClickListener
            // The listener is read at click time, so a listener set after opening still takes
            // effect.
            if (listener == null) onPositiveButtonClicked() else listener()
        }

        neutralButton?.setOnClickListener {
            val listener = onNeutralButtonClickListener
            if (listener == null) onNeutralButtonClicked() else listener()
        }

        negativeButton?.setOnClickListener {
            val listener = onNegativeButtonClickListener
            if (listener == null) onNegativeButtonClicked() else listener()
        }
    }

    /**
     * Get notified on cancel
     * @param dialog The dialog that was canceled.
     */
    override fun onCancel(dialog: DialogInterface) {
        // Runs on back press or outside touch when the dialog is cancelable, not when a button
        // calls close().
        onCanceled()
    }

    /**
     * This method is called whenever the positive button is clicked (only if the listener on [.setOnPositiveButtonClickListener] is not set.
     * If you would like to change the behavior of the positive button, consider using [.setOnPositiveButtonClickListener]
     */
    open fun onPositiveButtonClicked() {
        close()
    }


    /**
     * This method is called whenever the neutral button is clicked (only if the listener on [.setOnNeutralButtonClickListener] is not set.
     * If you would like to change the behavior of the neutral button, consider using [.setOnNeutralButtonClickListener]
     */
    protected open fun onNeutralButtonClicked() {
        close()
    }

    /**
     * This method is called whenever the negative button is clicked (only if the listener on [.setOnNegativeButtonClickListener] is not set.
     * If you would like to change the behavior of the negative button, consider using [.setOnNegativeButtonClickListener]
     */
    protected open fun onNegativeButtonClicked() {
        close()
    }

    /**
     * This method is called whenever the dialog is cancelled
     * [.setCancelable]
     */
    protected fun onCanceled() {}

    override fun onClick(dialog: DialogInterface, which: Int) {

    }

    companion object {
        private val BUTTON_POSITIVE = 1
        private val BUTTON_NEUTRAL = 0
        private val BUTTON_NEGATIVE = -1

        /**
         * Only the neutral and negative values are exposed for callers of enableButton and
         * disableButton.
         */
        val buttonNeutral: Int
            get() = BUTTON_NEUTRAL

        val buttonNegative: Int
            get() = BUTTON_NEGATIVE
    }
}
