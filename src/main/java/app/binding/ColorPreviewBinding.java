/*
 * Typed holder for the color-preview layout. inflate produces the root, and bind looks up the
 * single image child by ID, throwing if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.skydoves.colorpickerview.R;

import viewbinder.AudioSessionManager;
import viewbinder.LayoutBinding;

import app.meta.NonNull;
import app.meta.Nullable2;

public final class ColorPreviewBinding implements LayoutBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout container;

  private ColorPreviewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView image,
      @NonNull FrameLayout container) {
    this.root = rootView;
    this.image = image;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ColorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.colorPreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = AudioSessionManager.findChildView(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The container is the root view itself, not a separate child, so container and getRoot
      // return the same FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      return new ColorPreviewBinding((FrameLayout) rootView, image, container);
    }
    // Reached only when the image lookup returns null; the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
