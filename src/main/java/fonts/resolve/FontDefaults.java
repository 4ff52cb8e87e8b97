/*
 * Holds two static defaults created when the class loads: a TaggedPair built with 7 and one shared
 * typeface Cache.
 */
package fonts.resolve;

import app.holder2.TaggedPair;

public abstract class FontDefaults {
    public static final TaggedPair defaultLoaderScope = new TaggedPair(7);
    public static final app.typefaces.Cache defaultCache = new app.typefaces.Cache();
}
