/*
 * Hosts an interactive /system/bin/sh session inside a TerminalView. init registers pause, resume
 * and destroy listeners, reads the display metrics and acquires a partial wake lock. The session
 * and view are built lazily by initTerminal, called from open or onVisible and guarded by
 * initialized2. close and onDestroy finish the session, clear that flag and release the wake lock,
 * so reopening starts a new shell. ps1 and keyboardEnabled are kept as plain fields and applied
 * whenever a session or view is next created. The UIAction methods supply new, restart and close
 * actions, a key bar with Tab, Ctrl and arrows, and a long-press mode with Paste.
 */
package com.evretor.terminal

import android.content.ClipboardManager
import android.content.Context
import android.os.PowerManager
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import com.evretor.app.R
import com.evretor.app.core.AppActivity
import com.evretor.app.core.AppContext
import com.evretor.app.ui.ConfirmationDialog
import com.evretor.app.ui.UIAction
import com.evretor.app.ui.Window
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import com.evretor.settings.applySettings
import com.daltalin.util.terminal.ColorScheme
import com.daltalin.util.terminal.ShellTermSession
import com.daltalin.util.terminal.TermSession
import com.daltalin.util.terminal.TerminalView

import java.io.IOException

public open class TerminalWindow : Window(), View.OnClickListener, View.OnLongClickListener, AppActivity.OnDestroyListener, AppActivity.OnPauseListener, AppActivity.OnResumeListener, TermSession.OnProcessExitListener 
{
    // Null until initTerminal succeeds; setColorScheme, write, Ctrl and the arrow actions
    // dereference it with !!, so they require the terminal to have been built first.
    @Transient
    public var terminalView : TerminalView? = null
        private set
    @Transient
    private var session : ShellTermSession? = null
    @Transient
    private var metrics : DisplayMetrics? = null
    // Set true only after the view is in place; close and onDestroy reset it, so the next open
    // builds a fresh session.
    @Transient
    private var initialized2 = false
    @Transient
    private var wakeLock : PowerManager.WakeLock? = null
    // Read only in initTerminal, so setPS1 affects the next session started by open after close or
    // by restart, not the shell already running.
    private var ps1 = "$ "
    // Kept here so that a view created later by initTerminal receives the current setting.
    private var keyboardEnabled = true

    public override fun onPause()
    {
        if (terminalView != null)
        {
            terminalView!!.onPause()
        }
    }

    public override fun onResume()
    {
        if (terminalView != null)
        {
            terminalView!!.onResume()
        }
    }

    override fun init()
    {
        appContext.addPauseListener(this)
        appContext.addResumeListener(this)
        appContext.addDestroyListener(this)
        preferredSlot = "com.evretor.app.slot.bottom"
        title = "Terminal"
        metrics = DisplayMetrics()

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.getDefaultDisplay().getMetrics(metrics)

        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // A partial wake lock keeps the CPU running with the screen off, so shell processes keep
        // working; close releases it, or onDestroy does if the window is still open.
        wakeLock = pm.newWakeLock((PowerManager.PARTIAL_WAKE_LOCK), "Terminal")
        wakeLock!!.acquire()
    }

    protected open fun initTerminal()
    {
        try
        {
            session = ShellTermSession(null, "/system/bin/sh", arrayOf(), AppContext.environment, "")
            session!!.setOnProcessExitListener(this)
            // Set the prompt, load the environment, go to the home directory and clear the screen
            session!!.write("PS1='" + ps1 + "'\rsource \${QAMAR_HOME}/etc/environment\rcd \$HOME\rclear\r")
            // Turned off again by onProcessExit when the shell exits.
            enableProgressBar(true)

            terminalView = TerminalView(context, session!!)
            terminalView!!.keyboardEnabled = keyboardEnabled
            terminalView!!.setOnClickListener(this)
            terminalView!!.setOnLongClickListener(this)
            setContent(terminalView!!)
            // Runs after terminalView is assigned; setTextSize, a @Setting method, ignores calls
            // made while the view is null.
            applySettings(context, this)
            initialized2 = true
        }
        catch (e: IOException)
        {
            // initialized2 stays false after a failure, so a later open tries to build the
            // terminal again.
            e.printStackTrace()
        }
    }

