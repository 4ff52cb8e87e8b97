/*
 * Shares one kind-0 logger entry, so its root carries the UID/PID prefix.
 */
package inappreview;

public abstract class ReviewLoggerHolder {
    public static final ClassPathEntry logger = new ClassPathEntry("PhoneskyVerificationUtils", 0);
}
