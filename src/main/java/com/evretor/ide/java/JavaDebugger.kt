/*
 * Declares the Java debugger as a plain Debugger subclass without members.
 */
package com.evretor.ide.java

import com.evretor.ide.Debugger

class JavaDebugger : Debugger()
