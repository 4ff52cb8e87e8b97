/*
 * Console window whose init runs the inherited setup, sets the title JS Console and then passes
 * rhino with the arguments -opt and -1 to the inherited execute method. Its companion holds no
 * state.
 */
package com.daltalin.jsconsole;

import com.daltalin.console.ConsoleWindow;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RhinoConsoleWindow extends ConsoleWindow {

    public static final long serialVersionUID = 1L;
    public static final RhinoConsoleWindow.Companion Companion = new RhinoConsoleWindow.Companion((DefaultConstructorMarker)null);


    @Override
    public void init() {
        super.init();
        this.setTitle("JS Console");
        // The arguments go to execute as separate strings, not as one command line.
        this.execute("rhino", "-opt", "-1");
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {

            this();
        }
    }
}
