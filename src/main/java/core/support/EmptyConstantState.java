package core.support;

import android.graphics.drawable.Drawable;

/**
 * Shared state for EmptyDrawable; every new drawable is the same singleton.
 */
final class EmptyConstantState extends Drawable.ConstantState {
  @Override
  public final int getChangingConfigurations() {
    return 0; // This drawable does not change its contents based on configuration.
  }

  @Override // ConstantState
  public final Drawable newDrawable() {
    // Returns the singleton instead of a copy, since it holds no state.
    return EmptyDrawable.getInstance();
  }
}
