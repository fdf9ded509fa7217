/*
 * Builds the text offered when the user shares from the book detail screen, and rewards the first
 * rewarded share of a day. getContent reads the unit, total and today labels from the activity and
 * falls back in stages: a default app text when no book is loaded, a book-name text when any label
 * is empty, a randomly chosen statistics template when all are present, and a book-info text if
 * that template cannot be filled. After a share, onFinish grants gold on a background thread,
 * gated by the last_share preference, then dismisses the dialog on the UI thread.
 */
package com.altatro.recite.activity.recite;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.altatro.recite.AppResources;
import com.altatro.recite.support.GoldManager;
import com.altatro.recite.util.AppPrefs;
import com.altatro.recite.view.ConfirmDialog;
import com.altatro.recite.view.ToastUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

final class BookDetailActivityClosure13 implements ConfirmDialog.ContentCallback {
    final BookDetailActivity activity;

    BookDetailActivityClosure13(BookDetailActivity bookdetailactivity) {
        super();
        activity = bookdetailactivity;
    }

    @Override
    public final String getContent() {
        String shareText;
        try {
            String unitText = null;
            String totalText = null;
            String todayText = null;
            // Each label is read only if its holder exists. A missing holder leaves its text null,
            // which routes to the book-name text below.
            if(activity.mUnitText != null)
                unitText = activity.mUnitText.getValue();
            if(activity.mTotalLearnText != null)
                totalText = activity.mTotalLearnText.getValue();
            if(activity.mTodayLearnText != null)
                todayText = activity.mTodayLearnText.getValue();
            if(activity.mBook == null) {
                shareText = String.format(activity.getString(AppResources.StringRes.share_content_default), new Object[] {
                    activity.getString(AppResources.StringRes.app_name)
                });
                return shareText;
            }
            // TextUtils.isEmpty treats null and "" alike, so one absent statistic is enough to
            // skip the templated text.
            if(TextUtils.isEmpty(unitText) || TextUtils.isEmpty(todayText) || TextUtils.isEmpty(totalText)) {
                shareText = String.format(activity.getString(AppResources.StringRes.share_content_book), new Object[] {
                    activity.mBook.name
                });
                return shareText;
            }
            List<String> candidates = Arrays.asList(activity.getResources().getStringArray(AppResources.array.share_content_book_info_candies));
            // nextInt(size) picks 0 to size-1. With an empty array it throws, and the outer catch
            // turns that into the default app text.
            int index = (new Random()).nextInt(candidates.size());
            String template = candidates.get(index);
            // Concatenating with "" turns the stored share number into a string before it goes
            // into a template.
            String number = "" + AppPrefs.getInstance().getShareNumber();
            String candidateText = null;
            // each candidate template expects its arguments in its own order
            try {
                // Only indices 0 to 5 have a case. A larger index from a longer array falls to
                // default, leaves candidateText null and leads to the book-info text below.
                switch(index) {
                    default:
                        break;

                    case 0:
                        // split("/")[0] keeps the part before the first slash; for example, a
                        // total label of "120/3000" contributes "120".
                        candidateText = String.format(template, new Object[] {
                            activity.getString(AppResources.StringRes.app_name), number, totalText.split("/")[0],
                            activity.getString(AppResources.StringRes.app_download_url)
                        });
                        break;

                    case 1:
                        candidateText = String.format(template, new Object[] {
                            todayText.split("/")[0], activity.getString(AppResources.StringRes.app_name), number,
                            activity.getString(AppResources.StringRes.app_download_url)
                        });
                        break;

                    case 2:
                        candidateText = String.format(template, new Object[] {
                            activity.getString(AppResources.StringRes.app_name), number, totalText.split("/")[0],
                            activity.getString(AppResources.StringRes.app_download_url)
                        });
                        break;

                    case 3:
                        candidateText = String.format(template, new Object[] {
                            activity.getString(AppResources.StringRes.app_name), totalText.split("/")[0], number,
                            activity.getString(AppResources.StringRes.app_download_url)
                        });
                        break;

                    case 4:
                        candidateText = String.format(template, new Object[] {
                            activity.getString(AppResources.StringRes.app_name), number, todayText.split("/")[0],
                            activity.getString(AppResources.StringRes.app_download_url)
                        });
                        break;

                    case 5:
                        candidateText = String.format(template, new Object[] {
                            activity.getString(AppResources.StringRes.app_name), todayText.split("/")[0], number,
                            activity.getString(AppResources.StringRes.app_download_url)
                        });
                        break;
                }
            }
            catch(Exception exception) {
                // A template that rejects its arguments is only logged here, so the book-info text
                // still gets its chance instead of the default.
                exception.printStackTrace();
            }
            if(candidateText != null)
                return candidateText;
            // Reached when no candidate was built. It combines the book name with the raw, unsplit
            // unit and total labels.
            shareText = String.format(activity.getString(AppResources.StringRes.share_content_book_info), new Object[] {
                activity.mBook.name, unitText, totalText
            });
        }
        catch(Exception exception) {
            exception.printStackTrace();
            // Any exception in the steps above ends in the same default app text used when no book
            // is loaded, so the caller still receives text.
            shareText = String.format(activity.getString(AppResources.StringRes.share_content_default), new Object[] {
                activity.getString(AppResources.StringRes.app_name)
            });
        }
        return shareText;
    }

    @Override
    public final void onFinish(final ConfirmDialog dialog, boolean shared) {
        if(shared) {
            // A stored 0 is treated as no earlier rewarded share. Otherwise the reward is skipped
            // when that timestamp falls on today.
            long lastShare = AppPrefs.getInstance().getLong("last_share");
            if(lastShare == 0L || !DateUtils.isToday(lastShare))
                (new Thread(new Runnable() {

                    @Override
                    public final void run() {
                        try {
                            // GoldManager.addGold runs off the UI thread. Only when it returns
                            // true are the toast shown and last_share stamped, so a grant that
                            // fails or throws leaves later shares that day still eligible.
                            if(GoldManager.addGold(2, 3))
                                activity.runOnUiThread(new Runnable() {

                                    @Override
                                    public final void run() {
                                        ToastUtil.show(activity.getApplicationContext(), String.format(activity.getString(AppResources.StringRes.usergold_toast_format), new Object[] {
                                            Integer.valueOf(2)
                                        }));
                                        AppPrefs.getInstance().put("last_share", Long.valueOf(System.currentTimeMillis()));
                                    }
                                });
                        }
                        catch(Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                })).start();
        }
        // The dialog is dismissed whether or not anything was shared, without waiting for the gold
        // thread.
        activity.runOnUiThread(new Runnable() {

            @Override
            public final void run() {
                try {
                    dialog.dismiss();
                }
                catch(Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }
}
