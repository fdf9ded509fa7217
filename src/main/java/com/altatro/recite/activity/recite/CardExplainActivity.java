/*
 * Shows one recite card's explanation in a WebView and lets the user step through cards or scroll
 * the page with a floating touch control. onCreate configures the WebView, calls loadContent to
 * read the launching intent, and then attaches the floating control, whose next and previous
 * buttons ask the application-wide CardNavigator for neighbouring cards. Each card goes through
 * showEntity, which renders either a remotely loaded explanation or the card's stored one, merged
 * with any custom card data. When opened from a review, loadContent also shows bottom buttons that
 * finish the activity, one of them returning a "mature" result to the caller.
 */
package com.altatro.recite.activity.recite;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.ExplainLoader;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.recite.AppResources;
import com.altatro.recite.ReciteApplication;
import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.recite.activity.ExplainWebClient;
import com.altatro.recite.util.AppPrefs;
import com.altatro.recite.util.ConfirmListener;
import com.altatro.recite.util.DialogUtils;
import com.altatro.recite.util.ReciteSessionHelper;
import com.altatro.recite.support.BookManager;
import com.altatro.recite.support.entities.ReciteCardEntity;
import com.altatro.recite.view.AssistiveTouchView;
import com.altatro.recite.view.ProgressStateView;
import com.altatro.utils.NetworkUtils;

import app.util.AppLauncher;

public class CardExplainActivity extends BaseFragmentActivity {

	private ProgressStateView progressStateView;
	private ExplainWebClient explainClient;
	private WebView webView;
	private boolean showRightAction;
	private boolean showFromReview;
	private int scrollY;
    private AssistiveTouchView assistiveTouchView;
    private CardNavigator cardNavigator;

    @Override
	protected void onCreate(Bundle savedInstanceState) {

		showFromReview = getIntent().getBooleanExtra(
				"show_card_explain_from_review", false);
		super.onCreate(savedInstanceState);
		showRightAction = getIntent().getBooleanExtra(
				"show_card_explain_right_action", false);
		setContentView(AppResources.LayoutIds.activity_card_explain);
		setTopBarColor(AppResources.ColorRes.recite_exp_top_color);
		webView = (WebView) findViewById(AppResources.ViewIds.webview);
		webView.setScrollbarFadingEnabled(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		explainClient = new ExplainWebClient(this, webView);
		explainClient.setPageListener(new ExplainWebClient.ExplainPageListener() {
			@Override
			public final void onPageFinished() {
				progressStateView.showProgress(false);
			}
		});
		webView.setWebViewClient(explainClient);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// The two file-URL access setters exist only from API level 16, so older devices skip
		// them; turning them off keeps script in a file-based page from reading other files or
		// origins.
		if (android.os.Build.VERSION.SDK_INT >= 16) {
			webSettings.setAllowFileAccessFromFileURLs(false);
			webSettings.setAllowUniversalAccessFromFileURLs(false);
		}
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {
				result.toString();
				return super.onJsAlert(view, url, message, result);
			}
		});
		loadContent();

