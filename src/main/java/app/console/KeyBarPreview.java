/*
 * Singleton composable lambda that draws the key bar preview used by ConsoleComposables.
 */
package app.console;

import app.fling.EscapeSequenceStyles;

import app.runtime.Composer;

import kotlin.Unit;

import com.google.android.gms.internal.play_billing.B_2;

import app.modifiers.ModifierHolder;

import app.functions.Function2;

public final class KeyBarPreview implements Function2 {
	public static final KeyBarPreview instance = new KeyBarPreview();

	@Override
	public final Object invoke(Object value, Object changed) {
		Composer composer = (Composer) value;
		// The value 2 in the low two bits means unchanged and not forced. Only then, and only if
		// the composer allows skipping, is drawing skipped.
		if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
			composer.skipToGroupEnd();
		} else {
			EscapeSequenceStyles.render(B_2.e0(), null, androidx.compose.foundation.layout.c_2.i(ModifierHolder.modifier, 48), 0L, composer, 432, 8);
		}
		return Unit.INSTANCE;
	}
}
