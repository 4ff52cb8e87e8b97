/*
 * Builds one shared ActionKey around the key-bar preview lambda when the class loads.
 */
package app.console;

import app.persistent.ActionKey;

public abstract class ConsoleComposables {
	public static final ActionKey keyBarComposable;

	static {
		KeyBarPreview preview = KeyBarPreview.instance;
		keyBarComposable = new ActionKey(1808181285, preview, false);
	}
}
