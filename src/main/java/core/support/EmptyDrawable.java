package core.support;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import app.meta.Nullable2;

/**
 * {@code Drawable} that draws nothing. Used by {@link CrossfadeDrawable} in place of a missing
 * child.
 */
final class EmptyDrawable extends Drawable {
  /**
   * One shared instance stands in for every missing child, since it holds no state.
   */
  private static final EmptyDrawable INSTANCE = new EmptyDrawable();
  private static final EmptyConstantState CONSTANT_STATE = new EmptyConstantState();

  private EmptyDrawable() {}

  static EmptyDrawable getInstance() {
    return INSTANCE;
  }

  @Override
  public final void draw(Canvas canvas) {
    // Do nothing, we don't have any content
  }

  @Override
  public final int getOpacity() {
    // Transparent lets resolveOpacity in CrossfadeDrawable treat this side as contributing
    // nothing.
    return PixelFormat.TRANSPARENT;
  }

  @Override
  public final void setAlpha(int alpha) {
    // Do nothing, we don't have any content
  }

  @Override
  public final void setColorFilter(@Nullable2 ColorFilter colorFilter) {
    // Do nothing, we don't have any content
  }

  @Override
  public final ConstantState getConstantState() {
    // A non-null constant state keeps CrossfadeDrawable.hasConstantStates true when a child is
    // missing.
    return CONSTANT_STATE;
  }
}
