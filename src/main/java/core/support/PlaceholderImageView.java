package core.support;

import android.graphics.Canvas;
import android.widget.ImageView;

/** An {@link ImageView} whose drawing and measuring are not implemented. */
public final class PlaceholderImageView extends ImageView {

  /**
   * A null context leaves this view unusable for real layout.
   */
  protected PlaceholderImageView() {
    super(null /* context */);
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    // Both overrides always throw a NullPointerException.
    throw null;
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    throw null;
  }
}
