/*
 * Completion callback for an account task: it reports the outcome through AvatarManager.showResult
 * and, on success, finishes the activity unless the task was settings sync, data clearing or sync.
 */
package app.util;

import com.altatro.io.http.BooleanCallback;

class ResultFinisher implements BooleanCallback {
    final AccountSyncTask outer;

    ResultFinisher(final AccountSyncTask task) {
        outer = task;
    }

    @Override
    public void onResult(final boolean result, final String response) {
        AvatarManager.showResult(this.outer.activity, result, response, this.outer.callback);
        if (result && this.outer.mode != AvatarManager.TASK_SYNC_SETTINGS && this.outer.mode != AvatarManager.TASK_CLEAR_DATA && this.outer.mode != AvatarManager.TASK_SYNC) {
            this.outer.activity.finish();
        }
    }
}
