/*
 * Pull-to-refresh listener that holds a DictSearchPanel and the SwipeRefreshLayout itself;
 * SwipeRefreshLayout calls the native onRefresh when a user's swipe triggers a refresh, with both
 * references at hand.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final DictSearchPanel owner;
  public final SwipeRefreshLayout refreshLayout;

  static {
    NativeUtil.classes2Ini0(1632);
  }

  public SwipeRefreshRefreshListener(DictSearchPanel owner, SwipeRefreshLayout refreshLayout) {
    this.owner = owner;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public final native void onRefresh();
}
