/*
 * Builds one sentence card per ReciteCardLiJuInfo for a ViewPager. instantiateItem inflates each
 * card and fills the sentence and translation according to the plain or mask mode and stored
 * preferences. It also wires taps that reveal text, play the source or add a word card.
 * setPrimaryItem records the visible card and its position, which openCurrent, refreshTranslation,
 * refreshCardViews and getCurrentView rely on. Because getItemPosition returns POSITION_NONE, each
 * notifyDataSetChanged makes the pager rebuild the attached cards, and reveal flags kept on each
 * info object survive those rebuilds.
 */
package app.recite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import broadcast.LocalBroadcastHelper;
import android.graphics.Rect;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;
import com.altatro.dict.ui.widget.SentenceViewPager;
import com.altatro.recite.model.ReciteCardLiJuInfo;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.callback.StringDecoder;

import app.wordcard.dialog.WordCardActionSheet;

import app.speech3.TextSizeUtil;

import androidx.annotation.NonNull;

import app.input.dpad.ReciteUtils;

import app.env.EuApplication;

import app.speech3.AppUtils;

import app.util.AppLauncher;

/**
 * 例句卡片View的数据Adapter
 */
public class SentenceCardPagerAdapter  extends PagerAdapter {

	/**
	 * 无任何遮罩
	 */
	public static final int MODE_PLAIN = 0;
	/**
	 * 例句内容将被遮罩
	 */
	public static final int MODE_MASK = 1;
	/**
	 * Cards whose text lays out in more than this many lines become scrollable inside the card.
	 */
	private static final int MAX_LINES = 5;

	private List<ReciteCardLiJuInfo> infos;
	private View currentView;
	/**
	 * Channel-name TextView of the primary card; getCurrentView returns this rather than the card
	 * root.
	 */
	private View primaryHintView;
	private String queryWord;
	private Context context;
	private Rect padding;
	private int mode;
	/**
	 * While true, plain-mode cards open with the translation hidden behind the hint;
	 * refreshTranslation clears it once.
	 */
	private boolean needsRefresh = false;
	/**
	 * Created on the first add-card tap, from the primary card's activity, and reused for every
	 * later tap.
	 */
	private WordCardActionSheet addCardHelper;
	
	/**
	 * Position of the primary card, or -1 when none has been set since construction or the last
	 * accepted setInfos.
	 */
	private int currentPosition = -1;

	public SentenceCardPagerAdapter(Context c, int mode, String queryWord, boolean needsRefresh, List<ReciteCardLiJuInfo> infos) {
		super();
		this.context = c;
		this.queryWord = queryWord;
		this.mode = mode;
		this.infos = infos;
		this.needsRefresh = needsRefresh;
	}

	/**
	 * 当 TextView 内容超过 MAX_LINES 行时，启用内部滚动。
	 * 检测到垂直滑动时请求父容器不要拦截触摸事件。
	 */
	private void makeScrollable(TextView tv) {
		// Posted so the TextView has been laid out first; if it still has no layout, nothing is
		// enabled and the check is not repeated.
		tv.post(() -> {
			Layout layout = tv.getLayout();
			if (layout == null || layout.getLineCount() <= MAX_LINES) return;
			tv.setVerticalScrollBarEnabled(true);
			tv.setMovementMethod(ScrollingMovementMethod.getInstance());

			// A two-element array keeps the ACTION_DOWN x and y across events, because the lambda
			// can only capture effectively final variables.
			final float[] touches = new float[2];
			final int touchSlop = ViewConfiguration.get(tv.getContext()).getScaledTouchSlop();

			// Each call replaces any earlier touch listener on this view, so repeated calls for
			// the same TextView do not stack listeners.
			tv.setOnTouchListener((v, ev) -> {
				int action = ev.getActionMasked();
				if (action == MotionEvent.ACTION_DOWN) {
					touches[0] = ev.getX();
					touches[1] = ev.getY();
					return false; // ACTION_DOWN 始终返回 false，不阻止 click 事件
				}
				if (action == MotionEvent.ACTION_MOVE) {
					float dx = Math.abs(ev.getX() - touches[0]);
					float dy = Math.abs(ev.getY() - touches[1]);
					// 检测到垂直意图：先 false 再 true，请求父容器不拦截
					if (dy > touchSlop && dy > dx) {
						ViewParent parent = v.getParent();
						if (parent != null) {
							parent.requestDisallowInterceptTouchEvent(false);
							parent.requestDisallowInterceptTouchEvent(true);
						}
					}
				}
				return false; // 不消费 MOVE 事件
			});
		});
	}

