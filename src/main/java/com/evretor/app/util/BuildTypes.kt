/*
 * Declares an empty singleton object with no members.
 */
package com.evretor.app.util

object BuildTypes
{}
