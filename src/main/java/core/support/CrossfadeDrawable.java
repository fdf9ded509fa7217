/*
 * Draws two child drawables on the same bounds and, once a transition is started, fades the first
 * out while fading the second in over a fixed 250 milliseconds. startTransition only marks the
 * state; draw takes the start time on its next call, computes the blend and redraws each frame
 * until done. The children report invalidation and scheduling back through this drawable, and they
 * share its bounds and color filter.
 */
package core.support;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import app.meta.Nullable2;
import core.annotation.ReturnsRetained;

/** A {@link Drawable} that can perform a cross fade transition between two Drawables. */
public final class CrossfadeDrawable extends Drawable implements Drawable.Callback {
  // No transition in progress.
  private static final int STATE_NONE = 0;
  // Transition requested; the start time is taken on the next draw.
  private static final int STATE_STARTING = 1;
  // Transition running.
  private static final int STATE_RUNNING = 2;

  /**
   * Moves from NONE to STARTING in startTransition, from STARTING to RUNNING on the next draw, and
   * from RUNNING back to NONE once the elapsed time reaches the duration.
   */
  private int transitionState = STATE_NONE;

  private Drawable start;
  private Drawable end;
  private int alpha = 0xFF;
  /**
   * Alpha of the end child: 0 shows only the start, and a value equal to alpha shows only the end.
   */
  private int currentAlpha = 0;
  private long startTime;
  private int fromAlpha;
  private int transitionDuration;
  private boolean crossFade = true; // Never changed, so cross-fading is always on

  private DrawableState state;
  private int cachedOpacity;
  private boolean constantStateAvailable;
  private boolean constantStateChecked;
  private boolean mutated;
  private boolean opacityResolved;

  /**
   * Constructor
   *
   * @param start the 'from' side of the transition
   * @param end the 'to' side of the transition
   */
  public CrossfadeDrawable(@Nullable2 Drawable start, @Nullable2 Drawable end) {
    state = new DrawableState(null);
    // A null side is replaced by a shared drawable that draws nothing, so later calls need no null
    // checks.
    if (start == null) {
      start = EmptyDrawable.getInstance();
    }
    this.start = start;
    start.setCallback(this);
    state.childrenChangingConfigurations |= start.getChangingConfigurations();

    if (end == null) {
      end = EmptyDrawable.getInstance();
    }
    this.end = end;
    end.setCallback(this);
    state.childrenChangingConfigurations |= end.getChangingConfigurations();
  }

  CrossfadeDrawable(@Nullable2 DrawableState state) {
    this.state = new DrawableState(state);
  }

  /** Returns the 'to' side of the transition */
  public final Drawable getEnd() {
    return end;
  }

  /** Begins the transition from the 'from' side to the 'to' side. The duration is fixed. */
  public final void startTransition(int duration) {
    fromAlpha = alpha;
    currentAlpha = 0;
    transitionDuration = 250;
    transitionState = STATE_STARTING;
    invalidateSelf();
  }

  /**
   * Whether both of the Drawables have a constant state.
   *
   * <p>The result is computed once and then cached.
   */
  public final boolean hasConstantStates() {
    if (!constantStateChecked) {
      constantStateAvailable = start.getConstantState() != null && end.getConstantState() != null;
      constantStateChecked = true;
    }

    return constantStateAvailable;
  }

