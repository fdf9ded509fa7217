/*
 * Adapter for SuggestionActivity's rows: the native convert binds each SimpleModel, and the static
 * onItemClick maps a row id to an action. Every action opens a dialog or screen, or changes state,
 * through adapter.activity, which is why the constructor takes the activity as well as a context.
 */
package com.altatro.dict.activity.pref;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.model.SimpleModel;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.dailystart.LayoutListAdapter;
import app.callback.BaseStrings;
import common.PrefKeys;
import app.callback.StringDecoder;
import app.util.RateAppHelper;
import app.speech3.AppUtils;
import util.DialogUtils;
import app.speech3.UpdateDialog;

class SuggestionAdapter extends LayoutListAdapter<SimpleModel> {

    final SuggestionActivity activity;

    // Registers the native implementations of this class.
    static {
        NativeUtil.classes2Ini0(218);
    }

    SuggestionAdapter(final SuggestionActivity activity, Context context, List<SimpleModel> datas, int layoutResId) {
        super(context, datas, layoutResId);
        this.activity = activity;
    }

    public static void showHelpTip(SuggestionAdapter adapter) {
        SuggestionActivity activity = adapter.activity;
        // The message is resolved from resources before the call, and the second argument is
        // passed as a resource id for the activity to resolve.
        activity.o000oOoo(activity.getString(R.string.z6), R.string.Ooooo0o);
    }

    public static void showFeedbackTip(SuggestionAdapter adapter) {
        // Unlike showHelpTip, the message here is a decoded string rather than a resource lookup.
        adapter.activity.o000oOoo(StringDecoder.decode(new byte[]{}, new byte[]{}), R.string.oooOOO0O);
    }

    // itemId is the SimpleModel id of the clicked row.
    public static void onItemClick(SuggestionAdapter adapter, int itemId, View view) {
        // Ids that have no case, such as 4 or -1, fall to default and do nothing.
        switch (itemId) {
            case 0:
                // The confirm action keeps the adapter so it can reach the activity. The cancel
                // action is created without any reference.
                DialogUtils.showDialog(adapter.activity, null, new AccountConfirmAction(adapter), new AccountCancelAction());
                return;
            case 1:
                // App tokens in the decoded text are replaced before it is shown, with
                // R.string.oooOO0o as the title id.
                adapter.activity.o000oOoo(AppUtils.replaceAppTokens(StringDecoder.decode(new byte[]{},
                        new byte[]{})), R.string.oooOO0o);
                return;
            case 2:
                {
                    // Signed-out users get a confirm dialog whose LoginRequiredCallback later
                    // either opens the same question list or starts LoginActivity. Signed-in users
                    // go directly to the question list.
                    if (!NativeSettings.isLoggedIn()) {
                        SuggestionActivity activity = adapter.activity;
                        EuUtil.showConfirmDialog(activity, activity.getString(R.string.o0O00o00),
                                adapter.activity.getString(R.string.o00oOoOO),
                                adapter.activity.getString(R.string.o00oO00O),
                                adapter.activity.getString(R.string.o0Oo0OOO), new LoginRequiredCallback(adapter));
                        return;
                    }
                    String baseUrl = BaseStrings.accountQuestionListUrlTemplate;
                    // TextUtils.isEmpty is true for both null and "", so in either case the bare
                    // template is used. Otherwise the decoded separator and the URL-encoded email
                    // are appended. Token replacement runs on the whole URL after the email has
                    // been added.
                    String qaUrl = !TextUtils.isEmpty(NativeSettings.getUserEmail())
                            ? baseUrl + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + AppUtils.urlEncode(NativeSettings.getUserEmail())
                            : baseUrl;
                    DictCommonWebViewActivity.start(adapter.activity, AppUtils.replaceAppTokens(qaUrl),
                            adapter.activity.getString(R.string.oooOOOoo), ContentMode.SUPPORT);
                    return;
                }
            case 3:
                adapter.activity.startActivity(new Intent(adapter.activity, EuObneMexActivity.class));
                return;
            case 5:
                {
                    RateAppHelper.rateApp(adapter.activity);
                    return;
                }
            case 6:
                // The preference is cleared before notifyDataSetChanged. apply updates memory at
                // once, so rows rebound by the refresh already see false. OooO(false, true) is
                // then called on a fresh UpdateDialog.
                PreferenceManager.getDefaultSharedPreferences(adapter.activity).edit()
                        .putBoolean(PrefKeys.updateNoticeKey, false).apply();
                adapter.activity.adapter.notifyDataSetChanged();
                new UpdateDialog(adapter.activity).OooO(false, true);
                return;
            case 7:
                // Same dialog pattern as the account row, using the logout confirm and cancel
                // actions.
                DialogUtils.showDialog(adapter.activity, null, new LogoutConfirmAction(adapter), new LogoutCancelAction());
                return;
            case 8:
                // Copies the R.string.d9 text to the clipboard. The application context is used
                // rather than the activity.
                AppUtils.copyToClipboard(adapter.activity.getApplicationContext(), adapter.activity.getString(R.string.d9));
                return;
            default:
                return;
        }
    }

    /**
     * No-op handlers for cancel and dismiss events whose outcome is not needed.
     */
    public static void onCancelIgnored() {}

    public static void onDismissIgnored() {}

    @Override
    public native void convert(LayoutListAdapter.ListViewHolder holder, SimpleModel item, int position);
}
