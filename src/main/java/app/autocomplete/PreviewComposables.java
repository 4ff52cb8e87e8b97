/*
 * Builds, once at class load, an ActionKey wrapping the PreviewContent singleton.
 */
package app.autocomplete;

import app.persistent.ActionKey;

public abstract class PreviewComposables
{
	public static final ActionKey previewContent;

	static
	{
		PreviewContent content = PreviewContent.INSTANCE;
		previewContent = new ActionKey(1781088885, content, false);
	}
}