  @Override
  public final void draw(Canvas canvas) {
    boolean done = true;
    float progress = 0f;

    switch (transitionState) {
      case STATE_STARTING:
        startTime = SystemClock.uptimeMillis();
        transitionState = STATE_RUNNING;
        done = false;
        break;
      case STATE_RUNNING:
        if (startTime >= 0) {
          // Example: fromAlpha 255 and 125 ms elapsed give progress 0.5 and currentAlpha 127; at
          // 250 ms or later progress clamps to 1 and currentAlpha becomes 255.
          progress = (float) (SystemClock.uptimeMillis() - startTime) / transitionDuration;
          done = progress >= 1f;
          if (done) {
            transitionState = STATE_NONE;
          }
          progress = Math.min(progress, 1f);
          currentAlpha = (int) (0 + fromAlpha * progress);
        }
        break;
    }

    int tempAlpha = currentAlpha;
    boolean crossFade = this.crossFade;
    Drawable d1 = start;
    Drawable d2 = end;

    // With no transition running, the start child is shown only while the end alpha is 0, and the
    // end child only once it has reached full alpha.
    if (done) {
      if (!crossFade || tempAlpha == 0) {
        d1.draw(canvas);
      }
      if (tempAlpha == alpha) {
        d2.setAlpha(alpha);
        d2.draw(canvas);
      }
    } else {
      if (crossFade) {
        // The start side is drawn at the remainder, so 255 minus 127 gives 128 and the two sides
        // sum to the overall alpha.
        d1.setAlpha(alpha - tempAlpha);
      }
      d1.draw(canvas);
      if (crossFade) {
        d1.setAlpha(alpha);
      }
      if (tempAlpha > 0) {
        d2.setAlpha(tempAlpha);
        d2.draw(canvas);
        d2.setAlpha(alpha);
      }
      invalidateSelf();
    }
  }

  @Override
  public final int getChangingConfigurations() {
    return super.getChangingConfigurations()
        | state.changingConfigurations
        | state.childrenChangingConfigurations;
  }

  @Override
  @Nullable2
  public final ConstantState getConstantState() {
    // The state's changing configurations are refreshed before it is handed out; if either child
    // lacks a constant state, null is returned.
    if (hasConstantStates()) {
      state.changingConfigurations = getChangingConfigurations();
      return state;
    }
    return null;
  }

  @Override
  public final int getIntrinsicHeight() {
    // An empty side reports -1 as its intrinsic size, so the maximum picks the real child's size.
    return Math.max(start.getIntrinsicHeight(), end.getIntrinsicHeight());
  }

  @Override
  public final int getIntrinsicWidth() {
    return Math.max(start.getIntrinsicWidth(), end.getIntrinsicWidth());
  }

  @Override
  public final int getOpacity() {
    if (!opacityResolved) {
      // Computed from the children once, so later opacity changes in either child are not picked
      // up.
      cachedOpacity = Drawable.resolveOpacity(start.getOpacity(), end.getOpacity());
      opacityResolved = true;
    }
    return cachedOpacity;
  }

  @Override
  public final void invalidateDrawable(Drawable who) {
    Callback callback = getCallback();
    if (callback != null) {
      callback.invalidateDrawable(this);
    }
  }

  @Override
  @ReturnsRetained
  public final Drawable mutate() {
    // Mutates both children only the first time, and throws IllegalStateException when either
    // child has no constant state.
    if (!mutated && super.mutate() == this) {
      if (!hasConstantStates()) {
        throw new IllegalStateException(
            "One or more children of this LayerDrawable does not have constant state; this drawable cannot be mutated.");
      }
      start.mutate();
      end.mutate();
      mutated = true;
    }
    return this;
  }

  @Override
  protected final void onBoundsChange(Rect bounds) {
    start.setBounds(bounds);
    end.setBounds(bounds);
  }

  @Override
  public final void scheduleDrawable(Drawable who, Runnable what, long when) {
    Callback callback = getCallback();
    if (callback != null) {
      callback.scheduleDrawable(this, what, when);
    }
  }

  @Override
  public final void setAlpha(int alpha) {
    // When the end child is fully shown, its alpha follows the new overall alpha; for example,
    // setAlpha(100) after a finished fade draws the end at 100.
    if (currentAlpha == this.alpha) {
      currentAlpha = alpha;
    }
    this.alpha = alpha;
    invalidateSelf();
  }

  @Override
  public final void setColorFilter(@Nullable2 ColorFilter colorFilter) {
    start.setColorFilter(colorFilter);
    end.setColorFilter(colorFilter);
  }

  @Override
  public final void unscheduleDrawable(Drawable who, Runnable what) {
    Callback callback = getCallback();
    if (callback != null) {
      callback.unscheduleDrawable(this, what);
    }
  }
}
