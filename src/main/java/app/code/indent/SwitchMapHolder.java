/*
 * Declares no members and, being abstract, can only be used through a subclass.
 */
package app.code.indent;

public abstract class SwitchMapHolder {
}
