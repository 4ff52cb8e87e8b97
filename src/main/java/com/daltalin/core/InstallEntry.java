/*
 * Root of the install entry types; each subtype supplies a long version.
 */
package com.daltalin.core;

public abstract class InstallEntry {
   public abstract long getVersion();
}
