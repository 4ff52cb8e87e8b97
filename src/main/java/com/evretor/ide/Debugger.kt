/*
 * An abstract base class with no members.
 */
package com.evretor.ide

abstract class Debugger
