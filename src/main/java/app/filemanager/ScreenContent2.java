/*
 * Supplies ten shared two-argument callbacks, each of which draws a fixed piece of screen content
 * through a UI composer. invoke takes the composer as its first argument and the change flags as
 * its second, then switches on the index set at construction. Most cases show a string resource as
 * text through label. Cases 5, 7 and the default draw an icon instead, behind the same skip check.
 */
package app.filemanager;

import androidx.compose.foundation.layout.SizeKt;
import graphics.ColorUtils;
import compose.UiComposer;
import kotlin.Unit;
import fling.EscapeSequenceStyles;
import fling.TextLabel;
import functions.Function2;
import glyphs.GlyphSet;
import icons.ArchiveSearch;
import strings.StringResources;

// Shared content objects for composable lambdas
public final class ScreenContent2 implements Function2 {
  /**
   * content9, and any index without its own case, reaches the default case, which draws the
   * ArchiveSearch default icon with no description.
   */
  public static final ScreenContent2 content0 = new ScreenContent2(0);
  public static final ScreenContent2 content1 = new ScreenContent2(1);
  public static final ScreenContent2 content2 = new ScreenContent2(2);
  public static final ScreenContent2 content3 = new ScreenContent2(3);
  public static final ScreenContent2 content4 = new ScreenContent2(4);
  public static final ScreenContent2 content5 = new ScreenContent2(5);
  public static final ScreenContent2 content6 = new ScreenContent2(6);
  public static final ScreenContent2 content7 = new ScreenContent2(7);
  public static final ScreenContent2 content8 = new ScreenContent2(8);
  public static final ScreenContent2 content9 = new ScreenContent2(9);

  /**
   * Set once at construction and read on every invoke call to choose which content is drawn.
   */
  public final int index;

  public ScreenContent2(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (index) {
      case 0:
        // The second argument must be a Number or the cast throws ClassCastException.
        label((UiComposer) p1, ((Number) p2).intValue(), 2131886221);
        return Unit.INSTANCE;

      case 1:
        // Cases 1 and 3 use the same resource id, so they show the same text.
        label((UiComposer) p1, ((Number) p2).intValue(), 2131886395);
        return Unit.INSTANCE;

      case 2:
        label((UiComposer) p1, ((Number) p2).intValue(), 2131886235);
        return Unit.INSTANCE;

      case 3:
        label((UiComposer) p1, ((Number) p2).intValue(), 2131886395);
        return Unit.INSTANCE;

      case 4:
        label((UiComposer) p1, ((Number) p2).intValue(), 2131886119);
        return Unit.INSTANCE;

      case 5: {
        UiComposer composer = (UiComposer) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // Unlike the icons in case 7 and the default, this icon gets a content description
          // looked up by resource id, a size modifier built from the value 48, and a fixed ARGB
          // color.
          EscapeSequenceStyles.icon(ArchiveSearch.defaultIcon(), StringResources.get(composer, 2131886383),
              SizeKt.i(e0.m_2.b, 48), ColorUtils.fromArgb(4294826037L), composer, 3456, 0);
        }
        return Unit.INSTANCE;
      }

      case 6:
        label((UiComposer) p1, ((Number) p2).intValue(), 2131886202);
        return Unit.INSTANCE;

      case 7: {
        UiComposer composer = (UiComposer) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd();
        } else {
          EscapeSequenceStyles.icon(GlyphSet.icon(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
      }

      case 8:
        label((UiComposer) p1, ((Number) p2).intValue(), 2131886404);
        return Unit.INSTANCE;

      default: {
        UiComposer composer = (UiComposer) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd();
        } else {
          EscapeSequenceStyles.icon(ArchiveSearch.defaultIcon(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
      }
    }
  }

  // Shows the text unless the composer can skip this group.
  private static void label(UiComposer composer, int changed, int textRes) {
    // Only the two low bits of the flags count. For changed 2 or 6 the result is 2, so a skipping
    // composer jumps to its group end. For changed 3 the result is 3, and the text is rendered.
    if ((changed & 3) == 2 && composer.isSkipping()) {
      composer.skipToGroupEnd();
    } else {
      TextLabel.render(StringResources.get(composer, textRes), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, null, composer, 0, 0, 131070);
    }
  }
}
