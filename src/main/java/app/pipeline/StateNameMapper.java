/*
 * Function that maps a ConstraintController to the simple name of its runtime class; a null
 * argument fails the parameter check.
 */
package app.pipeline;

import kotlin.jvm.internal.Intrinsics;
import app.collections.UnitConverter;
import app.constraints.ConstraintController;
import app.functions.Function1;

public final class StateNameMapper extends UnitConverter implements Function1 {
  /**
   * Shared instance built with arity 1, matching the single argument invoke takes.
   */
  public static final StateNameMapper INSTANCE = new StateNameMapper(1);

  public StateNameMapper(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object p1) {
    ConstraintController it = (ConstraintController) p1;
    Intrinsics.checkNotNullParameter(it, "it");
    String simpleName = it.getClass().getSimpleName();
    return simpleName;
  }
}
