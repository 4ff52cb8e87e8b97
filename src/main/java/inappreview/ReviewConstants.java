/*
 * Holds one int constant, set to zero in a static initializer.
 */
package inappreview;

public abstract class ReviewConstants {
    public static final int DESCRIPTOR_VERSION;

    static {
        DESCRIPTOR_VERSION = 0;
        ReviewConstants.class.getClassLoader();
    }
}
