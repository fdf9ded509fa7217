/*
 * Lifecycle step that, when attached, calls onStart on the delegate that FragmentHost.getDelegate
 * returns for the captured host, and reports 4 from getState.
 */
package app.fragment;

final class LifecycleStateDelegate implements LifecycleCallback {
    final FragmentHost delegate;

    LifecycleStateDelegate(FragmentHost fragmentHost) {
        this.delegate = fragmentHost;
    }

    @Override
    public final void attach(ViewHost viewHost) {
        FragmentHost.getDelegate(this.delegate).onStart();
    }

    @Override
    public final int getState() {
        return 4;
    }
}
