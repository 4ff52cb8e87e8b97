/*
 * Declares an empty marker interface with no members to implement.
 */
package com.evretor.editor.java.index

interface Parameterizable
