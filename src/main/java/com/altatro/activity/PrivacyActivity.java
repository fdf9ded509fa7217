/*
 * Gates use of the app behind a privacy-consent screen. checkPrivacy stores the caller's context
 * and listener in static fields. It then either reports acceptance at once, when a stored
 * preference flag is true, or starts this activity. Agreeing persists the flag, sets the cached
 * privacyDone and calls the listener with true; back reports false. The decline dialog can open
 * the policy page or finish both this screen and the stored caller. openLink rewrites a URL
 * according to acceptance, then tries an external intent unless in-app display is asked for,
 * falling back to PrivacyWebActivity.
 */
package com.altatro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import app.codec.Decryptor;
import app.env.EnvironmentCheck;
import app.env.EuApplication;
import app.callback.BaseStrings;
import app.speech3.AppUtils;
import app.util.DeviceChecks;
import app.task2.ResultListener;

public class PrivacyActivity extends Activity implements View.OnClickListener
{
    /**
     * Caches acceptance across calls; volatile so a value written on one thread is seen by readers
     * on another. Once true, isPrivacyAccepted no longer reads preferences.
     */
    private volatile static boolean privacyDone = false;

    /**
     * Set by checkPrivacy and read by onClick, onBackPressed and the exit button, so this activity
     * expects checkPrivacy to have run first; it is nulled after each result so the listener fires
     * at most once.
     */
    private static ResultListener<PrivacyActivity> callback;
    /**
     * The exit button casts this to Activity, so it must be an Activity context whenever the
     * decline dialog can be shown.
     */
    private static Context hc;

    /**
     * Kept so a repeated decline tap dismisses the previous dialog before building a new one.
     */
    AlertDialog dialog = null;

    private void showDeclineDialog()
    {

        if ((dialog != null) && (dialog.isShowing()))
        {
            dialog.dismiss();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.privacy_decline_title);

        // Captured so the button lambdas can reach this activity's methods.
        final PrivacyActivity a = this;

        builder.setPositiveButton(R.string.privacy_view_policy, (dialog1, which) -> {
            dialog1.dismiss();

            String url = a.getPrivacyUrl();

            PrivacyActivity.openPrivacyLink(url, a, true);

        });

        builder.setNegativeButton(R.string.privacy_exit, (dialog12, which) -> {

            dialog12.dismiss();
            // Exit closes this screen and the caller stored by checkPrivacy without notifying the
            // listener.
            a.finish();
            ((Activity) PrivacyActivity.hc).finish();

        });

        builder.setNeutralButton(R.string.cancel, (dialog13, which) -> {
            dialog13.dismiss();
        });

        dialog = builder.create();
        dialog.show();
    }

    /**
     * Reads the boolean preference only while the cache is false; a missing key counts as not
     * accepted, and a stored true is cached for later calls.
     */
    public static boolean isPrivacyAccepted(Context ctx)
    {
        if (!PrivacyActivity.privacyDone)
        {

            String kkvpub = Decryptor.decrypt(new byte[]{}, new byte[]{});

            boolean right = PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean(kkvpub, false);
            PrivacyActivity.privacyDone = right;

        }

        return PrivacyActivity.privacyDone;
    }

    /**
     * When EnvironmentCheck flags this context only the bare host is returned; otherwise a decoded
     * path is appended to it.
     */
    private String getPrivacyUrl()
    {
        if (EnvironmentCheck.isFlagged(this))
        {
            return BaseStrings.dictHttpsHost;
        }
        else
        {
            String updatePagePrefix = BaseStrings.dictHttpsHost;
            String privacyURI = Decryptor.decrypt(new byte[]{}, new byte[]{});

            return updatePagePrefix + privacyURI;
        }
    }

    /**
     * Resolves the localized policy title, then delegates all URL handling to openLink.
     */
    public static void openPrivacyLink(String url, Context context, boolean inside)
    {

        String title = context.getString(R.string.privacy_policy_title);
        PrivacyActivity.openLink(url, title, context, inside);
    }

