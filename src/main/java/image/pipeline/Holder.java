/*
 * Singleton holder with one mutable static slot for an ImageLoader.
 */
package image.pipeline;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
    public static loader.ImageLoader cachedLoader;
}
