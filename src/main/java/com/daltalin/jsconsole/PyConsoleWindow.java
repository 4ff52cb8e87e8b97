/*
 * Console window whose init runs the inherited setup, sets the title Python and then passes the
 * command python to the inherited execute method. Its companion holds no state.
 */
package com.daltalin.jsconsole;

import com.daltalin.console.ConsoleWindow;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PyConsoleWindow extends ConsoleWindow {

    public static final long serialVersionUID = 1L;
    public static final PyConsoleWindow.Companion Companion = new PyConsoleWindow.Companion((DefaultConstructorMarker)null);

    @Override
    public void init() {
        super.init();
        this.setTitle("Python");
        this.execute("python");
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {

            this();
        }
    }
}
