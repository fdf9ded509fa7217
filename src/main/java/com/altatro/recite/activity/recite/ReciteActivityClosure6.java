/*
 * Fills the question area for the current page. It sets the part of speech, the word, the phonetic
 * (optionally cut down to the chosen accent) and the status badge. It then installs a fresh card
 * pager adapter. Finally it either plays the answer animator, whose end collapses the answer grid,
 * or starts the question directly. With no current page, it only hides the loading layout, scrolls
 * to the top and hides the bottom bar.
 */
package com.altatro.recite.activity.recite;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.espian.showcaseview.c_2;
import com.altatro.recite.AppResources;
import com.altatro.recite.util.AppInfo;
import com.altatro.recite.util.AppPrefs;
import com.altatro.recite.util.DialogUtils;
import com.altatro.recite.view.ToastUtil;
import com.altatro.recite.view.anim.AnswerAnimator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ReciteActivityClosure6 implements Runnable {
    final ReciteActivity activity;

    ReciteActivityClosure6(ReciteActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void run() {
	boolean hasAnimation = true;
	// Visibility 8 (GONE) removes the loading layout from the layout pass, while the bottom bar
	// uses 4 (INVISIBLE) and keeps its space.
	activity.loadingLayout.setVisibility(8);
	activity.scrollView.scrollTo(0, 0);
	activity.bottomLayout.setVisibility(4);
	if (activity.currentPage != null) {
	    ((TextView) activity
		    .findViewById(AppResources.ViewIds.pos_textView))
		    .setText(activity.currentPage.questionCard.pos);
	    activity.questionTextView
		    .setText(activity.currentPage.questionCard.word);
	    String phon = activity.currentPage.questionCard.phon;
	    String phonetic;
	    if (!TextUtils.isEmpty(phon)) {
		try {
		    String speech = "";
		    if (DialogUtils.isPhoneticByAccent()) {
			Pattern pattern;
			// The speech-engine preference defaults to "_us_", so the US tag is chosen unless
			// another engine is stored.
			if ("_us_".equals(AppPrefs.getInstance().getString("key_recite_speech_engine", "_us_")))
			    pattern = Pattern.compile("<us>(.*?)</us>");
			else {
			    pattern = Pattern.compile("<uk>(.*?)</uk>");
			}
			Matcher matcher = pattern.matcher(phon);
			while (matcher.find()) {
			    // Example: "<us>abc</us>" matches ">abc<", and the substring strips the brackets
			    // to give "abc". When there are several matches, the last one wins.
			    Matcher tagMatcher = Pattern.compile(">.*?<").matcher(matcher.group());
			    while (tagMatcher.find()) {
				speech = tagMatcher.group(0);
				if (!TextUtils.isEmpty(speech))
				    speech = speech.substring(1,
					    speech.length() - 1);
			    }
			}

			// If no accent tag was found, the whole phon string is rendered as HTML instead.
			if (!TextUtils.isEmpty(speech))
			    phonetic = speech;
			else
			    phonetic = phon;
		    } else {
			phonetic = phon;
		    }
		    activity.phoneticTextView.setText(Html.fromHtml(phonetic));
		} catch (Exception e) {
		    e.printStackTrace();
		}
	    } else {
		activity.phoneticTextView.setText("");
	    }

	    if (!TextUtils.isEmpty(activity.currentPage.questionCard.getCardStatusText())) {
		activity.findViewById(
			AppResources.ViewIds.question_status_layout)
			.setVisibility(0);
		Drawable statusBackground =
			activity.currentPage.questionCard
			.getCardStatusBackground();
		if (statusBackground != null)
		    activity.findViewById(
			    AppResources.ViewIds.question_status_layout)
			    .setBackgroundDrawable(statusBackground);
		activity.statusTextView.setText(activity.currentPage.questionCard.getCardStatusText());
	    } else {
		activity.findViewById(
			AppResources.ViewIds.question_status_layout)
			.setVisibility(8);
	    }
	    activity.pagerAdapter = activity.new CardPagerAdapter(activity.getSupportFragmentManager());
	    activity.reviewPager.setAdapter(activity.pagerAdapter);
	    activity.pagerAdapter.notifyDataSetChanged();
	    // The index stays 1 unless the swipe-case flag is set. With that flag, it becomes 2 when
	    // the bottom-setting-case flag is set and its "none" flag is not, and -1 otherwise, which
	    // turns off the animation.
	    int totalIndex = 1;
	    if (AppPrefs.getInstance().getBoolean("key_recite_show_card_swp_case")) {
		if (AppPrefs.getInstance().getBoolean("key_recite_show_bottom_setting_case")
			&& !AppPrefs.getInstance().getBoolean(
				"key_recite_show_bottom_setting_case_none")) {
		    totalIndex = 2;
		} else {
		    totalIndex = -1;
		}
	    }
	    activity.lastPageIndex = totalIndex;
	    if (totalIndex == -1)
		hasAnimation = false;
	    activity.animating = hasAnimation;
	    if (activity.animating) {
		activity.animator = new AnswerAnimator(activity);
		int expectIndex = activity.lastPageIndex;
		activity.animator.show(expectIndex, new c_2.b() {

		    @Override
		    public final void a() {
			activity.collapseAnswerGrid(activity.lastPageIndex);
		    }
		});
	    } else {
		// Text cards are prepared only on the non-animated path, before the question starts.
		if (!activity.currentPage.hasImage) {
		    activity.prepareTextCard();
		}
		activity.startQuestion();
		// The offline tip appears at most once. It needs its flag unset, offline mode off, and a
		// book that needs the network.
		if ((!AppPrefs.getInstance().getBoolean("offlineTips"))
			&& ((!AppPrefs.getInstance().isOfflineEnabled()))
			&& AppInfo.needsNetwork(AppPrefs.getInstance().getCurrentBook())) {
		    ToastUtil
			    .show(activity.getApplicationContext(),
				    activity.getString(AppResources.StringRes.recite_offline_tips));
		    AppPrefs.getInstance().setFlag("offlineTips");
		}
	    }
	    // This flag is set whenever a page was shown, on either path.
	    AppPrefs.getInstance().setFlag(ReciteActivity.TAG);
	}
    }
}
