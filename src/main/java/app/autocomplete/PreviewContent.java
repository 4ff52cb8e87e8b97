/*
 * A two-argument function that draws one icon with a string resource label through
 * EscapeSequenceStyles.draw, using the given composer. It skips drawing when the change bits and
 * composer allow it.
 */
package app.autocomplete;

import app.collections.Function2;
import app.compose.Composer;
import app.fling.EscapeSequenceStyles;
import kotlin.Unit;
import app.support.CoroutineUtils;

public final class PreviewContent implements Function2
{
	public static final PreviewContent INSTANCE = new PreviewContent();

	@Override
	public final Object invoke(Object composerArg, Object changedArg)
	{
		Composer composer = (Composer)composerArg;
		int changed = ((Number)changedArg).intValue();
		// When the low two bits of changed equal 2 and the composer reports skipping, the whole
		// group is skipped. Any other value draws again.
		if((changed & 3) == 2 && composer.getSkipping())
			composer.skipToGroupEnd();
		else
			// The button's icon: Icons.Filled.PlayArrow (run the preview), the cached icon of app.screens.ScreensKt.
			EscapeSequenceStyles.draw(app.screens.ScreensKt.defaultIcon(), CoroutineUtils.stringResource(composer, 2131886166), null, 0L, composer, 0, 12);

		return Unit.INSTANCE;
	}
}
