/*
 * Supplies twenty shared three-argument callbacks, each of which renders one fixed string resource
 * as button text through a UI composer. invoke switches on the index set at construction. It
 * ignores its first argument, casts the second to the composer and the third to the change flags,
 * and passes both with a resource id to buttonLabel. Several indices map to the same resource id,
 * so some instances render the same text.
 */
package app.filemanager;

import compose.UiComposer;
import kotlin.Unit;
import fling.TextLabel;
import functions.ActionsSlot;
import strings.StringResources;

public final class ButtonContent implements ActionsSlot {
  /**
   * Each preset instance holds the index that picks its case in invoke; content19, and any index
   * above 18, falls to the default case.
   */
  public static final ButtonContent content0 = new ButtonContent(0);
  public static final ButtonContent content1 = new ButtonContent(1);
  public static final ButtonContent content2 = new ButtonContent(2);
  public static final ButtonContent content3 = new ButtonContent(3);
  public static final ButtonContent content4 = new ButtonContent(4);
  public static final ButtonContent content5 = new ButtonContent(5);
  public static final ButtonContent content6 = new ButtonContent(6);
  public static final ButtonContent content7 = new ButtonContent(7);
  public static final ButtonContent content8 = new ButtonContent(8);
  public static final ButtonContent content9 = new ButtonContent(9);
  public static final ButtonContent content10 = new ButtonContent(10);
  public static final ButtonContent content11 = new ButtonContent(11);
  public static final ButtonContent content12 = new ButtonContent(12);
  public static final ButtonContent content13 = new ButtonContent(13);
  public static final ButtonContent content14 = new ButtonContent(14);
  public static final ButtonContent content15 = new ButtonContent(15);
  public static final ButtonContent content16 = new ButtonContent(16);
  public static final ButtonContent content17 = new ButtonContent(17);
  public static final ButtonContent content18 = new ButtonContent(18);
  public static final ButtonContent content19 = new ButtonContent(19);

  /**
   * Set once at construction and read on every invoke call to choose the string resource.
   */
  public final int index;

  public ButtonContent(int index) {
    this.index= index;}

  @Override
  public final Object invoke(Object o1, Object o2, Object o3) {
    // The first argument is never read, and every case returns Unit.INSTANCE, so a caller gets no
    // value back from the callback.
    int intValue;
    switch(index) {
      case 0:
        // The third argument must be a Number or the cast throws ClassCastException; its int value
        // carries the change flags that buttonLabel tests.
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886131);
        return Unit.INSTANCE;
      case 1:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886210);
        return Unit.INSTANCE;
      case 2:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886124);
        return Unit.INSTANCE;
      case 3:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886155);
        return Unit.INSTANCE;
      case 4:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886124);
        return Unit.INSTANCE;
      case 5:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886204);
        return Unit.INSTANCE;
      case 6:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886124);
        return Unit.INSTANCE;
      case 7:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886124);
        return Unit.INSTANCE;
      case 8:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886138);
        return Unit.INSTANCE;
      case 9:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886124);
        return Unit.INSTANCE;
      case 10:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886124);
        return Unit.INSTANCE;
      case 11:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886114);
        return Unit.INSTANCE;
      case 12:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886124);
        return Unit.INSTANCE;
      case 13:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886598);
        return Unit.INSTANCE;
      case 14:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886124);
        return Unit.INSTANCE;
      case 15:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886124);
        return Unit.INSTANCE;
      case 16:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886131);
        return Unit.INSTANCE;
      case 17:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886124);
        return Unit.INSTANCE;
      case 18:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886183);
        return Unit.INSTANCE;
      // Index 19 and every other index without its own case, negatives included, use the same
      // resource id as many of the cases above.
      default:
        intValue = ((Number) o3).intValue();
        buttonLabel((UiComposer) o2, intValue, 2131886124);
        return Unit.INSTANCE;
    }
  }

  // Shows the button text unless the composer can skip this group.
  private static void buttonLabel(UiComposer composer, int changed, int textRes) {
    // Only bit values 16 and 1 of the flags are checked. For changed 16, 16 & 0x11 is 16, so a
    // composer that reports skipping jumps to the end of its group. For changed 17 the result is
    // 17, and the text is rendered again.
    if ((changed & 0x11) == 16 && composer.isSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The string is looked up through the composer by resource id, and the remaining styling
      // arguments are passed as null, zero or false.
      TextLabel.render(StringResources.get(composer, textRes), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, null, composer, 0, 0, 131070);
    }
  }
}
