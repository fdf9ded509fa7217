/*
 * Listener for a FloatingGroupExpandableListView that keeps no state of its own: it has no fields
 * and only the default constructor, and the native method gets the floating group view and its
 * vertical offset.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;

public final class FloatingGroupScrollListener implements FloatingGroupExpandableListView.OnScrollFloatingGroupListener {
  static {
    NativeUtil.classes2Ini0(1615);
  }

  @Override
  public final native void onScrollFloatingGroupListener(View floatingView, int offsetY);
}
