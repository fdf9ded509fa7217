/*
 * Holds the configuration masks of a CrossfadeDrawable and builds new CrossfadeDrawables from
 * them.
 */
package core.support;

import android.graphics.drawable.Drawable;

import app.meta.Nullable2;

final class DrawableState extends Drawable.ConstantState {
  int changingConfigurations;
  int childrenChangingConfigurations;

  /**
   * Copies both masks from the source; a null source leaves both at zero.
   */
  DrawableState(@Nullable2 DrawableState state) {
    if (state != null) {
      this.changingConfigurations = state.changingConfigurations;
      this.childrenChangingConfigurations = state.childrenChangingConfigurations;
    }
  }

  @Override
  public final int getChangingConfigurations() {
    return changingConfigurations;
  }

  @Override
  public final Drawable newDrawable() {
    return new CrossfadeDrawable(this);
  }
}