        cardNavigator = ReciteApplication.getCardNavigator();
        assistiveTouchView = new AssistiveTouchView(this);
        // Review mode shows only the page buttons; otherwise both page and card navigation buttons
        // are offered.
        assistiveTouchView.setButtonMode(showFromReview?
                AssistiveTouchView.ButtonMode.PAGE:
                AssistiveTouchView.ButtonMode.BOTH);
        assistiveTouchView.attachTo(this,
                (ViewGroup) findViewById(AppResources.ViewIds.move_view),
                new AssistiveTouchView.ActionListener() {
            @Override
            public final void onNextClick(){
                // No navigator may have been registered, and a null card means there is no
                // neighbour in that direction, so either case leaves the current page as it is.
                if(cardNavigator != null){
                    ReciteCardEntity card = cardNavigator.getNextCard();
                    if(card != null)
                        showEntity(card);
                }
            }
            @Override
            public final void onPrevClick(){
                if(cardNavigator != null){
                    ReciteCardEntity card = cardNavigator.getPreviousCard();
                    if(card != null)
                        showEntity(card);
                }
            }
            @Override
            public final void onHide(){}
            @Override
            public final void onPageUpClick(){
                // The step is taken from the WebView's live scroll position rather than the stored
                // field, so manual scrolling between taps is respected; for example 500 minus a
                // step of 300 gives 200, and 100 minus 300 is clamped to 0.
                scrollY =webView.getScrollY();
                scrollY = scrollY - DialogUtils.getScrollStep(CardExplainActivity.this);
                scrollY = Math.max(0, scrollY);
                webView.scrollTo(0, scrollY);
            }
            @Override
            public final void onPageDownClick(){
                scrollY =webView.getScrollY();
                scrollY = scrollY + DialogUtils.getScrollStep(CardExplainActivity.this);
                // Content height is in unscaled units, so it is multiplied by the scale to cap the
                // position; with a height of 2000 and a scale of 1.5, no scroll goes past 3000.
                scrollY = (int) Math.min(scrollY,
                        webView.getContentHeight() * webView.getScale());
                webView.scrollTo(0, scrollY);
            }
        });
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReciteSessionHelper.of(this).release();
    }

	@Override
	public void loadContent() {
		try {
			// The progress view stays visible until the explain client reports a finished page, so
			// any path that never loads a page leaves it showing.
			progressStateView = (ProgressStateView) findViewById(AppResources.ViewIds.progress_state_view);
			progressStateView.findChildViews();
			progressStateView.showProgress(true);

			String word = getIntent().getStringExtra(
					"show_card_explain_word");
			// A word extra only sets the title; showEntity is not called on this path, so nothing
			// is rendered in the WebView.
			if (!TextUtils.isEmpty(word)) {
				setActivityTitle(word);
			} else {
				if (showFromReview) {
					findViewById(AppResources.ViewIds.card_exp_bottom_layout)
							.setVisibility(View.VISIBLE);
					if (showRightAction) {
						findViewById(AppResources.ViewIds.bt_right_layout)
								.setVisibility(View.VISIBLE);
						findViewById(
								AppResources.ViewIds.bt_right_bottom_right_bt)
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public final void onClick(View v) {
										// The flag is set before the dialog is answered, so the
										// confirmation appears on the first tap only; later taps,
										// even after a cancel, return the result at once.
										if (!AppPrefs.getInstance().hasFlag(
												"key_recite_show_mature_alter")) {
											AppPrefs.getInstance()
													.setFlag(
															"key_recite_show_mature_alter");
											DialogUtils
													.showConfirm(
															CardExplainActivity.this,
															getString(AppResources.StringRes.recite_mature_title),
															getString(AppResources.StringRes.recite_mature_msg),
															new ConfirmListener() {
																@Override
																public final void onConfirm() {
																	Intent data = new Intent();
																	// The caller receives the string "true" under
																	// "mature", not a boolean extra.
																	data.putExtra(
																			"mature",
																			"true");
																	setResult(
																			RESULT_OK,
																			data);
																	finish();
																}

																@Override
																public final void onCancel() {

																}
															});
										} else {
											Intent data = new Intent();
											data.putExtra("mature", "true");
											setResult(RESULT_OK, data);
											finish();
										}

									}
								});
						findViewById(AppResources.ViewIds.bt_right_bottom_left_bt)
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public final void onClick(View v) {
										finish();
									}
								});
					} else {
						findViewById(AppResources.ViewIds.bt_right_layout)
								.setVisibility(View.GONE);
						findViewById(AppResources.ViewIds.bt_continue)
								.setVisibility(View.VISIBLE);
						findViewById(AppResources.ViewIds.bt_continue)
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public final void onClick(View v) {
										finish();
									}
								});
					}
				}
				// Setting a null listener still marks the bottom layout clickable, so taps on its
				// empty area are taken by it and do nothing.
				findViewById(AppResources.ViewIds.card_exp_bottom_layout)
						.setOnClickListener(null);
				// Missing extras or a missing parcelable throw here or inside showEntity; the
				// catch below only prints the trace.
				showEntity((ReciteCardEntity) getIntent().getExtras()
						.getParcelable("show_card_explain_recite"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showEntity(final ReciteCardEntity entity) {
		if (entity != null) {
			// Lazy fields are filled once per entity before the word and stored explanation are
			// read below.
			if(!entity.lazyDataLoaded){
	            BookManager.getInstance().fillLazyData(entity);
	        }
			final String word = entity.word;
			// A fresh index is given to the web client before any load so the client holds the
			// word of the card now being shown.
			explainClient.index = new DBIndex();
			explainClient.index.word = word;
			// The remote lookup runs only when the offline setting is off and a network is
			// available; otherwise the card's stored explanation is rendered directly.
			if (!AppPrefs.getInstance().isOfflineEnabled()
					&& NetworkUtils.isNetworkAvailable(this)) {
                ExplainLoader.load(word, new ExplainLoader.ExplainCallback(){
                    @Override
                    public void onExplainLoaded(DBIndex index, HtmlExplain explain) {
                        try {
                            // A null explanation, or one whose index word differs from the
                            // requested word, is dropped and the current page stays as it is.
                            if (explain != null && index.word.equals(word)) {
                                // The lookup returned the error page: fall back to the card's own explanation
                                if ("<!doctype html><html><head>\t<title>error</title>\t<meta charset=\"utf-8\">\t<meta name=\"viewport\" content=\"width=device-width, minimum-scale=1.0, initial-scale=1.0, user-scalable=no\">\t<style type=\"text/css\">\tbody{text-align: center; padding:170px 20px 0 20px; }\tp{color:#484848; }\ta{font-size:15px; color:#3c78e7; }\t</style></head><body>\t<p>\u83b7\u53d6\u5355\u8bcd\u5185\u5bb9\u5931\u8d25\uff0c\u53ef\u80fd\u662f\u7f51\u7edc\u6216\u670d\u52a1\u5668\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002</p><p>\u60a8\u4e5f\u53ef\u4ee5\u4e0b\u8f7d\u79bb\u7ebf\u8bcd\u5e93\u3002</p>\t<a onclick='window.location=\"cmd://install_dict\"'>\u70b9\u51fb\u4e0b\u8f7d\u79bb\u7ebf\u8bcd\u5e93</a></body></html>"
                                        .equals(explain.html)) {
                                    explain = new HtmlExplain();
                                    ExplainLoader.parseInto(entity.exp, explain);
                                    // Custom card data, when present, is applied on top of
                                    // whichever explanation was chosen before rendering.
                                    String customJson = BookManager.getInstance().loadCardHtml(entity);
                                    if(customJson != null)
                                        ExplainLoader.applyCustom(explain, customJson);
                                    // The asset base URL lets relative references in the
                                    // explanation HTML resolve to files bundled in the app's
                                    // assets.
                                    webView.loadDataWithBaseURL("file:///android_asset/",
                                            explain.html, "text/html", "utf-8", null);
                                } else {
                                    String customJson = BookManager.getInstance().loadCardHtml(entity);
                                    if(customJson != null)
                                        ExplainLoader.applyCustom(explain, customJson);
                                    webView.loadDataWithBaseURL("file:///android_asset/",
                                            explain.html, "text/html", "utf-8", null);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
			} else {
				// Offline path: the card's stored explanation is parsed synchronously, so the page
				// loads without waiting on a callback.
				String explainHtml = entity.exp;
				HtmlExplain htmlExplain = new HtmlExplain();
				ExplainLoader.parseInto(explainHtml, htmlExplain);
				String customJson = BookManager.getInstance().loadCardHtml(entity);
				if(customJson != null)
					ExplainLoader.applyCustom(htmlExplain, customJson);
				webView.loadDataWithBaseURL("file:///android_asset/",
						htmlExplain.html, "text/html", "utf-8", null);
			}
			// The title is set at once, before a remote explanation has arrived.
			setActivityTitle(entity.word);
			// The listener is bound again for each card so the action always sends the word of the
			// card now shown.
			bindClick(AppResources.LayoutIds.recite_dict_right_layout,
					new View.OnClickListener() {
						@Override
						public final void onClick(View view) {
							try {
								AppLauncher.sendTextToApp(
										entity.word,
										AppResources.StringRes.LANGUAGE,
										CardExplainActivity.this);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
			);
		}
	}

	/**
	 * Supplies the cards before and after the current one; a null return means no card in that
	 * direction.
	 */
	public interface CardNavigator{
        ReciteCardEntity getPreviousCard();
        ReciteCardEntity getNextCard();
    }
}