    // Ends the current shell, printing any error rather than stopping, then builds a new session
    // and view that replace the window content and use the current ps1.
    fun restart()
    {
        try
        {
            session!!.finish()
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
        initTerminal()
    }

    public fun setColorScheme(foreground: Int, background: Int)
    {
        terminalView!!.setColorScheme(ColorScheme(foreground, background))
    }

    // The terminal is built only the first time the window opens, or again after close or
    // onDestroy have cleared initialized2.
    public override fun open()
    {
        if (!initialized2)
        {
            initTerminal()
        }
        super.open()
    }

    fun open(command: String)
    {
        open()
        write(command)
    }

    // The text is sent 500 ms later through the view's message queue, so a command given to
    // open(command) is posted after the open call has set up the window.
    fun write(command: String)
    {
        terminalView!!.postDelayed({
            session!!.write(command)
        }, 500)
    }

    fun setPS1(ps1: String)
    {
        this.ps1 = ps1
    }

    fun setKeyboardEnabled(enabled: Boolean)
    {
        this.keyboardEnabled = enabled
        if (terminalView != null)
        {
            terminalView!!.keyboardEnabled = enabled
        }
    }

    // Builds the terminal if none exists yet, then focuses the view so key input goes to the
    // shell.
    internal override fun onVisible()
    {
        super.onVisible()
        if (terminalView == null)
        {
            initTerminal()
        }
        terminalView!!.requestFocus()
    }

    public override fun close()
    {
        super.close()
        // The safe call covers a window closed before any session was started.
        session?.finish()
        initialized2 = false
        try
        {
            // Errors from releasing the wake lock are printed rather than thrown, so close still
            // completes.
            wakeLock!!.release()
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    // The wake lock is released only while the window is still open, because close has already
    // released it otherwise; every exception here is swallowed.
    public override fun onDestroy()
    {
        try
        {
            session!!.finish()
            initialized2 = false
            if (isOpen())
            {
                wakeLock!!.release()
            }
        }
        catch (e: Exception)
        {
        }
    }

    public override fun onProcessExit()
    {
        enableProgressBar(false)
    }

    // The new window gets its own session and wake lock, independent of this one.
    @UIAction(order = 1)
    fun NewTerminal()
    {
        val terminalWindow = TerminalWindow()
        terminalWindow.init(appContext)
        terminalWindow.open()
    }

    @UIAction(order = 1)
    fun Restart()
    {
        val confirmDialog = ConfirmationDialog(appContext)
        confirmDialog.setMessage("Are you sure you want to restart the terminal")
        confirmDialog.setOnConfirmedListener {
            restart()
        }
        confirmDialog.open()
    }

    @UIAction(order = 2, flags = 9)
    fun Keys()
    {
        toggleWindowBar("Keys")
    }

    @UIAction(order = 1, description = "Keys")
    fun Tab()
    {
        // Sends a tab character straight to the session without going through the view.
        session!!.write("\t")
    }

    @UIAction(order = 1, description = "Keys")
    fun Ctrl(view: View)
    {
        terminalView!!.toggleControlKey()
    }

    @UIAction(order = -2, flags = 10)
    public override fun Close()
    {
        val confirmDialog = ConfirmationDialog(appContext)
        confirmDialog.setMessage("Are you sure you want to close the terminal.")
        confirmDialog.setOnConfirmedListener {
            close()
        }
        confirmDialog.open()
    }

    @UIAction(order = 2, description = "Keys", enabled = true)
    fun ArrowUp(value: Boolean)
    {
        // value true sends the key-down event; false sends a key-up built from the same event with
        // changeAction, so press and release together form one key stroke. The other arrow actions
        // follow the same pattern.
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)
        if (value)
        {
            terminalView!!.onKeyDown(event.getKeyCode(), event)
        }
        else
        {
            terminalView!!.onKeyUp(event.getKeyCode(), KeyEvent.changeAction(event, KeyEvent.ACTION_UP))
        }
    }

    @UIAction(order = 3, description = "Keys", enabled = true)
    fun ArrowDown(value: Boolean)
    {
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        if (value)
        {
            terminalView!!.onKeyDown(event.getKeyCode(), event)
        }
        else
        {
            terminalView!!.onKeyUp(event.getKeyCode(), KeyEvent.changeAction(event, KeyEvent.ACTION_UP))
        }
    }

    @UIAction(order = 5, description = "Keys", enabled = true)
    fun ArrowRight(value: Boolean)
    {
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)
        if (value)
        {
            terminalView!!.onKeyDown(event.getKeyCode(), event)
        }
        else
        {
            terminalView!!.onKeyUp(event.getKeyCode(), KeyEvent.changeAction(event, KeyEvent.ACTION_UP))
        }
    }

    @UIAction(order = 4, description = "Keys", enabled = true)
    fun ArrowLeft(value: Boolean)
    {
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)
        if (value)
        {
            terminalView!!.onKeyDown(event.getKeyCode(), event)
        }
        else
        {
            terminalView!!.onKeyUp(event.getKeyCode(), KeyEvent.changeAction(event, KeyEvent.ACTION_UP))
        }
    }

    public override fun onClick(view: View)
    {
        // A tap leaves mode 2 for mode 1, the same as Done; in mode 1 a tap changes nothing.
        if (actionBar.mode == 2)
        {
            actionBar.mode = 1
        }
    }

    public override fun onLongClick(view: View): Boolean
    {
        // A long press switches the action bar to mode 2 and consumes the event.
        actionBar.mode = 2
        return true
    }

    @UIAction(flags = 2)
    fun Paste()
    {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = cm.getPrimaryClip()
        // Only a clip with exactly one item is pasted; otherwise nothing is written, but Done
        // still runs.
        if (clipData != null && clipData.getItemCount() == 1)
        {
            // Newlines become spaces, so "ls\npwd" is sent as "ls pwd" and pasted lines never act
            // as separate Enter presses; the text is delayed like every write.
            write(clipData.getItemAt(0).coerceToText(context).toString().replace("\n", " "))
        }
        Done()
    }

    @UIAction(order = 1, flags = 2)
    fun Done()
    {
        actionBar.mode = 1
    }

    // Allowed sizes are 10 to 20, with 13 as the default value.
    @PossibleValues(intValues = [10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20])
    @Setting(category = "Terminal", intValue = 13)
    open fun setTextSize(size: Int)
    {
        if (terminalView != null)
        {
            terminalView!!.setTextSize(size)
        }
    }

    companion object
    {
        private val serialVersionUID = 1L
    }
}
