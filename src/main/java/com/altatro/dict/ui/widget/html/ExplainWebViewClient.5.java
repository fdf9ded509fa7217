package com.altatro.dict.ui.widget.html;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.appcompat.app.AlertDialog;
import com.altatro.dict.DBIndex;
import com.altatro.dict.LocalPageLoader;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.ActivityUtil;
import com.altatro.dict.activity.dict.DictExplainFragment;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.ui.ReciteLearningActivity;

import java.io.File;
import java.util.Random;

import app.env.EnvironmentCheck;
import app.env.EuApplication;

import app.callback.DictLookup;
import app.callback.StringDecoder;
import app.callback.AppConfig;

import app.search2.ExplainLoader;
import app.speech3.AppUtils;
import app.speech3.ReadAloudManager;

public class ExplainWebViewClient extends DictResWebViewClient {
	private static TopSearchBarCloseListener mTopSearchBarCloseListener;

	private final ContentMode contentMode;
	private final LocalPageLoader td;

	private OnHtmlClientChangeListener htmlClientChangeListener;
	final ExplainWebView mWebView;

	public DBIndex currentIdx = null;

	private AnnotateEditFinishReceiver receiver;

	private boolean shouldJump;

	public boolean skipAutoSpeech = false;

	private String highLightId;

	private String mSelectedText;

	public static String globalLastSearchWord = "";

	public static final String HIGHLIGHT_COLOR_RED = StringDecoder.decode(new byte[]{}, new byte[]{});

	public static final String HIGHLIGHT_COLOR_GREEN = StringDecoder.decode(new byte[]{}, new byte[]{});

	public static final String HIGHLIGHT_COLOR_BLUE = StringDecoder.decode(new byte[]{}, new byte[]{});

	public static final String HIGHLIGHT_COLOR_YELLOW = StringDecoder.decode(new byte[]{}, new byte[]{});

	public static final String HIGHLIGHT_COLOR_PINK = StringDecoder.decode(new byte[]{}, new byte[]{});

	public static final String HIGHLIGHT_COLOR_ORANGE = StringDecoder.decode(new byte[]{}, new byte[]{});

	public static final String HIGHLIGHT_COLOR_VIOLET = StringDecoder.decode(new byte[]{}, new byte[]{});

	public interface OnHtmlClientChangeListener {
		void onHtmlPageFinished();

		void onPopviewRequested();
	}

	public interface TopSearchBarCloseListener {
		void closeTopSearchBar();
	}

	public void onWebViewAttached() {
		if (receiver == null) {
			registerBroadCastReceiver();
		}
	}

