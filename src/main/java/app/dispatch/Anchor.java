/*
 * Three constants, RIGID, END_FIRST and END_LAST, with no fields or behaviour of their own.
 */
package app.dispatch;

public enum Anchor
{
    RIGID, END_FIRST, END_LAST;
    
    private Anchor() {
    }
}
