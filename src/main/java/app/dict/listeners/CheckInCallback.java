/*
 * Receives a check-in result for a BookShelfFragment. The static helpers always clear the
 * fragment's checkingIn flag, then show a toast only when not silent. After a successful
 * non-silent check-in, they also call the fragment's o000oOoo.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;
import com.altatro.dict.R;
import com.altatro.dict.model.CheckInResponse;
import com.altatro.utils.EuUtil;

class CheckInCallback implements ResultCallback<CheckInResponse> {
    final BookShelfFragment fragment;
    final boolean success;

    static {
        NativeUtil.classes2Ini0(241);
    }

    CheckInCallback(final BookShelfFragment fragment, final boolean flag) {
        this.fragment = fragment;
        this.success = flag;
    }

    public static void onCheckInResult(CheckInCallback callback, boolean silent) {
        // Cleared before the silent check, so the flag resets in both modes.
        callback.fragment.checkingIn = false;
        if (!silent) {
            EuUtil.showToast(callback.fragment.getActivity(),
                    callback.fragment.getString(R.string.checkInMessage));
            callback.fragment.o000oOoo();
        }
    }

    public static void onCheckInFailure(CheckInCallback callback, boolean silent, Exception exception) {
        callback.fragment.checkingIn = false;
        if (!silent) {
            String errorMessage = new StringBuilder().append(callback.fragment.getString(R.string.checkInErrorPrefix))
                    .append(exception != null ? exception.getMessage() : "").toString();
            EuUtil.showToast(callback.fragment.getActivity(), errorMessage);
        }
    }

    @Override
    public native void onResult(CheckInResponse response);

    @Override
    public native void onFailure(int errorCode, Exception exception);
}