	public void loadSpeech() {
		try {
			if (this.isReciteMode()) return;
			if (this.isBrowserMode()) return;

			if (currentIdx == null) return;

			Context context = getContext();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if ((currentIdx.word != null && !currentIdx.word.contains(" ")) || currentIdx.recordId > 0) {
				if (prefs.getBoolean(AppConfig.autoSpeechKey, false) && !skipAutoSpeech) {
					boolean isInDict = prefs.getBoolean(AppConfig.autoSpeechInDictKey, false);
					if (isInDict && this.fragment instanceof DictExplainFragment) {
						((DictExplainFragment) this.fragment).playSpeech();
					} else {
						ReadAloudManager.getInstance3().speakSentence(currentIdx.word, false, false, context);
					}
				}
			} else {
				if (prefs.getBoolean(AppConfig.autoSpeechNoWordKey, false)) {
					ReadAloudManager.getInstance3().speakSentence(currentIdx.word, false, false, context);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadThumbnail() {
		if (!EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) return;
		File tmp = new File(LocalStorage.getTempPath(), currentIdx.word);
		if (tmp.exists()) {
			Random rand = new Random();
			String url = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), tmp.getAbsolutePath(), rand.nextInt());
			mWebView.loadUrl(url);
		} else {
			td.loadPage(currentIdx.word);
		}

	}

	public void navigateCgCategory(int which) {
		currentIdx.recordType = JniApi.getWhichCg(which);

		if(DictLookup.isOfflineAvailable()) {
			String result = DictLookup.getCategoryName(which);
			mWebView.loadDataWithBaseURL(StringDecoder.decode(new byte[]{}, new byte[]{}), result, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
		} else {
			DictLookup.ExplainCallback callback = new DictLookup.ExplainCallback() {
				@Override
				public void onStartNetworkExecute(ExplainLoader task) {

				}

				@Override
				public void onResult(boolean justforhitcount, DBIndex idx, HtmlExplain result) {
					mWebView.loadDataWithBaseURL(StringDecoder.decode(new byte[]{}, new byte[]{}), result.html, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
				}
			};

			if(this.activity != null) {
				DictLookup.fetchExplainAsync(this.activity, this.currentIdx, 0, null, callback);
			} else {
				DictLookup.lookupWithContext(this.getContext(), currentIdx.word, currentIdx.context, 0, null, callback);
			}
		}
	}

	public void navigateIndex(DBIndex jumpIdx, boolean addHistory) {
		navigateIndex(jumpIdx, addHistory, null);
	}

	public void navigateOrgCg() {
		if (currentIdx == null) return;

		navigateWord(DictLookup.getOrgVerb(currentIdx.recordId), false);
	}

	public void navigateCgWord(String word) {
		if (mTopSearchBarCloseListener != null) {
			mTopSearchBarCloseListener.closeTopSearchBar();
		}

		try {
			DBIndex idx = DictLookup.lookupWord(word);
			setNavigateActionBarTitle(idx, word);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void navigateWord(String word, boolean addHistory) {
		if (!this.shouldJump) return;

		if (mTopSearchBarCloseListener != null) {
			mTopSearchBarCloseListener.closeTopSearchBar();
		}

		try {
			boolean autoSpeech = EuApplication.preferences.getBoolean(AppConfig.autoSpeechNewActivityKey, false);
			boolean isCactivity = this.fragment != null;
			isCactivity |= this.activity instanceof ReciteLearningActivity;
			if (autoSpeech && isCactivity && !EnvironmentCheck.hasMarkerStringB(this.activity)) {

				if (ActivityUtil.EngineHolder.isReady()) {
					ActivityUtil.openWord(word);
				} else {
					ActivityUtil.openWordWithOptions(word, null, this.activity, false, false, false);
				}

			} else {
				DBIndex idx = DictLookup.lookupIndexWithAnchor(word, true);
				setNavigateActionBarTitle(idx, idx.word);
			}
			if (this.fragment != null && this.fragment.getClass() == DictExplainFragment.class) {
				((DictExplainFragment) this.fragment).refreshExplain();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void navigateWordFromSelection(String word) {
		if (mTopSearchBarCloseListener != null) {
			mTopSearchBarCloseListener.closeTopSearchBar();
		}
		try {
			DBIndex idx = DictLookup.lookupIndexWithAnchor(word, false);
			setNavigateActionBarTitle(idx, word);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	//复制，read aloud，share的处理代码
	public boolean onActionItemClicked(MenuItem menuItem) {
		int iid = menuItem.getItemId();
		if (iid == R.id.menu_lookup) {
			getSelectText(() -> {
				shouldJump = true;
				if(contentMode == ContentMode.DICT || contentMode == ContentMode.DICT_DIALOG) {
					navigateWord(mSelectedText, false);
				} else {
					DBIndex dbi = DictLookup.lookupIndexWithAnchor(mSelectedText, false);
					navigateIndexInNewActivity(dbi);
				}
			});

		} else if (iid == R.id.menu_speak) {
			getSelectText(() -> {
				ReadAloudManager.getInstance3().stopReading();
				ReadAloudManager.getInstance3().speakSentence(mSelectedText, false, false, activity);
			});
			return false;
		} else if (iid == R.id.menu_highlight) {
			String ccu = this.getLastHighLightColor();
			mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + ccu + StringDecoder.decode(new byte[]{}, new byte[]{}));
			return false;
		} else if (iid == R.id.menu_add_fav) {
			getSelectText(() -> addToFavAction());
		} else if (iid == R.id.menu_copy) {
			try {
				getSelectText(() -> AppUtils.copyToClipboard(activity, mSelectedText));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (iid == R.id.menu_annotate) {
			if (this.highLightId != null) {
				try {
					startAnnotateActivity(this.highLightId);
				} catch (Exception e) {
				}
			}
		} else if (iid == R.id.menu_delete_highlight) {
			mWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}), s -> deleteHighlightItems(s));

		} else if (iid == R.id.menu_color_red) {
			if (this.highLightId != null) {
				changeHighLightColor(HIGHLIGHT_COLOR_RED);
			}
		} else if (iid == R.id.menu_color_orange) {
			if (this.highLightId != null) {
				changeHighLightColor(HIGHLIGHT_COLOR_ORANGE);
			}
		} else if (iid == R.id.menu_color_pink) {
			if (this.highLightId != null) {
				changeHighLightColor(HIGHLIGHT_COLOR_PINK);
			}
		} else if (iid == R.id.menu_color_green) {
			if (this.highLightId != null) {
				changeHighLightColor(HIGHLIGHT_COLOR_GREEN);
			}
		} else if (iid == R.id.menu_color_blue) {
			if (this.highLightId != null) {
				changeHighLightColor(HIGHLIGHT_COLOR_BLUE);
			}
		} else if (iid == R.id.menu_color_yellow) {
			if (this.highLightId != null) {
				changeHighLightColor(HIGHLIGHT_COLOR_YELLOW);
			}
		} else if (iid == R.id.menu_color_violet) {
			if (this.highLightId != null) {
				changeHighLightColor(HIGHLIGHT_COLOR_VIOLET);
			}
		} else if (iid == R.id.menu_share) {
			getSelectText(() -> {
				Intent i = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
				i.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
				i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mSelectedText);
				String chooseTitle = getContext().getString(R.string.share_chooser_title);
				Intent intent = Intent.createChooser(i, chooseTitle);
				getContext().startActivity(intent);
			});
		}
		return true;
	}


	@Override
	public void onPageCommitVisible(WebView view, String url) {
		super.onPageCommitVisible(view, url);
		if (url != null && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			hideProgressView();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		baseOnPageFinished(
				view, this.activity == null ? null : this.activity.findViewById(R.id.explain_title_text)
				, url
		);
		refreshTheme(view);

		if (ignoreUrl(url)) {
			return;
		}
		if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(view.getTitle())) {
			return;
		}

		hideProgressView();

		if (this.currentIdx == null || this.currentIdx.word == null) {
			if (this.htmlClientChangeListener != null) {
				this.htmlClientChangeListener.onHtmlPageFinished();
			}
			return;
		}

		if (url != null && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && globalLastSearchWord.equals(this.currentIdx.word) && this.currentIdx.recordType == -9990) {
			loadWikiStyle();
		}

		if (this.htmlClientChangeListener != null) {
			this.htmlClientChangeListener.onHtmlPageFinished();
		}

		view.setLeft(1);
		view.setLeft(0);

	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		if (errorCode != WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
			try {
				view.stopLoading();
				view.clearView();
				view.clearCache(true);
				Message msg = handler.obtainMessage();
				msg.what = 1;
				handler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				if (activity != null) {
					new AlertDialog
							.Builder(activity)
							.OooOOO(getContext().getString(R.string.load_error) + '\n'
									+ description + '\n'
									+ failingUrl + '\n'
									+ errorCode)
							.OooO0Oo(true).OooOOo(R.string.ok,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(
										DialogInterface dialog,
										int which) {
									dialog.cancel();

								}
							}).Oooo0oo().setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							if (htmlClientChangeListener != null) {
								htmlClientChangeListener.onPopviewRequested();
							}
						}
					});
					hideProgressView();
				} else {
					hideProgressView();
					super.onReceivedError(view, errorCode, description, failingUrl);
					return;
				}
			} catch (Exception e) {
			}

			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}

}
