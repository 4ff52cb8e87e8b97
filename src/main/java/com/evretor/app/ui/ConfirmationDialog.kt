package com.evretor.app.ui

import android.widget.TextView
import com.evretor.app.core.AppContext
import com.evretor.app.util.dpToPx

/**
 * A basic dialog for confirmation purposes. It has a confirm and a cancel button, and shows a message.
 * Developer must provide the listener to be executed whenever the confirm button is clicked.
 */
class ConfirmationDialog : Dialog {

    /**
     * Stays null until one of the setOnConfirmedListener overloads runs; a confirm click before
     * that throws.
     */
    private var listener: OnConfirmedListener? = null

    private val messageView: TextView

    constructor(appContext: AppContext) : super(appContext) {
        title = "Warning !"

        // Created before setContent so the same view can be handed to the dialog and later updated
        // by setMessage.
        messageView = TextView(context)
        messageView.textSize = 20f
        // Converts 25 dp to pixels, so the padding keeps the same physical size on every screen
        // density.
        val padding = dpToPx(context, 25f).toInt()
        messageView.setPadding(padding, padding, padding, padding)
        setContent(messageView)
        setPositiveButtonText("Confirm")
    }

    /**
     * Set the text in the confirmation dialog.
     * @param message The message to display in the dialog.
     */
    fun setMessage(message: String) {
        messageView.text = message
    }

    /**
     * Sets the listener to be executed when the confirm button is clicked.
     *
     * @param listener The listener to be executed when a positive feedback is received from the user.
     */
    fun setOnConfirmedListener(listener: () -> Unit) {
        setOnConfirmedListener(object : OnConfirmedListener {
            override fun onConfirmed() {
                listener()
            }
        })
    }

    /**
     * Sets the listener to be executed when the confirm button is clicked.
     *
     * @param listener The listener to be executed when a positive feedback is received from the user.
     */
    fun setOnConfirmedListener(listener: OnConfirmedListener) {
        // A later call replaces the earlier listener, so only one listener ever runs.
        this.listener = listener
    }

    /**
     * When the positive button is clicked, the listener registered with [.setOnConfirmedListener]
     * will be executed and the dialog closed.
     * If you want to target the positive button click, [.setOnConfirmedListener]
     *
     * @throws IllegalStateException If no listener was set.
     */
    override fun onPositiveButtonClicked() {
        // Confirming with nothing to run is treated as a programming error, not as a plain close.
        if (listener == null) {
            throw IllegalStateException("You have to set the OnConfirmedListener on the ConfirmationDialog.")
        }

        // The listener runs before close(), so it still sees the dialog open; if it throws, the
        // dialog stays open.
        listener!!.onConfirmed()
        close()
    }

    /**
     * The listener interface to be notified when the user confirms.
     */
    interface OnConfirmedListener {
        /**
         * This method will be executed when the user confirms what's requested.
         */
        fun onConfirmed()
    }

    companion object {
        private const val serialVersionUID: Long = 0
    }

}