	private void styleCardViews(View view){
		int fontOffsetPrimary = TextSizeUtil.fontOffsetPrimary;
		// Cards keep their layout sizes unless the primary font offset is positive.
		if (fontOffsetPrimary <= 0) return;

		TextView cardText = (TextView) view.findViewById(R.id.card_text);
		TextView cardCnText = (TextView) view.findViewById(R.id.card_cn_text);
		TextView cardIndexText = (TextView) view.findViewById(R.id.card_index_text);
		TextView cardLocation = (TextView) view.findViewById(R.id.card_location);
		TextView cardChannelName = (TextView) view.findViewById(R.id.card_channel_name);
		ImageView cardJumpIcon = view.findViewById(R.id.card_jump_icon);

		TextSizeUtil.resetTextSize(cardText);
		TextSizeUtil.resetSecondaryTextSize(cardCnText);

		TextSizeUtil.applySecondaryTextSizeWithLimit(-2, 25, cardChannelName, cardIndexText, cardLocation);
		TextSizeUtil.scaleImageViewSize(cardJumpIcon, cardChannelName, 13.0f, 12.0f);
		

		if (TextSizeUtil.isSecondaryAtLeast18()){
			cardCnText.setLineSpacing(0, 1.0f);
		} else {
			cardCnText.setLineSpacing(0, 1.2f);
		}

		// Scrolling is checked again because the new text sizes can change the line count.
		makeScrollable(cardText);
		makeScrollable(cardCnText);
		
	}

	private void playAudio(int position) {
		if(infos.size() > position) {
			ReciteCardLiJuInfo item = infos.get(position);
			Activity activity = AppUtils.findActivity(currentView);
			AppLauncher.shareContent(item.mediaid, item.timespan, item.channelid, com.altatro.R.string.realtime_listen , activity);
		}
	}

	public void setInfos(List<ReciteCardLiJuInfo> infos) {
		// An empty list is ignored and the old one kept. The pager is not notified here, and the
		// reset makes the next setPrimaryItem measure again.
		if(infos.size() > 0){
			this.infos = infos;
			currentPosition = -1;
		}
	}

	public View getCurrentView() {
		return primaryHintView;
	}

	public void launchSourceAt(int position) {
		if(this.infos != null) {
           // Starts playback of the list from position, then sends a local broadcast whose action
           // comes from StringDecoder.
           ReciteUtils.playSentence(this.infos, true, position);
			LocalBroadcastHelper.getInstance(this.context).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
		}
	}

	public void setPadding(Rect padding) {
		this.padding = padding;
	}

	public void openCurrent() {
		if(currentPosition >= 0 && currentPosition < infos.size()){
			launchSourceAt(currentPosition);
		}
	}

	public void refreshTranslation() {
		// One-shot: after the first call needsRefresh stays false, so later calls return at once
		// and new cards follow the preferences.
		if (!this.needsRefresh){
			return;
		}
		needsRefresh = false;
		if(currentView!=null){
			final boolean prefShowSrc = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
			TextView trans = currentView.findViewById(R.id.card_cn_text);
			View clickHint = currentView.findViewById(R.id.click_hint);
			if (prefShowSrc) {
				// Shows the translation on the visible card at once; with the preference off only
				// the hint is shown and the translation stays hidden.
				trans.setText(infos.get(currentPosition).transHtml(context,
						EuUtil.isZhMode()));
				trans.setVisibility(View.VISIBLE);
				clickHint.setVisibility(View.GONE);
			} else {
				clickHint.setVisibility(View.VISIBLE);
			}
		}
		// With POSITION_NONE this rebuilds the attached cards, so neighbours built while
		// needsRefresh was true lose the forced hint.
		this.notifyDataSetChanged();
	}

