/*
 * Connects the options dialog's callbacks to AvatarManager for the fragment's activity: onStart
 * clears the avatar, onComplete starts picking one, onCancel does nothing.
 */
package app.settings.ui;

import app.util.AvatarManager;

import app.callback.StatusListener;

class WordInputStatusListener implements StatusListener {

    final WordInputFragment fragment;

    WordInputStatusListener(final WordInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        AvatarManager.clearAvatar(fragment.getActivity());
    }

    @Override
    public void onComplete() {
        AvatarManager.pickAvatar(fragment.getActivity());
    }

    @Override
    public void onCancel() {
        // Do nothing.
    }
}
