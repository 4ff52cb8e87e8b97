/*
 * Builds one ActionKey for each shared ActionSet content object, pairs each with a fixed integer
 * key and a false flag, and exposes them as static fields. All of this runs once, during class
 * initialization. The static block runs first and builds a key around RenderContext.INSTANCE; the
 * fields are then built in declaration order.
 */
package app.filemanager;

import app.persistent.ActionKey;

/**
 * Compose lambda instances.
 */
public abstract class ComposeLambdas {
  static {
    // The key built here is stored in no field, so only the effect of its construction remains.
    new ActionKey(-1233287295, RenderContext.INSTANCE, false);
  }

  /**
   * Field numbers do not follow content numbers: composable02 wraps content10, composable03 to
   * composable09 wrap content17 to content23, composable10 to composable19 wrap content0 to
   * content9, and composable20 to composable25 wrap content11 to content16.
   */
  public static final ActionKey composable02 = new ActionKey(1957284149, ActionSet.content10, false);
  public static final ActionKey composable03 = new ActionKey(974206892, ActionSet.content17, false);
  public static final ActionKey composable04 = new ActionKey(-1389000508, ActionSet.content18, false);
  public static final ActionKey composable05 = new ActionKey(-96250105, ActionSet.content19, false);
  public static final ActionKey composable06 = new ActionKey(597929027, ActionSet.content20, false);
  public static final ActionKey composable07 = new ActionKey(-279228448, ActionSet.content21, false);
  public static final ActionKey composable08 = new ActionKey(1510758951, ActionSet.content22, false);
  public static final ActionKey composable09 = new ActionKey(693450090, ActionSet.content23, false);
  public static final ActionKey composable10 = new ActionKey(168427682, ActionSet.content0, false);
  public static final ActionKey composable11 = new ActionKey(-1246985307, ActionSet.content1, false);
  public static final ActionKey composable12 = new ActionKey(1489019711, ActionSet.content2, false);
  public static final ActionKey composable13 = new ActionKey(1997550556, ActionSet.content3, false);
  public static final ActionKey composable14 = new ActionKey(-1035450470, ActionSet.content4, false);
  public static final ActionKey composable15 = new ActionKey(-1651680393, ActionSet.content5, false);
  public static final ActionKey composable16 = new ActionKey(507608779, ActionSet.content6, false);
  public static final ActionKey composable17 = new ActionKey(-907804210, ActionSet.content7, false);
  public static final ActionKey composable18 = new ActionKey(374858316, ActionSet.content8, false);
  public static final ActionKey composable19 = new ActionKey(1462447055, ActionSet.content9, false);
  public static final ActionKey composable20 = new ActionKey(-32321113, ActionSet.content11, false);
  public static final ActionKey composable21 = new ActionKey(512878634, ActionSet.content12, false);
  public static final ActionKey composable22 = new ActionKey(510208927, ActionSet.content13, false);
  public static final ActionKey composable23 = new ActionKey(-1021359172, ActionSet.content14, false);
  public static final ActionKey composable24 = new ActionKey(-820940350, ActionSet.content15, false);
  public static final ActionKey composable25 = new ActionKey(-312409505, ActionSet.content16, false);
}
