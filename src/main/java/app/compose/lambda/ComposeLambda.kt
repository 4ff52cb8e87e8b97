/*
 * Implements many unrelated two-argument callbacks in one class, choosing the behaviour by
 * caseIndex and reading whatever each case needs from the single captured object. The cases cover
 * a modifier-materializing fold step, snapshot change handlers for an observer, a recomposer and a
 * channel, composable bodies that skip when they can, a menu transform origin, drag forwarding, a
 * flow context check, alignment and an exit predicate. Each case casts its arguments and capture
 * to the types it expects, so a caseIndex paired with the wrong capture fails with a
 * ClassCastException. The cases share no state beyond the capture.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose.lambda

import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import animation.ExitSpec
import draw.ClipModifiers
import foundation.IndicationModifiers
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import layout.Boxes
import material.IndicatorInteractionSource
import material.MaterialShapes
import ripple.Ripples
import text.DragObserver
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min

class ComposeLambda(val caseIndex: Int, val capture: Any?) : Lambda<Any?>(2),
  Function2<Any?, Any?, Any?> {
  /**
   * Branches 10, 1 and 2 and the default return a Modifier, an alignment offset, a fold count and
   * a Boolean; every other branch returns Unit.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
      // This is a fold step: a ComposedModifier is replaced by the result of calling its factory
      // with the captured composer, and that result is materialized again so nested composed
      // modifiers are expanded before being appended to the accumulator.
      10 -> {
        val acc = p1 as Modifier
        var element: Modifier = p2 as Modifier.Element
        if (element is ComposedModifier) {
          val factory = element.factory as Modifier.(Composer, Int) -> Modifier
          val composer = (capture as Composer)
          element = composer.materialize(factory(Modifier.Companion, composer, 0))
        }
        return acc.then(element)
      }
      9 -> {
        val changed = p1 as Set<Any>
        val observer = (capture as SnapshotStateObserver)
        // This is a compare-and-set retry loop: pending changes grow from null to this set, then
        // to a list of two sets, then to longer lists, and the loop retries whenever another
        // thread swapped the value between get and compareAndSet.
        while (true) {
          val pendingChanges = observer.pendingChanges
          val oldValue = pendingChanges.get()
          val elements: Any = when (oldValue) {
            null -> {
              changed
            }
            is Set<*> -> listOf(oldValue, changed)
            is List<*> -> oldValue + listOf(changed)
            else -> composeRuntimeError("Unexpected notification")
          }
          if (pendingChanges.compareAndSet(oldValue, elements)) break
        }
        // The executor is called only when draining found work, so it receives a single scheduled
        // action rather than one per notification.
        if (observer.drainChanges()) {
          observer.onChangedExecutor(ComposeAction(29, observer))
        }
        return Unit
      }
      8 -> {
        val changed = p1 as Set<Any>
        val iterator = changed.iterator()
        // The whole set is sent at most once, as soon as one value is either not a StateObjectImpl
        // or was read in the tested reader kind; if every value fails that test, nothing is sent.
        while (iterator.hasNext()) {
          val value = iterator.next()
          if (value is StateObjectImpl) {
            if (!value.isReadIn(ReaderKind(4))) continue
          }
          (capture as SendChannel<Set<Any>>).trySend(changed)
          return Unit
        }
        return Unit
      }
      7 -> {
        val changed = p1 as Set<Any>
        val realState = (capture as Recomposer)
        var continuation: CancellableContinuation<Unit>? = null
        synchronized(realState.stateLock) {
          // Changes are recorded only while the recomposer state is at least Idle; in lower states
          // the set is ignored and no continuation is derived.
          if (realState._state.value >= Recomposer.State.Idle) {
            // The IdentityArraySet branch reads the backing array by index up to size instead of
            // using an iterator, but it applies the same filter as the else branch.
            if (changed is IdentityArraySet<*>) {
              val array = changed.values
              val size = changed.size
              var i = 0
              while (true) {
                if (i >= size) break
                val value = array[i] as Any
                if (value is StateObjectImpl) {
                  if (!value.isReadIn(ReaderKind(1))) {
                    ++i
                    continue
                  }
                }
                realState.snapshotInvalidations.add(value)
                ++i
              }
            } else {
              val iterator = changed.iterator()
              while (iterator.hasNext()) {
                val value = iterator.next()
                if (value is StateObjectImpl) {
                  if (!value.isReadIn(ReaderKind(1))) continue
                }
                realState.snapshotInvalidations.add(value)
              }
            }
            continuation = realState.deriveStateLocked()
          }
        }
        // The continuation is resumed only after stateLock has been released, so the waiting
        // coroutine is not resumed while the lock is held.
        continuation?.resume(Unit)
        return Unit
      }
      6 -> {
        val composer = (p1 as Composer)
        if ((((p2 as Number).toInt() and 11) != 2) || !composer.skipping) {
          throw NullPointerException()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      5 -> {
        val composer = (p1 as Composer)
        // The box is emitted unless the masked flag equals 2 and the composer is skipping, in
        // which case the group is skipped and the previous output is kept.
        if ((((p2 as Number).toInt() and 3) != 2) || !composer.skipping) {
          val modifier = Modifier.Companion.layoutId("indicatorRipple")
          val clipped = ClipModifiers.clip(modifier, MaterialShapes.fromToken(composer, 5))
          val ripple = Ripples.rememberRipple(false, 0.0f, 0L, composer, 0, 7)
          Boxes.box(
              IndicationModifiers.indication(clipped, capture as IndicatorInteractionSource, ripple),
              composer,
              0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      // Each pivot is 0 when the menu lies wholly after the parent on that axis, stays 1 when it
      // lies wholly before it, and otherwise is the middle of the overlap as a fraction of the
      // menu size. For example, with parent x 0..100 and menu x 50..250, the mid is (50+100)/2 =
      // 75, giving pivotX (75-50)/200 = 0.125. A zero-size menu gives 0.
      4 -> {
        val parentBounds = p1 as IntRect
        val menuBounds = p2 as IntRect
        var pivotX = 1.0f
        if (menuBounds.left < parentBounds.right) {
          if (menuBounds.right <= parentBounds.left) {
            pivotX = 1.0f
          } else {
            // The midpoint uses integer division before the float conversion, so odd sums round
            // toward zero.
            pivotX = if ((menuBounds.right - menuBounds.left) != 0) {
              val intersectionMidX = (max(parentBounds.left, menuBounds.left) + min(parentBounds.right, menuBounds.right)) / 2
              (intersectionMidX - menuBounds.left).toFloat() / (menuBounds.right - menuBounds.left)
            } else {
              0.0f
            }
          }
        } else {
          pivotX = 0.0f
        }
        var pivotY = 1.0f
        if (menuBounds.top < parentBounds.bottom) {
          if (menuBounds.bottom > parentBounds.top) {
            pivotY = if ((menuBounds.bottom - menuBounds.top) != 0) {
              val intersectionMidY = (max(parentBounds.top, menuBounds.top) + min(parentBounds.bottom, menuBounds.bottom)) / 2
              (intersectionMidY - menuBounds.top).toFloat() / (menuBounds.bottom - menuBounds.top)
            } else {
              0.0f
            }
          }
        } else {
          pivotY = 0.0f
        }
        val origin = TransformOrigin(pivotX, pivotY)
        (capture as MutableState<TransformOrigin>).value = origin
        return Unit
      }
      3 -> {
        val dragAmount = (p2 as Offset)
        (capture as DragObserver).onDrag(dragAmount)
        return Unit
      }
      // This is a fold over the emission context: it counts matching elements, and Int.MIN_VALUE
      // marks an element that differs from the one in the collect context.
      2 -> {
        val count = (p1 as Number).toInt()
        val element = p2 as CoroutineContext.Element
        val key = element.key
        val collectElement = (capture as SafeCollector<*>).collectContext[key]
        if (key === Job) {
          val collectJob = collectElement as Job?
          // Walks up through scope coroutines until the collecting job or another job is reached
          var currentJob: Job? = element as Job
          var emissionParentJob: Job? = null
          // Scope coroutines are transparent here: the walk climbs their parents and stops at the
          // collecting job or the first job that is not a ScopeCoroutine.
          while (currentJob != null) {
            if (currentJob === collectJob || currentJob !is ScopeCoroutine<*>) {
              emissionParentJob = currentJob
              break
            }
            currentJob = currentJob.parent
          }
          if (emissionParentJob !== collectJob) {
            throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParentJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
          }
          // The Job element counts as a match only when the collect context also has a Job.
          return if (collectJob != null) (count + 1) else count
        } else if (element !== collectElement) {
          return Int.MIN_VALUE
        } else {
          return (count + 1)
        }
      }
      1 -> {
        val size = (p1 as IntSize)
        val layoutDirection = (p2 as LayoutDirection)
        // A zero-size box is aligned inside the given size, which gives the alignment point
        // itself. For a centred alignment, a 100x50 size yields (50, 25).
        return (capture as Alignment).align(IntSize.Zero, size, layoutDirection)
      }
      0 -> {
        val composer = (p1 as Composer)
        // The captured content is rendered unless the masked flag equals 2 and the composer is
        // skipping.
        if ((((p2 as Number).toInt() and 11) != 2) || !composer.skipping) {
          (capture as ComposableContent).render(composer, 8)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        // This returns true only when both the current and target states are PostExit and the
        // captured spec's hold flag is false.
        val current = p1 as EnterExitState
        val target = p2 as EnterExitState
        return current == EnterExitState.PostExit && target == EnterExitState.PostExit && !(capture as ExitSpec).data.hold
      }
    }
  }
}
