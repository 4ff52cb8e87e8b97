/*
 * Holds one ActionKey pairing 420125930 with PreviewContentLambda.INSTANCE and false.
 */
package app.xml;

import app.persistent.ActionKey;

public abstract class PreviewComposable {

    public static final ActionKey composable = new ActionKey(420125930, PreviewContentLambda.INSTANCE, false);
}
