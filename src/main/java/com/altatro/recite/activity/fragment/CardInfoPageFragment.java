/*
 * Shows one example sentence of a recite card as a page; setup() must supply the position, card
 * and listener before the view is created, and the position indexes card.liju. A sentence with a
 * media id gets the layout with a thumbnail and source row, whose click asks for confirmation
 * before passing the media id, time span and channel id to AppLauncher.shareContent; others get
 * the compact layout. Once laid out with a real height, the page shrinks its texts until they fit,
 * then stops listening for layout. Taps on the page or its texts report the position to the
 * PageClickListener.
 */
package com.altatro.recite.activity.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.altatro.recite.AppResources;
import com.altatro.recite.util.AppPrefs;
import com.altatro.recite.util.ConfirmListener;
import com.altatro.recite.util.DialogUtils;
import com.altatro.recite.util.ListUtils;
import com.altatro.recite.support.entities.ReciteCardEntity;

import app.util.AppLauncher;

public class CardInfoPageFragment extends BaseFragment {
	private ReciteCardEntity card;
	private int position;
	private TextView transText;
	private TextView articleTitle;
	private TextView contentText;
	private View srcLayout;

	private PageClickListener listener;
    private com.altatro.recite.support.entities.CardSentenceItem sentenceItem;

	public final void setup(int position, ReciteCardEntity card,
			PageClickListener listener) {
		this.position = position;
		this.card = card;
		this.listener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View inflate = null;
		try {
			// When ListUtils.isNotEmpty rejects card.liju, sentenceItem stays null, so the compact
			// layout is used and only the empty-list message is shown.
			if (ListUtils.isNotEmpty(card.liju)) {
                sentenceItem = card.liju
						.get(position);
			}
			if (sentenceItem != null
					&& !TextUtils.isEmpty(sentenceItem.mediaid)) {
				inflate = inflater.inflate(
						AppResources.LayoutIds.fragment_card_page_item, null);
			} else {
				inflate = inflater
						.inflate(
								AppResources.LayoutIds.fragment_card_page_item_c,
								null);
			}
			contentText = (TextView) inflate
					.findViewById(AppResources.ViewIds.content_text);

			transText = (TextView) inflate
					.findViewById(AppResources.ViewIds.content_trans_text);

			srcLayout = inflate.findViewById(AppResources.ViewIds.src_layout);

			if (sentenceItem != null) {
				if (!TextUtils.isEmpty(sentenceItem.mediaid)) {
					ImageView imageView = (ImageView) inflate
							.findViewById(AppResources.ViewIds.article_thumbnail);
					ImageLoader.getInstance().displayImage(
							sentenceItem.thumbnail,
							new ImageViewAware(imageView),
                            new DisplayImageOptions.Builder()
                                    .a(AppResources.DrawableIds.ic_launcher)
									.a().b().d(), null);

					articleTitle = (TextView) inflate
							.findViewById(AppResources.ViewIds.article_title);
                    articleTitle.setText(sentenceItem.channelname);

					srcLayout.setVisibility(View.VISIBLE);
                    srcLayout.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The message is formatted with the ting_appname string, and
                            // cancelling the dialog does nothing.
                            DialogUtils.showConfirmDialog(getSherlockActivity(),
                                    getSherlockActivity().getString(AppResources.StringRes.dialog_ting_title),
                                    String.format(getSherlockActivity().getString(AppResources.StringRes.dialog_ting_msg),
                                            getSherlockActivity().getString(AppResources.StringRes.ting_appname)),
                                    new ConfirmListener() {

                                        @Override
                                        public void onConfirm() {
                                            try {
                                                AppLauncher.shareContent(sentenceItem.mediaid,
                                                        sentenceItem.timespan,
                                                        sentenceItem.channelid,
                                                        AppResources.StringRes.LANGUAGE,
                                                        getSherlockActivity());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    });
				} else {
					srcLayout.setVisibility(View.GONE);
				}
				// Long-pressing reveals a hidden translation; returning false leaves the long
				// press unconsumed, so the touch can still end in the click handler set below.
				contentText.setOnLongClickListener(new View.OnLongClickListener() {

					@Override
					public boolean onLongClick(View v) {
						transText.setVisibility(View.VISIBLE);
						return false;
					}
				});

                String content = sentenceItem.sentence;
				// The sentence is parsed as HTML, so tags in it render as styling rather than as
				// text.
				contentText.setText(Html.fromHtml(content));

                transText.setText(sentenceItem.trans);
				// The translation starts visible only for a new card while the translation-hidden
				// preference is off; in every other case it waits for a long press.
				if (card.isNew() && !AppPrefs.getInstance().isTranslationHidden()) {
					transText.setVisibility(View.VISIBLE);
				} else {
					transText.setVisibility(View.GONE);
				}

				View.OnClickListener clickListener = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (listener != null) {
							listener.onPageClick(position);
						}
					}
				};
				// All three views report the same position, and with a null listener taps do
				// nothing.
				inflate.setOnClickListener(clickListener);
				contentText.setOnClickListener(clickListener);
				transText.setOnClickListener(clickListener);
			} else {
				contentText.setText(getActivity().getString(AppResources.StringRes.recite_liju_empty));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return inflate;
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (view != null) {
			view.getViewTreeObserver().addOnGlobalLayoutListener(
					new ViewTreeObserver.OnGlobalLayoutListener() {

						@Override
						public void onGlobalLayout() {
							try {
								// A zero height means layout has not happened yet; returning early
								// keeps the listener registered for the next pass.
								int viewHeight = view.getMeasuredHeight();

								if (viewHeight > 0) {

									int transHeight = transText
											.getMeasuredHeight();
									int contentHeight = contentText
											.getMeasuredHeight();
									int srcHeight = 0;
									if (srcLayout != null) {
										// The source row is counted with an extra 10 dp; it counts
										// as 0 when srcLayout was not found.
										srcHeight = srcLayout
												.getMeasuredHeight()
												+ DialogUtils
														.dpToPx(getSherlockActivity(),
																10);
									}
									// shrink the texts step by step until they fit the page
									while (transHeight + contentHeight
											+ srcHeight + 5 >= viewHeight) {

										// Each pass cuts one sp from the translation, the sentence
										// and, when present, the article title, stopping once
										// everything fits or any size is under 11 sp. Worked case
										// with scaledDensity 2.0: a 36 px translation is 18 sp and
										// becomes 17 sp. A size of exactly 11 sp is still cut to
										// 10 sp and the next pass breaks, so 10 sp is the floor.
										float fontscale = getSherlockActivity()
												.getResources()
												.getDisplayMetrics().scaledDensity;
										float textSize = transText.getTextSize()
												/ fontscale;

										if (textSize < 11) {
											break;
										}
										transText.setTextSize(
												TypedValue.COMPLEX_UNIT_SP,
												textSize - 1);

										// Each view is measured again at its current width so the
										// loop sees the height for the new text size.
										transHeight = measureHeight(transText);

										textSize = contentText.getTextSize()
												/ fontscale;
										if (textSize < 11) {
											break;
										}
										contentText.setTextSize(
												TypedValue.COMPLEX_UNIT_SP,
												textSize - 1);

										contentHeight = measureHeight(contentText);

										if (articleTitle != null) {
											textSize = articleTitle
													.getTextSize() / fontscale;
											if (textSize < 11) {
												break;
											}
											articleTitle.setTextSize(
													TypedValue.COMPLEX_UNIT_SP,
													textSize - 1);

											// srcHeight is only re-measured here, so without an
											// article title it keeps its first value, 10 dp
											// included.
											srcHeight = measureHeight(srcLayout)
													+ DialogUtils
															.dpToPx(getSherlockActivity(),
																	10);

										}
									}

								} else {
									return;
								}
								// removeOnGlobalLayoutListener exists only from Jelly Bean, so
								// older releases use the older name; removing the listener stops
								// the fit from running again after the first pass with a real
								// height.
								if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
									view.getViewTreeObserver()
											.removeGlobalOnLayoutListener(this);
								} else {
									view.getViewTreeObserver()
											.removeOnGlobalLayoutListener(this);
								}

							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
		}
	}

	/**
	 * Uses an exact width spec with an unspecified height spec, so wrapped lines can grow the
	 * height freely; a GONE view counts as 0.
	 */
	private static int measureHeight(View v) {
		if (v.getVisibility() == View.GONE) {
			return 0;
		}
		v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		return v.getMeasuredHeight();
	}

	/**
	 * Callback for taps on a page, given the position passed to setup().
	 */
	public interface PageClickListener {
		public void onPageClick(int position);
	}
}
