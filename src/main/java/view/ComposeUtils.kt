/*
 * Provides small helpers for views and Compose code. A producer-scope helper waits for its channel
 * to close and then runs cleanup. Inline argument and null checks throw at once on bad input. A
 * layout check rejects unbounded scroll constraints. A tooltip helper uses the platform call on
 * newer Android and the static TooltipHandler instances on older releases. A dialog helper
 * preselects the current edge-effect option in a single-choice list.
 */
package view

import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Constraints
import app.files.AppUtils
import app.project2.EdgeEffectHelper
import app.terminal.ui.ThemeSelector
import com.daltalin.core.FileOpener
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

const val TREE_TAG = "tree"

/** Suspends until this producer's channel is closed, then runs [block]. */
suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
  // Only the producer's own Job passes this check, so a call from a child coroutine throws
  // IllegalStateException.
  check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
  try {
    // There is no timeout: the wait ends when the channel closes or when the coroutine is
    // cancelled.
    suspendCancellableCoroutine<Unit> { cont ->
      invokeOnClose {
        cont.resume(Unit)
      }
    }
  } finally {
      // Because this is in finally, block runs both on a normal close and on cancellation.
      block()
    }
  }

/**
 * The message comes before the condition, which is the reverse of Kotlin's require.
 */
internal inline fun checkArgument(message: String, success: Boolean) {
    if (!success) {
      throw IllegalArgumentException(message)
    }
  }

internal fun checkNonNegative(value: Int) {
  // Zero passes; a negative value throws with no message.
  if (value < 0) {
    throw IllegalArgumentException()
  }
}

internal inline fun checkNotNull(message: String, reference: Any?) {
  // This only throws and returns nothing, so it gives the caller no smart cast.
  if (reference == null) {
    throw NullPointerException(message)
  }
}

internal fun verifyScrollConstraints(
  constraints: Constraints,
  orientation: Orientation,
) {
  // Vertical checks maxHeight; any other orientation checks maxWidth. An infinite maximum makes
  // check throw IllegalStateException.
  if (orientation == Orientation.Vertical) {
    check(constraints.maxHeight != Constraints.Infinity) {
      "Vertically scrollable component was measured " +
        "with an infinity maximum height constraints, " +
        "which is disallowed. One of the common reasons " +
        "is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). " +
        "If you want to add a header before the list of items please add a header as a " +
        "separate item() before the main items() inside the LazyColumn scope. " +
        "There are could be other reasons for this to happen: your ComposeView " +
        "was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(" +
        "unbounded = true) or wrote a custom layout. Please try to remove the source of " +
        "infinite constraints in the hierarchy above the scrolling container."
    }
  } else {
    check(constraints.maxWidth != Constraints.Infinity) {
      "Horizontally scrollable component was measured " +
        "with an infinity maximum width constraints, " +
        "which is disallowed. One of the common reasons " +
        "is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). " +
        "If you want to add a header before the list of items please add a header as a " +
        "separate item() before the main items() inside the LazyRow scope. " +
        "There are could be other reasons for this to happen: your ComposeView " +
        "was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(" +
        "unbounded = true) or wrote a custom layout. Please try to remove the source of " +
        "infinite constraints in the hierarchy above the scrolling container."
    }
  }
}

/** Set tooltip text similar to that of [View.setTooltipText] for given [view]. */
fun setTooltipText(view: View, tooltipText: CharSequence?) {
  // On API 26 and later the work is delegated and the fallback below is skipped.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    LiteralPalette.setTooltipText(view, tooltipText)
    return
  }
  val hoverInstance = TooltipHandler.hoverInstance
  // On older releases, the hover tooltip is cleared first if it belongs to this view.
  if (hoverInstance != null && hoverInstance.view == view) {
    TooltipHandler.setCurrent(null)
  }

  // isEmpty is true for both null and "", so either one strips the long-click and hover listeners.
  if (TextUtils.isEmpty(tooltipText)) {
    val longClickInstance = TooltipHandler.longClickInstance
    if (longClickInstance != null && longClickInstance.view == view) {
      longClickInstance.hide()
    }
    view.setOnLongClickListener(null)
    view.isLongClickable = false
    view.setOnHoverListener(null)
  } else {
    // The new object is discarded. The !! cannot fail here because null took the other branch.
    TooltipHandler(view, tooltipText!!)
  }
}

fun showOptionsDialog(context: FileOpener, useContextEffect: Boolean, settings: EdgeEffectHelper) {
  // The list order must match the indices 0 to 3 in the when below.
  val strings = arrayOf(
    R.string.title_edge_effect_default,
    R.string.title_edge_effect_none,
    R.string.title_edge_effect_stretch,
    R.string.title_edge_effect_glow,
  ).toList()
  // The when has no else, so these four cases cover every Effect. For example, StretchEdgeEffect
  // gives 2, so the third option is preselected.
  val currentIndex = when (if (useContextEffect) settings.createContextEffect(context) else settings.obtainEffect(context)) {
    EdgeEffectFactory.Effect.EdgeEffect -> 0
    EdgeEffectFactory.Effect.NoEdgeEffects -> 1
    EdgeEffectFactory.Effect.StretchEdgeEffect -> 2
    EdgeEffectFactory.Effect.GlowEdgeEffect -> 3
  }
  val listener = ThemeSelector(context, useContextEffect, settings)
  // Resource IDs become strings in the same order, and the dialog is shown with a null title.
  AppUtils.showSingleChoiceDialog(context, null, strings.map(context::getString), currentIndex, listener)
}
