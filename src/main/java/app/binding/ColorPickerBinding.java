/*
 * Typed holder for the views of the color-picker layout. It inflates that layout, or takes a root
 * that is already inflated, then finds each required child by ID and keeps it in a final public
 * field. Both inflate overloads end in bind, which either returns a complete holder or throws, so
 * a returned instance never lacks a child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.R;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import viewbinder.AudioSessionManager;
import viewbinder.LayoutBinding;

import app.meta.NonNull;
import app.meta.Nullable2;

public final class ColorPickerBinding implements LayoutBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final AlphaSlideBar alphaSlideBar;

  @NonNull
  public final FrameLayout alphaSlideBarLayout;

  @NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  @NonNull
  public final FrameLayout brightnessSlideBarLayout;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final FrameLayout colorPickerLayout;

  @NonNull
  public final Space space;

  /**
   * Private so that instances come only from bind, after every child lookup has succeeded.
   */
  private ColorPickerBinding(@NonNull ScrollView rootView, @NonNull AlphaSlideBar alphaSlideBar,
      @NonNull FrameLayout alphaSlideBarLayout, @NonNull BrightnessSlideBar brightnessSlideBar,
      @NonNull FrameLayout brightnessSlideBarLayout, @NonNull ColorPickerView colorPickerView,
      @NonNull FrameLayout colorPickerLayout, @NonNull Space space) {
    this.root = rootView;
    this.alphaSlideBar = alphaSlideBar;
    this.alphaSlideBarLayout = alphaSlideBarLayout;
    this.brightnessSlideBar = brightnessSlideBar;
    this.brightnessSlideBarLayout = brightnessSlideBarLayout;
    this.colorPickerView = colorPickerView;
    this.colorPickerLayout = colorPickerLayout;
    this.space = space;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable2 ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. When attachToParent
    // is true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.colorPicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the child that was missing.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out of the labeled block
    // before construction. For example, if the alpha slide bar is found but its layout is not, id
    // is still alphaSlideBarLayout when the throw is reached.
    missingId: {
      id = R.id.alphaSlideBar;
      AlphaSlideBar alphaSlideBar = AudioSessionManager.findChildView(rootView, id);
      if (alphaSlideBar == null) {
        break missingId;
      }

      id = R.id.alphaSlideBarLayout;
      FrameLayout alphaSlideBarLayout = AudioSessionManager.findChildView(rootView, id);
      if (alphaSlideBarLayout == null) {
        break missingId;
      }

      id = R.id.brightnessSlideBar;
      BrightnessSlideBar brightnessSlideBar = AudioSessionManager.findChildView(rootView, id);
      if (brightnessSlideBar == null) {
        break missingId;
      }

      id = R.id.brightnessSlideBarLayout;
      FrameLayout brightnessSlideBarLayout = AudioSessionManager.findChildView(rootView, id);
      if (brightnessSlideBarLayout == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = AudioSessionManager.findChildView(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.colorPickerLayout;
      FrameLayout colorPickerLayout = AudioSessionManager.findChildView(rootView, id);
      if (colorPickerLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = AudioSessionManager.findChildView(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root itself is cast to ScrollView, so a root of any other type fails with
      // ClassCastException even when every child is present.
      return new ColorPickerBinding((ScrollView) rootView, alphaSlideBar, alphaSlideBarLayout,
          brightnessSlideBar, brightnessSlideBarLayout, colorPickerView, colorPickerLayout, space);
    }
    // Reached only through a break; the message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
