/*
 * Applies a block request's result on the UI thread: success marks the user blacklisted and raises
 * the app-wide blacklist count, while failure clears the flag, restores the row's label and shows
 * a toast.
 */
package app.grammar;

import android.widget.Toast;

import com.altatro.dict.R;
import com.altatro.dict.model.EuUserFollowInfo;
import com.altatro.dict.AppContext;

class BlacklistToggleTask implements Runnable {
    final BlacklistResultCallback callback;
    final boolean success;

    BlacklistToggleTask(final BlacklistResultCallback callback, final boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run() {
        if (success) {
            callback.info.inBlackList = true;

            EuUserFollowInfo userFollowInfo = AppContext.getInstance().getUserFollowInfo();
            // The shared follow info may not exist yet, so the count is only changed when it is
            // non-null.
            if (userFollowInfo != null){
                userFollowInfo.increaseblacklist();
            }
        } else {
            callback.info.inBlackList = false;
            int adapterPosition = callback.position;
            ((UserSampleFragment.UserSampleViewHolder) callback.view.getTag()).getAdapterPosition();
            ((UserSampleFragment.UserSampleViewHolder) callback.view.getTag()).setBlacklisted(callback.info.inBlackList);
            Toast.makeText(callback.view.getContext(), R.string.operation_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
