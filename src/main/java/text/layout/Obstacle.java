/*
 * Mutable horizontal span with a left and a right edge, compared and hashed by both.
 */
package text.layout;

import app.strings.Texts;

public final class Obstacle {
    public int left;
    public int right;

    public Obstacle(int i, int i2) {
        this.left = i;
        this.right = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Obstacle)) {
            return false;
        }
        Obstacle obstacle = (Obstacle) obj;
        if (this.left != obstacle.left) {
            return false;
        }
        return this.right == obstacle.right;
    }

    public final int hashCode() {
        // The hash is left*31 + right, so Obstacle(2, 5) gives 67. Changing either edge after the
        // object is stored in a hashed collection changes its hash.
        return Integer.hashCode(this.right) + (Integer.hashCode(this.left) * 31);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("Obstacle(left=").append(this.left).append(", right=");
        return Texts.finish(append, this.right, ')');
    }
}