    public static void openLink(String url, String title, Context context, boolean inside)
    {
        // A null context makes the call a silent no-op.
        if (context == null)
        {
            return;
        }

        // Before consent, two tokens in the URL are replaced by the app name and by a user-agent
        // style string; after consent, AppUtils does the token replacement instead.
        if (!PrivacyActivity.isPrivacyAccepted(context))
        {
            String brand = EnvironmentCheck.getBrandTag(context);
            String system = DeviceChecks.getDeviceRomName(context);
            String product = EuApplication.appContext.getString(R.string.app_name);

            String r1 = context.getString(R.string.app_name);
            String r2 = EuUtil.getAppVersion(context);
            // The format gets five arguments in order: app name, version, a decoded value, brand
            // tag and ROM name.
            r2 = String.format(context.getString(R.string.user_agent_format), r1, r2, Decryptor.decrypt(new byte[]{}, new byte[]{}), brand, system);

            String placeholder1 = Decryptor.decrypt(new byte[]{}, new byte[]{});
            String placeholder2 = Decryptor.decrypt(new byte[]{}, new byte[]{});

            url = url.replace(placeholder1, product);
            url = url.replace(placeholder2, r2);
        }
        else
        {
            url = AppUtils.replaceAppTokens(url);
        }

        // With inside false, an intent with a decoded action is tried first; any exception, such
        // as no matching activity, falls through to the in-app page below.
        if (!inside)
        {
            try
            {

                String placeholder = Decryptor.decrypt(new byte[]{}, new byte[]{});
                Intent intent = new Intent(placeholder, Uri.parse(url));

                context.startActivity(intent);

                return;
            }
            catch (Exception localException)
            {
            }
        }
        // Falls back to the in-app web page
        Intent intent = new Intent(context, PrivacyWebActivity.class);

        // The title goes under the first decoded key and the URL under the second.
        String key1 = Decryptor.decrypt(new byte[]{}, new byte[]{});
        String key2 = Decryptor.decrypt(new byte[]{}, new byte[]{});
        intent.putExtra(key1, title);
        intent.putExtra(key2, url);
        context.startActivity(intent);
    }

    /**
     * The listener and context are stored before the check so the started activity can report
     * back. If consent was already given, the static listener is cleared and onResult(true, null)
     * is called directly, with no activity passed.
     */
    public static void checkPrivacy(Context hc, ResultListener<PrivacyActivity> callback)
    {

        PrivacyActivity.callback = callback;
        PrivacyActivity.hc = hc;

        boolean done = PrivacyActivity.isPrivacyAccepted(hc);

        if (done)
        {
            PrivacyActivity.callback = null;
            callback.onResult(true, null);
        }
        else
        {
            Intent intent = new Intent(hc, PrivacyActivity.class);
            hc.startActivity(intent);
        }
    }

    /**
     * Sets the translucent-status bit with OR or clears it with AND NOT, leaving other flags
     * untouched, then reapplies the attributes.
     */
    public void setTranslucentStatus(boolean on)
    {
        Window win = getWindow();

        WindowManager.LayoutParams winParams = win.getAttributes();

        final int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        if (on)
        {
            winParams.flags |= flag;
        }
        else
        {
            winParams.flags &= ~flag;
        }

        win.setAttributes(winParams);
    }

    @Override
    public void onBackPressed()
    {
        // Back acts only while a listener is pending; after a result has been reported, back does
        // nothing and the screen stays.
        if (PrivacyActivity.callback != null)
        {
            PrivacyActivity.callback.onResult(false, null);
            PrivacyActivity.callback = null;

            this.finish();
        }
    }

    @Override
    public void onClick(View v)
    {

        if (v.getId() == R.id.btn_decline)
        {
            showDeclineDialog();
        }
        else if (v.getId() == R.id.btn_agree)
        {

            // Disabled at once so a second tap cannot report twice; if no listener is pending,
            // nothing is saved and the button stays disabled.
            v.setClickable(false);
            if (PrivacyActivity.callback != null)
            {

                PrivacyActivity.privacyDone = true;

                String xx = Decryptor.decrypt(new byte[]{}, new byte[]{});

                // apply writes asynchronously, so the cached flag set just above is what later
                // isPrivacyAccepted calls see; this activity is passed to the listener and is not
                // finished here.
                EuApplication.preferences.edit().putBoolean(xx, true).apply();
                PrivacyActivity.callback.onResult(true, this);
                PrivacyActivity.callback = null;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The style is applied before setContentView so the inflated layout uses it.
        if (EuUtil.isNightMode())
        {
            EuUtil.applyNightStyle(this);
        }
        else
        {
            EuUtil.applyDayStyle(this);
        }

        setContentView(R.layout.activity_privacy);
        TextView privacyText = (TextView) this.findViewById(R.id.privacy_text);

        String privacyContent = getString(R.string.privacy_content);

        SpannableString privacyStr = EuUtil.buildLinkText(privacyContent, this);

        // A null result leaves the layout's own text; otherwise the link movement method makes
        // spans clickable and a transparent highlight hides the tap highlight.
        if (privacyStr != null)
        {
            privacyText.setMovementMethod(LinkMovementMethod.getInstance());
            privacyText.setText(privacyStr);
            int clrTransparent = Color.TRANSPARENT;
            privacyText.setHighlightColor(clrTransparent);
        }

        this.findViewById(R.id.btn_decline).setOnClickListener(this);
        this.findViewById(R.id.btn_agree).setOnClickListener(this);

        this.findViewById(R.id.btn_agree).requestFocus();

        setTranslucentStatus(true);
    }

}
