/*
 * Adapts one class to many callback interfaces, with the int type chosen at construction picking
 * the branch taken by applyAnimatedValue, provide and invoke. The other callbacks behave the same
 * whatever the type: transform unwraps shapes, and the two apply overloads wrap or pair their
 * arguments.
 */
package app.ui.shape;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.firebase.components.ComponentContainer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;

import com.google.android.material.carousel.MaskableFrameLayout;
import io.reactivex.rxjava3.functions.BiFunction;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexResultResponse;

import java.io.Serializable;
import java.util.concurrent.ScheduledExecutorService;

import analytics.Params;
import analytics.StateHolder;
import appearance.Shape;
import appearance.ShapeCopy;
import appearance.ShapeTransform;
import appearance.WrappedShape;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import components.ExecutorProvider;
import components.LazyValue;
import deferred.Handler;
import deferred.Result;
import kotlin.Pair;
import listeners.Callback;
import listeners.ListenerEvent;
import playback.PlayerHandle;
import io.reactivex.rxjava3.functions.Function;
import support.Checks;
import tasks.NoopTask;
import transforms.Listener;

/** Shared implementation of several callback interfaces; {@code type} selects the behavior. */
public final class ActionDispatcher
    implements ShapeTransform,
        ExecutorProvider,
        OnSuccessListener,
        OnFailureListener,
        Function,
        Listener,
        ListenerEvent,
        Handler,
        BiFunction {

  /**
   * Set once by a constructor. Each switch sends any value it does not list to its default branch.
   */
  public final int type;

  public ActionDispatcher(final int type) {
    this.type = type;
  }

  /**
   * A WrappedShape is replaced by a new ShapeCopy of its inner shape. Any other shape, and null
   * (instanceof is false for null), is returned unchanged.
   */
  @Override
  public Shape transform(final Shape shape) {
    final int unusedFlag = MaskableFrameLayout.D;
    return (shape instanceof WrappedShape)
        ? new ShapeCopy(((WrappedShape) shape).inner)
        : shape;
  }

  /**
   * The cast throws ClassCastException unless the parameter is a Callback.
   */
  @Override
  public Object apply(final Object param) {
    return new StateHolder((Callback) param);
  }

  /**
   * The animator must yield Float values, or the cast throws. Type 12 moves the view along X, 13
   * along Y, 14 scales both axes by the same value, and every other type sets alpha.
   */
  public void applyAnimatedValue(final ValueAnimator valueAnimator, final View target) {
    switch (this.type) {
      case 12:
        target.setTranslationX((Float) valueAnimator.getAnimatedValue());
        return;
      case 13:
        target.setTranslationY((Float) valueAnimator.getAnimatedValue());
        return;
      case 14:
        {
          final Float value = (Float) valueAnimator.getAnimatedValue();
          target.setScaleX(value);
          target.setScaleY(value);
          return;
        }
      default:
        target.setAlpha((Float) valueAnimator.getAnimatedValue());
        return;
    }
  }

  /**
   * Types 1, 2 and 3 read the lazily held executors a, c and b in that order, so 2 maps to c and 3
   * maps to b. Any other type yields NoopTask.INSTANCE.
   */
  @Override
  public Object provide(final ComponentContainer container) {
    switch (this.type) {
      case 1:
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
      case 2:
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
      case 3:
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
      default:
        {
          final LazyValue lazyExecutor = ExecutorsRegistrar.a;
          return NoopTask.INSTANCE;
        }
    }
  }

  @Override
  public void onFailure(final Exception ex) {}

  /**
   * Only type 9 acts: the object must be a PlayerHandle, which is sent an unexpected-error
   * ExoPlaybackException wrapping a timeout exception.
   */
  @Override
  public void invoke(final Object o) {
    switch (this.type) {
      case 9:
        {
          final PlayerHandle player = (PlayerHandle) o;
          final ExoTimeoutException timeout = new ExoTimeoutException(1);
          player.onPlayerError(ExoPlaybackException.createForUnexpected(timeout, 1003));
          return;
        }
      default:
        // The other event types need no handling.
        return;
    }
  }

  @Override
  public void onResult(final Result result) {
    Checks.check(result.get());
    throw null;
  }

  @Override
  public void onSuccess(final Object o) {
    final Void value = (Void) o;
  }

  /**
   * Type 22 matches no switch case, so applyAnimatedValue, provide and invoke take their default
   * branches.
   */
  public ActionDispatcher(final Params params, final long time) {
    this.type = 22;
  }

  /**
   * The order is fixed: the games response comes first and the result response second. Other
   * argument types fail the casts.
   */
  @Override
  public Object apply(final Object param, final Object param2) {
    return new Pair((GarroBexGamesResponse) param, (GarroBexResultResponse) param2);
  }

  public ActionDispatcher(final Params params, final Serializable value, final int type) {
    this.type = type;
  }

  /**
   * Type 24 also falls to every default branch.
   */
  public ActionDispatcher(final Params params, final String name, final long time, final long duration) {
    this.type = 24;
  }
}
