/*
 * Receives console messages from a browser view and prints them into this console view as styled
 * text. onConsoleMessage compares each message's timestamp with the owning window's last-cleared
 * time, so messages logged before a clear do not fill the console again. A message that passes
 * gets a color chosen by its level, and its source id and line number follow it in a second color.
 * The window given to the constructor is the only state, and it supplies the context, the window
 * manager and the clear time.
 */
package com.daltalin.jsconsole;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.webkit.ConsoleMessage;

import com.daltalin.app.core.AppContext;
import com.daltalin.app.ui.WindowManager;
import com.daltalin.browser.BrowserView;
import com.daltalin.console.ConsoleView;
import com.daltalin.utils.UtilsKt;
import com.evretor.ide.java.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SpanUtils;
import unnamed.TextFormatter;

public final class JSLogView extends ConsoleView implements  BrowserView.OnConsoleMessageListener {

    /**
     * Owning console window; it also supplies the context passed to the superclass.
     */
    public final JSConsoleWindow window;

    private final long getLastCleared() {
        return window.getLastCleared();
    }

    public final AppContext getAppContext() {
        return this.window.getContext();
    }

    public final JSConsoleWindow getConsoleWindow() {
        return window;
    }

    public final WindowManager getWindowManager() {
        return this.getAppContext().getAppWindowManager();
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage, long timestamp) {

        Intrinsics.checkNotNullParameter(consoleMessage, "message");
        // Messages logged before the console was last cleared are dropped
        if (this.getLastCleared() > timestamp) {
            // Both branches return true, so the message counts as handled even when it is dropped.
            return true;
        } else {
            // Theme color for ordinary text; it is kept for a null level and for every level other
            // than WARNING and ERROR.
            int color = UtilsKt.getAttrColor(this.getAppContext(), R.attr.colorOnBackground);

            ConsoleMessage.MessageLevel level = consoleMessage.messageLevel();
            if (level != null) {
                // Only WARNING and ERROR replace the theme color, each with a fixed ARGB value;
                // ERROR is the last case, so it needs no break.
                switch (level) {
                    case WARNING:
                        color = -16776961;
                        break;
                    case ERROR:
                        color = -65536;
                }
            }

            SpannableString spannableString = new SpannableString(consoleMessage.message());
            SpanUtils.setSpan(spannableString, new ForegroundColorSpan(color), 33);
            StringBuilder sb =  new StringBuilder();
            SpannableString sourceInfo = new SpannableString( TextFormatter.format(sb.append(consoleMessage.sourceId()).append(':').append(consoleMessage.lineNumber()).toString()));
            SpanUtils.setSpan(sourceInfo, new ForegroundColorSpan(-7829368), 33);
            // The printed line is the colored message, then three spaces, then the location.
            SpannableStringBuilder message = new SpannableStringBuilder();
            message.append(spannableString);
            message.append("   ");
            message.append(sourceInfo);
            this.print(message);
            // The newline is printed on its own, so each message ends its own line.
            this.print("\n");
            return true;
        }
    }

    public JSLogView(JSConsoleWindow window) {

        // The superclass gets the window's context, so the window must be non-null.
        super(window.getContext());
        this.window = window;
    }
}
