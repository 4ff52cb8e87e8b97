package app.text;

/**
 * The keys of the editor's own key model (see KeyEvent2): digits, arrows, letters and the
 * editing and modifier keys that EditorUtils.toKeyPress maps Android key codes to.
 */
public enum SpanKind {
    ZERO, ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE,
    UP, DOWN, LEFT, RIGHT,
    A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z,
    ALT, SHIFT, TAB, SPACE, ENTER, BACKSPACE, DELETE, CTRL, HOME, END
}
