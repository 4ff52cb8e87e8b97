package scopes;

/**
 * How specific a scope selector name is: the number of its dot-separated parts, so
 * "constant.numeric" (2) wins over "constant" (1) and the empty selector counts 0.
 */
public final class Specificity {
    private Specificity() {
    }

    public static int compute(String selector) {
        int parts = 0;
        boolean inPart = false;
        for (int i = 0; i < selector.length(); i++) {
            boolean dot = selector.charAt(i) == '.';
            if (!dot && !inPart) {
                parts++;
            }
            inPart = !dot;
        }
        return parts;
    }
}
