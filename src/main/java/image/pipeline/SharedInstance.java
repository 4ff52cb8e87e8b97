/*
 * Empty singleton type whose only member is its shared INSTANCE.
 */
package image.pipeline;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
