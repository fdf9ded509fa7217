/*
 * Picks package names, labels and intent categories from the app-name string resource. It uses
 * them to launch a companion app, send it text, sentences or dictionary entries through intents,
 * or fall back to a store page or an install prompt. Most selectors compare a string resource
 * against fixed constants and return the matching package or label, with a default when nothing
 * matches. The send methods build an intent, add a category from resolveTextFor, and pass it to
 * startOrPrompt, which either starts the activity or shows showInstallDialog. Several methods
 * replace a null context with EuApplication.appContext, while others call methods on the context
 * they are given.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.List;
import java.util.Map;

import app.codec.Decryptor;

import app.callback.DictLookup;

import app.env.EnvironmentCheck;
import app.env.EuApplication;

import app.speech3.AppUtils;
import app.speech3.ConfirmCallback;

import app.device.DeviceInfo;

import app.json.JsonException;

import broadcast.LocalBroadcastHelper;

public class AppLauncher {
    /**
     * Intent actions, extra keys and labels used by the send and share methods, each computed once
     * at class load by Decryptor.decrypt.
     */
    public static final String sendAction = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String altAction = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String primaryAction = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String fallbackKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String extraEnabled = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String extraSilent = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String unknownLabel = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String labelTwo = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String labelOne = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String labelThree = Decryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Candidate package names; resolveLaunchPackage, resolveBasePackage, matchPackage and
     * resolvePackageByMode each choose among them by app name or label.
     */
    private static final String pkgTwo = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String pkgDefault = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String pkgThree = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String pkgFour = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String pkgFive = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String pkgPrimary = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String pkgSeven = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String pkgSix = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String pkgEight = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String pkgNine = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String pkgTen = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String pkgEleven = Decryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Results of resolveAppLabel; fallbackLabel is also returned when no context is available or
     * no name matches.
     */
    private static final String fallbackLabel = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String labelOther = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String labelDefault = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String labelFallback = Decryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * shareAction and the extraText, extraTarget and extraKey keys build the intent in
     * shareContent; defaultText, textAlt, textThird and textFourth are the categories
     * lookupExtraText chooses from.
     */
    public static final String shareAction = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String defaultText = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textAlt = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textThird = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String textFourth = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String extraText = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String extraKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String extraTarget = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Maps the app-name resource to one of four labels. A null context is replaced by
     * EuApplication.appContext, and if that is also null, fallbackLabel is returned without
     * reading any resource.
     */
    public static String resolveAppLabel(Context context) {
        if (context == null) {
            context = EuApplication.appContext;
        }
        if (context == null) return fallbackLabel;
        String appName = context.getString(R.string.OooO00o);
        // The first match returns fallbackLabel, the same value as the no-match default at the
        // end, so only the second to fourth comparisons change the result.
        if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return fallbackLabel;

        } else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return labelOther;

        } else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return labelDefault;

        } else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return labelFallback;
        }
        return fallbackLabel;
    }

    /**
     * Returns true when at least one activity resolves an intent with the URI as its data. The
     * flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept the default
     * category count. EuApplication.appContext must already be set.
     */
    public static boolean canHandleUri(String url) {
        Uri uri = Uri.parse(url);
        Intent its_intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        its_intent.setData(uri);
        List<ResolveInfo> applist = EuApplication.appContext.getPackageManager().queryIntentActivities(its_intent,
                65536);
        return applist.size() > 0;
    }

    /**
     * Starts from pkgPrimary and overrides it for three app names. If the chosen package has no
     * launch intent, the name is returned with one substring replaced by another; otherwise it is
     * returned unchanged.
     */
    public static String resolveLaunchPackage(Context context) {
        String appName = EuApplication.appContext.getString(R.string.OooO00o);
        String packageName = pkgPrimary;
        if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            packageName = pkgFive;
        else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            packageName = pkgSix;
        else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            packageName = pkgSeven;

        // Only this launchability check uses the caller's context; the app name is always read
        // from EuApplication.appContext.
        Intent its_intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (its_intent == null) {
            return packageName
                    .replace(
                            Decryptor.decrypt(new byte[]{}, new byte[]{}) , Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return packageName;
    }

    /**
     * Uses the same kind of app-name comparison as resolveLaunchPackage, but with a different
     * package set that defaults to pkgDefault. It then strips two substrings by replacing each
     * with the empty string, and never checks whether the result is installed.
     */
    public static String resolveBasePackage() {
        String appName = EuApplication.appContext.getString(R.string.OooO00o);
        String target = pkgDefault;
        if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            target = pkgTwo;
        } else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            target = pkgThree;
        } else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            target = pkgFour;
        }

        return target
                .replace(
                        Decryptor.decrypt(new byte[]{}, new byte[]{}) , "" )
                .replace(
                        Decryptor.decrypt(new byte[]{}, new byte[]{}) , "" );
    }

    /**
     * Pairs each label from resolveTextFor with a package: labelOne to pkgFour, labelTwo to
     * pkgTwo, labelThree to pkgThree. Anything else, including unknownLabel, gives pkgDefault.
     * labelMark must be non-null because equals is called on it.
     */
    public static String matchPackage(String labelMark) {

        if (labelMark.equals( labelOne )) {

            return pkgFour;

        } else if (labelMark.equals( labelTwo )) {
            return pkgTwo;

        } else if (labelMark.equals( labelThree )) {
            return pkgThree;
        }

        return pkgDefault;
    }

    /**
     * Reads the string resource labelKey, which callers pass in and need not be the app name, and
     * maps it to labelTwo, labelThree or labelOne. A null context or no match gives unknownLabel.
     * The result is used as an intent category by the send methods and as the key for matchPackage
     * in showInstallDialog.
     */
    public static String resolveTextFor(int labelKey, Context context) {
        if (context == null) {
            context = EuApplication.appContext;
        }
        if ( context == null)
            return unknownLabel;
        String appName = context.getString(labelKey);
        String targetId = unknownLabel;
        if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

            targetId = labelTwo;
        }
        else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            targetId = labelThree;
        }
        else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            targetId = labelOne;
        }
        return targetId;
    }

    /**
     * Chooses one of three string resources. A DeviceChecks.isRomOrManuMatch result of true wins
     * first, then EuUtil.isRegionalVariant, and otherwise the third. These are the same three
     * resources that findInstalledApp probes in order.
     */
    public static String getInstalledAppName() {

        if (DeviceChecks.isRomOrManuMatch()) {
            return JniApi.getAppContext().getString( R.string.oOoo00Oo );
        } else {

            if (EuUtil.isRegionalVariant(JniApi.getAppContext()) ) {
                return JniApi.getAppContext().getString( R.string.oOoo00o0 );
            }
            else {
                return JniApi.getAppContext().getString( R.string.oOoo00oO );
            }
        }
    }

    /**
     * Uses two four-way tables keyed by the app name: one when EuUtil.isRegionalVariant is true
     * (pkgNine, pkgEight, pkgEleven, pkgTen) and one otherwise (pkgPrimary, pkgFive, pkgSix,
     * pkgSeven). A regional variant that matches none of its four names still falls through to
     * pkgPrimary.
     */
    public static String resolvePackageByMode() {
        String appName = EuApplication.appContext.getString(R.string.OooO00o);
        if (EuUtil.isRegionalVariant(EuApplication.appContext)) {
            if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return pkgNine;
            } else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return pkgEight;
            } else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return pkgEleven;
            } else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return pkgTen;
            }
        } else {
            if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return pkgPrimary;
            } else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return pkgFive;
            } else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return pkgSix;
            } else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return pkgSeven;
            }
        }
        return pkgPrimary;
    }

    /**
     * Probes three package-name resources in order and returns the first one the package manager
     * can launch.
     */
    public static String findInstalledApp(Context context) {
        String targetId = context.getString(R.string.oOoo00Oo);
        Intent its_intent = context.getPackageManager().getLaunchIntentForPackage(targetId);
        if (its_intent != null) {
            return targetId;
        }
        targetId = context.getString(R.string.oOoo00o0);
        its_intent = context.getPackageManager().getLaunchIntentForPackage(targetId);
        if (its_intent != null) {
            return targetId;
        }
        // the last candidate is returned whether it is installed or not
        targetId = context.getString(R.string.oOoo00oO);
        its_intent = context.getPackageManager().getLaunchIntentForPackage(targetId);
        return targetId;
    }

    /**
     * Reads a package name from resource O00OO. If that package has no launch intent, one
     * substring is replaced and the altered name is returned without a second check.
     */
    public static String resolveAlternatePackage(Context context) {
        String matchPackage = context.getString(R.string.O00OO);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(matchPackage);
        if (intent == null) {
            matchPackage = matchPackage.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return matchPackage;
    }

    /**
     * Reads through JniApi.getAppContext rather than a caller's context, choosing O00OO0 on
     * regional variants and O00OO otherwise. openDefaultPackage passes this value as the alternate
     * target to openOrInstall.
     */
    public static String getPreferredAppName() {

        if (EuUtil.isRegionalVariant( JniApi.getAppContext() ) ) {
            return JniApi.getAppContext().getString( R.string.O00OO0 );
        }
        else {
            return JniApi.getAppContext().getString( R.string.O00OO );
        }
    }

    public static String getAppTitle(Context context) {
        return context.getString(R.string.F3);
    }

    /**
     * Maps the resource labelKey to textAlt, textFourth or textThird, in that comparison order,
     * with defaultText when nothing matches. startIfResolvable adds the result as a category
     * before it queries for handlers.
     */
    private static String lookupExtraText(int labelKey, Activity activity) {
        String appName = activity.getString(labelKey);
        String targetId = defaultText;
        if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

            targetId = textAlt;
        }
        else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

            targetId = textFourth;
        }
        else if (appName.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {

            targetId = textThird;
        }
        return targetId;
    }

    /**
     * Returns whatever RateAppHelper.openMarketPage reports for this activity.
     */
    public static boolean canOpenInApp( Activity activity ) {
        return RateAppHelper.openMarketPage( activity );
    }

    /**
     * Joins a constant prefix with the package from resolvePackageByMode, so the result depends
     * only on the app name and region, whatever url is passed in.
     */
    private static String prefixUri(String url) {
        return Decryptor.decrypt(new byte[]{}, new byte[]{}) + resolvePackageByMode();
    }

    /**
     * True only when the name from resolveAlternatePackage has a launch intent. When the resource
     * package was missing, the substituted name is the one checked here.
     */
    public static boolean isAppInstalled(Activity activity) {
        String alternatePackage = resolveAlternatePackage(activity);
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(alternatePackage);
        return intent != null;
    }

    /**
     * Starts an activity for the URI and returns true if EuUtil.startActivity returns without
     * throwing. FLAG_ACTIVITY_NEW_TASK is added unless an environment marker is present and the
     * URI query carries action id 92 or 94.
     */
    public static boolean openUriInBrowser(Activity activity, String url) {
        Uri its_uri = Uri.parse(url);
        Intent browserIntent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        boolean setFlag = true;
        // The query is parsed only when EnvironmentCheck.hasAnyMarker holds; without a marker, the
        // new-task flag is always set.
        if ( EnvironmentCheck.hasAnyMarker(activity) ) {
            Map<String,String> attr = EuUtil.getQueryParameters( its_uri );
            if ( attr.containsKey(Decryptor.decrypt(new byte[]{}, new byte[]{})) && attr.get(Decryptor.decrypt(new byte[]{}, new byte[]{})) != null) {
                try {
                    // A non-numeric value throws NumberFormatException, which is printed, leaving
                    // setFlag true so the intent still gets the new-task flag.
                    int actionId = Integer.parseInt(attr.get(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                    // these two action ids are opened without a new task
                    if (actionId == 92 || actionId == 94 ) {
                        setFlag = false;
                    }
                } catch(NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        if ( setFlag ) {
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        browserIntent.setData(its_uri);
        // Any exception from starting, such as no activity handling the URI, is swallowed and
        // becomes the false return that openUriOrFallback acts on.
        try {
            EuUtil.startActivity(activity, browserIntent);
            return true;
        } catch(Exception e) {
        }
        return false;
    }

    /**
     * If the URI cannot be opened, launches the default package, or offers to install it, through
     * openDefaultPackage.
     */
    public static void openUriOrFallback(Activity activity, String url) {

        if(!openUriInBrowser(activity, url))
            openDefaultPackage(activity, null);
    }

    /**
     * Takes the display name from resource O00Oo000, the package from resolveAlternatePackage and
     * the store target from getPreferredAppName, then delegates to openOrInstall.
     */
    public static void openDefaultPackage(Activity activity, Callback cb) {

        openOrInstall( activity, activity.getString( R.string.O00Oo000 )
                    , resolveAlternatePackage( activity)
                    , getPreferredAppName() );
    }

    /**
     * 如果能启动intent，就派发，否则启动默认
     */
    private static boolean startIfResolvable(Intent intent, int labelKey, Activity activity) {
        if (activity == null) {
            return false;
        }
        // The category comes from lookupExtraText, so the query below matches only activities
        // whose filters declare that category.
        intent.addCategory(lookupExtraText(labelKey, activity));
        List<ResolveInfo> applist = activity.getPackageManager().queryIntentActivities(intent, 0);
        if (applist.size() > 0) {
            EuUtil.startActivity(activity, intent);
        } else {
            // With no handler, the default package is launched or offered for install, and false
            // is returned.
            openDefaultPackage(activity, null);
            return false;
        }
        return true;
    }

    /**
     * 如果能启动intent，就派发，否则询问用户，启动对应应用
     */
    private static boolean startOrPrompt(Intent intent, String labelMark, Context context) {
        if (context == null ) {
            context = EuApplication.appContext;
        }
        if ( context == null ) {
            return false;
        }
        // Flags 0 lets activities match without declaring the default category, unlike the
        // MATCH_DEFAULT_ONLY query in canHandleUri.
        List<ResolveInfo> applist = context.getPackageManager().queryIntentActivities(intent, 0);
        if (applist.size() > 0) {
            EuUtil.startActivity(context, intent);
        } else {
            // Without a handler, the user is asked to install the package matchPackage derives
            // from labelMark; false here means only that the intent itself was not started.
            showInstallDialog(context, labelMark);
            return false;
        }
        return true;
    }

    /**
     * Launches packageName if it is installed. Otherwise, on known ROM groups or regional variants
     * it goes straight to RateAppHelper.launchRating with alternatUrl; elsewhere it asks for
     * confirmation first and then calls launchRating with packageName. Any exception is printed
     * and swallowed, so callers get no failure signal.
     */
    public static void openOrInstall(Activity activity, final String displayName
            , final String packageName, final String alternatUrl ) {
        try {
            Intent in = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (in != null) {
                EuUtil.startActivity(activity, in);
            }
            else { // install other app.

                if ( DeviceChecks.isKnownRomGroup() || EuUtil.isRegionalVariant( activity ) ) {

                    RateAppHelper.launchRating( activity,  alternatUrl );
                }
                else {
                    // The prompt is resource oooOO0oo formatted with displayName, and cancelling
                    // does nothing.
                    EuUtil.showConfirmDialog(
                            activity,
                            activity.getString( R.string.oooOO0oo, displayName),
                            new ConfirmCallback() {
                                @Override
                                public void doCancelAction() {

                                }

                                @Override
                                public void doConfirmAction(int flags) {
                                    RateAppHelper.launchRating( activity, packageName );
                                }
                            });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the dictionary entry under sendAction to the target labelled by labelKey. The entry is
     * stored under DBIndex.IntentExtraName alongside an integer extra of 1.
     */
    public static boolean addIndexToHistory(DBIndex dbIndex, int labelKey, Activity activity) {
        Intent intent = new Intent( sendAction );
        String labelMark = resolveTextFor(labelKey, activity);
        intent.addCategory( labelMark );
        intent.putExtra( DBIndex.IntentExtraName(), dbIndex);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        // The entry is inserted at the front of DictLookup.historyItems before the send is
        // attempted, so it is recorded even when no handler exists and the install dialog appears
        // instead. Nothing is recorded when EnvironmentCheck.isFlagged is true.
        if ( false == EnvironmentCheck.isFlagged(activity) ) {
            DictLookup.historyItems.add(0, dbIndex);
        }
        return startOrPrompt(intent, labelMark, activity);
    }

    /**
     * 执行分享操作
     */
    public static boolean shareContent(String content, String target, String title, int labelKey, Activity activity) {
        // Null or empty content returns false before any extra is set. With an environment marker,
        // the intent goes out as a local broadcast and true is returned; otherwise
        // startIfResolvable runs and this method returns false whatever its outcome.
        try {
            Intent shareIntent = new Intent(shareAction);
            if (TextUtils.isEmpty(content)) return false;
            shareIntent.putExtra(extraText, content);
            // AppUtils.extractLeadingTitle is declared to throw JsonException, which the catch
            // below prints, and the method then returns false.
            shareIntent.putExtra(extraTarget, AppUtils.extractLeadingTitle(target));
            shareIntent.putExtra(extraKey, title);
            if ( EnvironmentCheck.hasAnyMarker(activity) ) {
                LocalBroadcastHelper.getInstance(activity).sendBroadcast(shareIntent );
                return true;
            }
            else {
                startIfResolvable(shareIntent, labelKey, activity);
            }
        } catch (JsonException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the same send pattern as addIndexToHistory, but carries the text hold1 and puts hold2
     * under extraEnabled. The result is startOrPrompt's.
     */
    public static boolean shareSentence(String hold1, String sentence, String paragraph, int labelKey, Activity activity, boolean hold2) {
        String labelMark = resolveTextFor(labelKey, activity);
        Intent intent = new Intent(sendAction);
        intent.addCategory(labelMark);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), hold1);
        if (paragraph != null) {
            String sentence2;
            String tmp1 = sentence;
            if (tmp1 == null) {
                tmp1 = hold1;
            }
            // The context sentence is computed from sentence, or from hold1 when sentence is null,
            // and only when a paragraph is supplied; otherwise no sentence extra is added.
            sentence2 = JniApi.getSentenceFromFragmentInContext(tmp1, paragraph, false);
            intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), sentence2);
        }
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        intent.putExtra(extraEnabled, hold2);
        return startOrPrompt(intent, labelMark, activity);
    }

    /**
     * Overload that passes hold3 as false.
     */
    public static boolean shareToTarget(String hold1, String sentence, String paragraph, int labelKey, Activity activity, boolean hold2) {
        return shareToTarget(hold1, sentence, paragraph, labelKey, activity, hold2, false);
    }

    /**
     * Uses primaryAction when DeviceInfo.isTabletConfig reports true for the activity's
     * configuration, and altAction otherwise, including when activity is null. Always returns
     * true.
     */
    public static boolean shareToTarget(String hold1, String sentence, String paragraph, int labelKey
            , Activity activity, boolean hold2, boolean hold3) {

        boolean mask = false;
        if (activity != null) {
            Configuration configuration = activity.getResources().getConfiguration();
            mask = DeviceInfo.isTabletConfig(configuration, activity);
        }
        if ( mask ) {
            shareWithSubject(primaryAction, hold1, sentence, paragraph, labelKey, activity, hold2, hold3);
        }
        else {
            shareWithSubject(altAction, hold1, sentence, paragraph, labelKey, activity, hold2, hold3);
        }
        return true;
    }

    /**
     * Overload that passes hold3 as false.
     */
    public static boolean shareWithSubject(String action, String hold1, String sentence, String paragraph
            , int labelKey, Activity activity, boolean hold2) {
        return shareWithSubject(action, hold1, sentence, paragraph, labelKey, activity, hold2, false);
    }


    /**
     * Builds an intent with the given action and a category from resolveTextFor. It adds hold1, a
     * constant extra, the optional context sentence and the flags hold2 and hold3 under
     * extraEnabled and extraSilent, then hands it to startOrPrompt. Returns true even when
     * startOrPrompt falls back to the install dialog.
     */
    public static boolean shareWithSubject(String action, String hold1, String sentence, String paragraph
            , int labelKey, Activity activity, boolean hold2, boolean hold3) {

        Intent shareIntent = new Intent();
        String labelMark = resolveTextFor(labelKey, activity);
        shareIntent.setAction(action);
        shareIntent.addCategory(labelMark);

        shareIntent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}) , hold1);
        shareIntent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}) , Decryptor.decrypt(new byte[]{}, new byte[]{}));

        if (paragraph != null) {
            String sentence2;
            String tmp1 = sentence;
            if (tmp1 == null) {
                tmp1 = hold1;
            }
            sentence2 = JniApi.getSentenceFromFragmentInContext(tmp1, paragraph, false);
            shareIntent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}) , sentence2);
        }
        shareIntent.putExtra(extraEnabled, hold2);
        shareIntent.putExtra(extraSilent, hold3);

        IntentFilter filter = new IntentFilter();
        filter.addCategory(Decryptor.decrypt(new byte[]{}, new byte[]{}));

        startOrPrompt(shareIntent, labelMark, activity);
        return true;

    }

    /**
     * 向其它应用发送文本
     */
    public static boolean sendTextToApp(String text, int labelKey, Activity activity) {
        // Adds two integer extras of 1 under separate keys next to the text. The result is
        // startOrPrompt's, so false means the install dialog was shown or no context was
        // available.
        String labelMark = resolveTextFor(labelKey, activity);
        Intent intent = new Intent(sendAction);
        intent.addCategory(labelMark);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), text);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        return startOrPrompt(intent, labelMark, activity);
    }

    /**
     * The title and message embed the package from matchPackage(labelMark). The positive button
     * calls openAppOrFallback with the app-name resource rather than labelMark, so its target
     * comes from resolvePackageByMode.
     */
    private static void showInstallDialog(Context context, String labelMark) {
        final String toPackage = matchPackage(labelMark);
        AlertDialog builder = new AlertDialog.Builder(context).create();
        builder.setTitle(toPackage + Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // String.format fills a constant pattern with toPackage as its only argument.
        builder.setMessage(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), toPackage));
        // add the buttons
        builder.setButton(DialogInterface.BUTTON_POSITIVE, Decryptor.decrypt(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

                openAppOrFallback( R.string.OooO00o, context );
            }
        });
        builder.setCancelable(true);
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, Decryptor.decrypt(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Launches the package from resolvePackageByMode with an added category if it is installed.
     * Otherwise it starts a view-style intent on the URI from prefixUri and ignores any failure.
     * context must be non-null.
     */
    public static void openAppOrFallback(int labelKey, Context context) {
        final String url = resolveTextFor( labelKey, context );
        Intent its_intent = context.getPackageManager().getLaunchIntentForPackage( resolvePackageByMode() );
        if (its_intent != null) {
            its_intent.addCategory(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // This start is outside any try block, so an exception here reaches the caller, unlike
            // the fallback branch below.
            context.startActivity(its_intent);
        } else {
            try {
                its_intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        Uri.parse( prefixUri( url ) ));
                context.startActivity(its_intent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * True when uri is non-empty and contains either of two constant substrings; a null uri gives
     * false through TextUtils.isEmpty.
     */
    public static boolean isSupportedScheme(String uri) {
        return !TextUtils.isEmpty(uri)
                && (uri.contains(Decryptor.decrypt(new byte[]{}, new byte[]{})) ||
                        uri.contains(Decryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * Shows a two-button dialog. The positive button opens url if some activity resolves it,
     * otherwise opens fallback if it is non-empty, and otherwise shows a toast. The negative
     * button only dismisses.
     */
    public static void showDownloadDialog( Activity activity, String WindowText, String dialogMessage, String url, String fallback ) {

        // Final copies that the anonymous click listener captures.
        final Activity that = activity;
        final String urlMark = url;
        final String fallbackMark = fallback;

        AlertDialog builder = new AlertDialog.Builder(activity).create();
        builder.setTitle( WindowText + activity.getString( R.string.oO000oo ) );
        builder.setMessage( dialogMessage );
        builder.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString( R.string.oO000oo0 ), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

                Intent browserIntent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(urlMark));
                // resolveActivity guards the first start, so a missing handler leads to the
                // fallback URI instead of an exception; the fallback start has no such check.
                if (browserIntent.resolveActivity(that.getPackageManager()) != null) {
                    that.startActivity(browserIntent);
                }
                else {
                    if ( TextUtils.isEmpty( fallbackMark ) == false) {
                        browserIntent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(fallbackMark));
                        that.startActivity(browserIntent);
                    }
                    else { // no extra url
                        EuUtil.showToast(that, R.string.oOOoO0OO );
                    }
                }
            }
        });
        builder.setCancelable(true);
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString( R.string.o0Oo0O00 ), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Listener type taken as a parameter by openDefaultPackage.
     */
    public interface Callback{
        void onCallback();
    }
}