	public void refreshCardViews(){
		if (currentView != null){
			// The parent is the pager, so each attached card, not only the visible one, is
			// restyled.
			ViewGroup parentView = (ViewGroup) currentView.getParent();
			if (parentView != null){
				int childCount = parentView.getChildCount();
				for (int i = 0; i < childCount; i++){
					View child = parentView.getChildAt(i);
					styleCardViews(child);
				}
			}
		}
	}
	

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		if (this.infos == null)
		{
			return 0;
		}else{
			return infos.size();
		}
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		//return `POSITION_NONE` here to indicate that the positions of all views have changed
    return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// Inflated without attaching; it is added to the container only at the end, after all
		// listeners are set.
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.sentence_card_item, container, false);
		if (this.padding != null) {
			contentView.setPadding(this.padding.left, this.padding.top,
					this.padding.right, this.padding.bottom);
		}
		final SelectableActionMenuTextView cardText = (SelectableActionMenuTextView) contentView
				.findViewById(R.id.card_text);
		final  TextView cardCnText = (TextView) contentView
				.findViewById(R.id.card_cn_text);
		final View clickHint = contentView.findViewById(R.id.click_hint);
		final TextView cardIndexText = (TextView) contentView
				.findViewById(R.id.card_index_text);
		final TextView cardLocation = (TextView) contentView
				.findViewById(R.id.card_location);
		final TextView cardChannelName = (TextView) contentView
				.findViewById(R.id.card_channel_name);
		final View addCardImageView = contentView.findViewById(R.id.add_card);

		if(infos == null) {

			return container;

		}
		// The text comes from an attached annotation card's highlighted sentence if there is one.
		// Otherwise queryWord is highlighted in the sentence in one of two styles, chosen by zh
		// mode.
		final ReciteCardLiJuInfo info = infos.get(position);
		final boolean zhMode = EuUtil.isZhMode();
		if (info.tingAnnotationCard != null) {
			final WordCardItem annotationCard = info.tingAnnotationCard;
			cardText.setText(annotationCard.highlightedExampleSentence());
		} else if (zhMode) {
			cardText.setText(Html.fromHtml(EuUtil.highlightWord(info.sentence,
					this.queryWord, "", true)));
		}else {

			cardText.setText(Html.fromHtml(EuUtil.highlightWordStyled(this.context,
					info.sentence, this.queryWord)));
		}
		// Without a channel name the add-card button is hidden and the channel label keeps its
		// layout text.
		if (!TextUtils.isEmpty(info.channelname)){
			addCardImageView.setVisibility(View.VISIBLE);
			cardChannelName.setText(context.getResources().getString(R.string.channel_name_prefix) + EuUtil.formatChannelName(info.channelname));
		}else {
			addCardImageView.setVisibility(View.GONE);
		}

		if (mode == MODE_PLAIN ) {
			final boolean prefShowSrc = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
			// Plain mode shows the translation if the user revealed it earlier or the preference
			// allows it, but needsRefresh hides it behind the hint on every card.
			boolean showSrc = (info.showTransStateByUserClick || prefShowSrc);
			if(needsRefresh) {
				showSrc = false;
				clickHint.setVisibility(View.VISIBLE);
			} else {
				clickHint.setVisibility(showSrc?View.GONE:View.VISIBLE);
			}
			if (showSrc) {
				cardCnText.setVisibility(View.VISIBLE);
				cardCnText.setText(info.transHtml(this.context, zhMode));
			} else {
				cardText.setGravity(Gravity.CENTER_VERTICAL);
				cardCnText.setVisibility(View.GONE);
			}

		} else if (mode == MODE_MASK) {
			final boolean prefMask = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
			// The sentence is masked only when both the mask preference and the user's earlier
			// reveal are false. The translation follows the same rule as plain mode but ignores
			// needsRefresh.
			cardText.setMaskMode(!(prefMask || info.showSourceStateByUserClick));
			final boolean prefShowSrc = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
			boolean showSrc = (prefShowSrc || info.showTransStateByUserClick);
			clickHint.setVisibility(showSrc?View.GONE:View.VISIBLE);

			if (showSrc) {
				cardCnText.setVisibility(View.VISIBLE);
				cardCnText.setText(info.transHtml(this.context, zhMode));
			} else {
				cardText.setGravity(Gravity.CENTER_VERTICAL);
				cardCnText.setVisibility(View.GONE);
			}
		}

		clickHint.setOnClickListener(v -> {
			// The reveal is stored on the info so rebuilt cards keep the translation, and
			// scrolling is checked again for the new text.
			info.showTransStateByUserClick = true;
			cardCnText.setText(info.transHtml(this.context, zhMode));
			cardCnText.setVisibility(View.VISIBLE);
			clickHint.setVisibility(View.GONE);
			this.makeScrollable(cardCnText);
		});

		if (TextSizeUtil.fontOffsetPrimary > 0){
			styleCardViews(contentView);
		}
		// 内容超过 MAX_LINES 行时启用内部滚动
		this.makeScrollable(cardText);
		this.makeScrollable(cardCnText);

		final LinearLayout media = (LinearLayout) contentView
				.findViewById(R.id.card_media);
		media.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launchSourceAt(position);
			}
		});
		cardText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// In mask mode the first tap only unmasks and records it. Later taps act as a
				// pressed tap on the media row, which plays the source from this card's position.
				if (cardText.isMaskMode()) {
					info.showSourceStateByUserClick = true;
					cardText.setMaskMode(false);
				} else {
					media.setPressed(true);
					media.performClick();
					media.setPressed(false);
				}
			}
		});

		cardCnText.setOnClickListener(v -> {
			media.setPressed(true);
			media.performClick();
			media.setPressed(false);
		});

		addCardImageView.setOnClickListener(v -> {

			// The helper's activity is looked up from the primary card's view, not from this card.
			if (addCardHelper == null) {
				Activity activity = AppUtils.findActivity(currentView);
				addCardHelper = new WordCardActionSheet(activity);
			}
			ReciteCardLiJuInfo info1 = infos.get(position);
			// The card id joins mediaid and timespan with a bar; mediaid m7 and timespan 3200 give
			// m7|3200.
			String cardid = info1.mediaid + "|" + info1.timespan;
			addCardHelper.OooOo0o(info1.hash, cardid,
					StringDecoder.decode(new byte[]{}, new byte[]{}),
					AppUtils.normalizeWhitespace(info1.sentence),
					queryWord, info1.transText(true), info1.channelname,
					WordCardItem.CATEGORY_TING, null, null, info1.tingAnnotationCard, null);

		});
		container.addView(contentView);
		return contentView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		currentView = ((View) object);
		// Measuring happens only when the primary position changes, and the container must be a
		// SentenceViewPager for the cast to succeed.
		if (currentPosition != position) {
			SentenceViewPager rvp = (SentenceViewPager) container;
			currentPosition = position;
			rvp.measureCurrentView(currentView);
		}
		// 保存当前卡片的频道名 View
		primaryHintView = currentView.findViewById(R.id.card_channel_name);
	}
}
