/*
 * Decides the next step for a BookPickerPresenter: it stops if the activity is gone or no recite
 * is loaded, hands a copied card to the view in multi-book mode, finishes at once when the book
 * skips the daily picker or the intent flag is set, and otherwise opens a StudyTimePickerDialog.
 */
package app.recite.model;

import com.altatro.recite.model.ReciteDBInfo;

import app.callback.StringDecoder;
import app.recite.callbacks.StudyTimePickerDialog;

class PresenterCheckTask implements Runnable {
    final BookPickerPresenter presenter;

    PresenterCheckTask(BookPickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.isActivityGone() || presenter.recite == null) {
            return;
        }

        if (presenter.isMultiBookMode()) {
            // The copy is taken before closeRecite so the view gets info that does not depend on
            // the closed recite.
            ReciteDBInfo dbInfo = presenter.recite.getCurrentDbInfo().copy();
            presenter.recite.closeRecite();
            presenter.recite = null;
            presenter.loading = false;
            presenter.view.onCardUpdated(dbInfo);
        } else if (presenter.recite.getCurrentDbInfo().cfg_skip_daily_newword_picker || presenter.activity.getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            presenter.finishWithResult();
            presenter.activity.finish();
        } else {
            // Shadows the field with the same object, so the lambda's presenter and this.presenter
            // are identical.
            BookPickerPresenter presenter = this.presenter;
            presenter.task = new StudyTimePickerDialog(presenter.activity, presenter.recite, (confirmed, value) -> {
                // Cancelling only clears loading and leaves the activity open.
                if (!confirmed) {
                    presenter.loading = false;
                    return;
                }
                this.presenter.finishWithResult();
                this.presenter.activity.finish();
            });
            presenter.task.selectItem(presenter.recite.getCurrentDbInfo().cfg_daily_newword_count);
        }
    }
}
