/*
 * Builds the requests the app sends to its AI writing service and turns the service's JSON replies
 * into results for the screens. Most static builders fill a JSONObject whose keys come from
 * decoded constants, put its text and a query string into an AiWriterRequest, and return null if a
 * JSONException is thrown. requestArticle is the only method here that calls AiWriterClient: it
 * builds a writer request, waits for the reply, and posts the outcome to AppExecutor as
 * AiWriterCallback codes. AiWriterResponse parses the reply in its constructor, and formatArticle
 * then splits the result into a title and paragraphs, can translate each paragraph, and assembles
 * the article JSON. The weighted length counters cap chat history and give the article's word
 * count.
 */
package com.altatro.dict;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import annotation.NonNullParam;

import app.callback.BaseStrings;
import app.callback.ResultCallback;
import app.callback.StringDecoder;

import app.codec.Decryptor;

import com.altatro.R;
import com.altatro.dict.model.ChatSettingModel;
import com.altatro.dict.util.JniApi;


import app.env.EuApplication;
import app.env.EnvironmentCheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.json.JsonCodec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.speech3.AppUtils;
import app.speech3.ChatResultHolder;

import app.util.AppExecutor;
import app.util.Marker;

public class AiWriterBuilder {
	/**
	 * Query strings stored in AiWriterRequest.query: streamQuery by
	 * buildChatRequestWithTemperature, and premiumQuery or defaultQuery by buildRequestForMode
	 * depending on useVip. They are public and not final, so assigning to one elsewhere changes
	 * every request built from it afterwards.
	 */
	public static String streamQuery = Decryptor.decrypt(new byte[] {}, new byte[] {});
	public static String premiumQuery = Decryptor.decrypt(new byte[] {}, new byte[] {});
	public static String defaultQuery = Decryptor.decrypt(new byte[] {}, new byte[] {});
	/**
	 * Compiled once when the class loads and shared by both length counters; each match inside a
	 * token adds one unit for tokens that fail the per-call pattern.
	 */
	private static Pattern wordCountPattern = Pattern.compile(Decryptor.decrypt(new byte[] {}, new byte[] {}));
	/**
	 * Format string filled by buildHistoryUrl with three arguments in order: the user id, the
	 * historyLabel string and the historyUrlParam string.
	 */
	private static final String AI_HISTORY_URL_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});

	/**
	 * Builds the request with buildWriterRequest and hands it to AiWriterClient. Each reply or
	 * failure is posted to AppExecutor, so the AiWriterCallback methods run there and not on the
	 * client's callback thread. If the response is null or the activity is gone, the callback is
	 * never called, so callers must not wait on a final state in that case.
	 */
	public static void requestArticle(Activity activity, ArrayList<WordModel> words, String text, String orgText, String keyType, String textT, String targetLang, String additionalPrompt, boolean isTrans, @NonNullParam AiWriterCallback callback) {
		AiWriterRequest request = buildWriterRequest(text, orgText, keyType, textT, targetLang, additionalPrompt);
		AiWriterClient.getInstance().request(request, new ResultCallback<AiWriterResponse>() {
			@Override
			public void onResult(AiWriterResponse response) {
				// Checked before posting, so a null response is dropped before the posted task
				// could dereference it.
				if (response == null || !AppUtils.isActivityAlive(activity)) {
					return;
				}
				// The order of the checks decides the outcome: success (code 200–299) first, then
				// 402 purchase, 412 VIP, login, and anything else is reported as a failure
				// carrying the server message. For example, code 412 yields
				// onProgress(CODE_GET_ARTICLE_NEED_VIP, message) and nothing else.
				AppExecutor.instance.post(() -> {
					if (response.success) {
						// Progress code 0 is sent before formatting; formatArticle then sends
						// CODE_GET_ARTICLE_TRANS and later onResult with the finished article.
						callback.onProgress(AiWriterCallback.CODE_GET_ARTICLE_SUCCESS, "");
						response.formatArticle(words, isTrans, callback);
						return;
					}
					if (response.needPurchase()) {
						callback.onProgress(AiWriterCallback.CODE_GET_ARTICLE_NEED_PURCHASE, "");
						return;
					}
					if (response.needVip()) {
						callback.onProgress(AiWriterCallback.CODE_GET_ARTICLE_NEED_VIP, response.getMessage());
						return;
					}
					if (response.needLogin()) {
						callback.onProgress(AiWriterCallback.CODE_GET_ARTICLE_NEED_LOGIN, response.getMessage());
						return;
					}
					callback.onFailure(AiWriterCallback.CODE_GET_ARTICLE_FAILED, new Exception(response.getMessage()));
				});
			}

			@Override
			public void onFailure(int errorCode, Exception e) {
				// The activity check is inside the posted task, so it is evaluated when the task
				// runs rather than when the failure arrives.
				AppExecutor.instance.post(() -> {
					if (!AppUtils.isActivityAlive(activity)) {
						return;
					}
					callback.onFailure(AiWriterCallback.CODE_GET_ARTICLE_EXCEPTION, e);
				});
			}
		}, true);
	}

	/** An article from the words for a country and a job, in a language (the study list's AI article). */
	public static void startGeneration(Activity activity, ArrayList<WordModel> words, String text, String targetLang, String country, String job, boolean preview, @NonNullParam AiWriterCallback callback) {
		// The arguments are remapped: the app_name string goes in as orgText, country as keyType,
		// job as textT, additionalPrompt is null (so buildWriterRequest leaves that field out),
		// and preview is passed as isTrans.
		requestArticle(activity, words, text, activity.getString(R.string.app_name), country, job, targetLang, null, preview, callback);
	}

	/**
	 * Adds the chat level, style and mode from ChatSettingModel under three decoded keys. Any
	 * exception is swallowed, so the object may end up with none or only some of the three fields;
	 * for example, if reading the style throws, only the level has been added.
	 */
	public static void appendChatSettings(JSONObject json) {
		try {
			ChatSettingModel chatSetting = ChatSettingModel.getChatSetting();
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), chatSetting.getChatLevel());
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), chatSetting.getChatStyle());
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), chatSetting.getChatMode());
		} catch (Exception e) {
		}
	}

	/** The user's AI history page (the book shelf's and the explain page's history link). */
	public static String buildHistoryUrl(String userId) {
		// Reads both strings from JniApi.getAppContext(), so this needs the application context to
		// be available when it is called.
		return String.format(AI_HISTORY_URL_FORMAT, userId,
				JniApi.getAppContext().getString(R.string.historyLabel),
				JniApi.getAppContext().getString(R.string.historyUrlParam));
	}

	/**
	 * Appends a decoded suffix to BaseStrings.apiHost and formats the result with template as its
	 * only argument.
	 */
	public static String formatTemplate(String template) {
		return String.format(BaseStrings.apiHost + Decryptor.decrypt(new byte[] {}, new byte[] {}), template);
	}

	/**
	 * Maps a writer key to its display label: it finds the parameter among writer_keys and returns
	 * the writer_labels entry at the same index. A null or empty value, or no match, gives the
	 * app_name string. For example, if writer_keys[2] equals the argument, writer_labels[2] is
	 * returned; writer_labels must be at least as long as writer_keys for that index to exist.
	 */
	public static String translateFromLabel(String label) {
		if (!TextUtils.isEmpty(label)) {
			String[] keys = JniApi.getAppContext().getResources().getStringArray(R.array.writer_keys);
			String[] labels = JniApi.getAppContext().getResources().getStringArray(R.array.writer_labels);
			for (int i = 0; i < keys.length; i++) {
				if (keys[i].equals(label)) {
					return labels[i];
				}
			}
		}
		return JniApi.getAppContext().getString(R.string.app_name);
	}

	/**
	 * Splits on single spaces and adds, per token, either its full character count (token matches
	 * the per-call pattern) or the number of wordCountPattern matches in it. A matching
	 * five-character token adds 5; a token with three wordCountPattern matches adds 3. Any
	 * exception, including a null text, returns the sum reached so far, which is 0 for null.
	 */
	public static int countWeightedLengthLegacy(String text) {
		int result = 0;
		try {
			String[] item2 = text.split(" ");
			for (int i = 0; i < item2.length; i++) {
				String item = item2[i];
				// This pattern is compiled again for every token.
				if (Pattern.compile(Decryptor.decrypt(new byte[] {}, new byte[] {})).matcher(item).find()) {
					result += item.toCharArray().length;
				} else {
					Matcher matcher = wordCountPattern.matcher(item);
					while (matcher.find()) {
						result++;
					}
				}
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Maps a type key to its label through type_keys and type_labels; a null or empty key, or no
	 * match, returns the first label, so type_labels must not be empty.
	 */
	public static String resolveDisplayName(String key) {
		String[] keys = JniApi.getAppContext().getResources().getStringArray(R.array.type_keys);
		String[] labels = JniApi.getAppContext().getResources().getStringArray(R.array.type_labels);
		if (!TextUtils.isEmpty(key)) {
			for (int i = 0; i < keys.length; i++) {
				if (keys[i].equals(key)) {
					return labels[i];
				}
			}
		}
		return labels[0];
	}

	/**
	 * Reverse of translateFromLabel: matches the argument against writer_labels and returns the
	 * writer_keys entry at that index. The loop is bounded by writer_keys, so labels past its
	 * length are never checked. No match gives the app_name string.
	 */
	public static String translateToLabel(String key) {
		if (!TextUtils.isEmpty(key)) {
			String[] keys = JniApi.getAppContext().getResources().getStringArray(R.array.writer_keys);
			String[] labels = JniApi.getAppContext().getResources().getStringArray(R.array.writer_labels);
			for (int i = 0; i < keys.length; i++) {
				if (labels[i].equals(key)) {
					return keys[i];
				}
			}
		}
		return JniApi.getAppContext().getString(R.string.app_name);
	}

	/**
	 * Returns the saved selection index. When none is saved (-1), it takes the default_option
	 * string, swaps one decoded value for another, and returns that value's position in
	 * writer_keys. If no key matches, the stored negative value is returned, so callers can
	 * receive -1. A stored non-negative value is returned without looking at the array.
	 */
	public static int getSelectedIndex() {
		int selIndex = EuApplication.preferences.getInt(Decryptor.decrypt(new byte[] {}, new byte[] {}), -1);
		if (selIndex < 0) {
			String def = JniApi.getAppContext().getString(R.string.default_option);
			if (def.equals(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
				def = Decryptor.decrypt(new byte[] {}, new byte[] {});
			}
			String[] keys = JniApi.getAppContext().getResources().getStringArray(R.array.writer_keys);
			for (int i = 0; i < keys.length; i++) {
				if (keys[i].equals(def)) {
					return i;
				}
			}
		}
		return selIndex;
	}

	/**
	 * Reads a nested object and then an array under decoded keys and passes the array to
	 * applyDiffSpans. A missing key or any other exception gives plain text with no spans; an
	 * empty array comes back as null from applyDiffSpans and is returned as null.
	 */
	public static SpannableStringBuilder buildDiffText(String strT, JSONObject jsDiff) {
		try {
			JSONObject item = jsDiff.getJSONObject(Decryptor.decrypt(new byte[] {}, new byte[] {}));
			JSONArray json_region_items = item.getJSONArray(Decryptor.decrypt(new byte[] {}, new byte[] {}));
			return applyDiffSpans(strT, json_region_items);
		} catch (Exception e) {
			e.printStackTrace();
			return new SpannableStringBuilder(strT);
		}
	}

	public static SpannableStringBuilder applyDiffSpans(String strT, JSONArray json_region_items) {
		if (json_region_items == null || json_region_items.length() == 0) {
			return null;
		}
		SpannableStringBuilder span = new SpannableStringBuilder(strT);
		try {
			int total = 0;
			for (int i = 0; i < json_region_items.length(); i++) {
				JSONObject item = json_region_items.getJSONObject(i);
				item.getString(Decryptor.decrypt(new byte[] {}, new byte[] {}));
				int start = item.getInt(Decryptor.decrypt(new byte[] {}, new byte[] {})) + total;
				int end = item.getInt(Decryptor.decrypt(new byte[] {}, new byte[] {})) + start;
				String strT2 = item.getString(Decryptor.decrypt(new byte[] {}, new byte[] {}));
				// Removed text uses rgb(223, 113, 109) and added text uses rgb(98, 205, 171). New
				// span objects are made for each item because a span object can be attached only
				// once.
				ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(223, 113, 109));
				StrikethroughSpan strikeSpan = new StrikethroughSpan();
				ForegroundColorSpan addedSpan = new ForegroundColorSpan(Color.rgb(98, 205, 171));
				span.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				span.setSpan(strikeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// The spans are set before inserting. SPAN_EXCLUSIVE_EXCLUSIVE spans do not grow
				// over text inserted at their end, so the replacement text is not struck through.
				span.insert(end, strT2);
				total += strT2.length();
				span.setSpan(addedSpan, end, end + strT2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return span;
	}

	// Walks back from the newest message until the length budget is passed; the message that passes it is still kept
	public static JSONArray buildChatHistory(List<ChatItem> messages) {
		// index ends up at the oldest message counted before the budget was passed. Messages whose
		// role equals one decoded role value are not counted. Example with weights 300, 250, 100
		// from newest back: 300 sets index to n-1, 550 passes 500 at n-2 and stops, so the 100
		// message and older ones are dropped. If the budget is never passed, index is the oldest
		// counted message; with none counted it stays 0 and everything is kept.
		int index = 0;
		int length = 0;
		for (int i = messages.size() - 1; i >= 0; i--) {
			ChatItem item = messages.get(i);
			if (!Decryptor.decrypt(new byte[] {}, new byte[] {}).equals(item.role)) {
				length += countWeightedLength(item.content);
				index = i;
				if (length > 500) {
					break;
				}
			}
		}
		JSONArray jArr = new JSONArray();
		for (int i = 0; i < messages.size(); i++) {
			ChatItem item = messages.get(i);
			// The second pass keeps the original order and keeps messages with the excluded role
			// wherever they are, even before index. An empty list gives an empty array, while a
			// null list throws.
			if (i >= index || Decryptor.decrypt(new byte[] {}, new byte[] {}).equals(item.role)) {
				jArr.put(item.getJson());
			}
		}
		return jArr;
	}

	/**
	 * Same as buildPromptText with an empty second text and the non-chat variant.
	 */
	public static String formatPrompt(String text, String targetLang) {
		return buildPromptText(text, "", targetLang, false);
	}

	/**
	 * Fills a decoded template appended to BaseStrings.apiHost with four arguments in order: the
	 * URL-encoded text, textT and targetLang, then an agent value picked by
	 * NativeSettings.sameVersion. The result is passed through AppUtils.replaceAppTokens before it
	 * is returned.
	 */
	public static String buildPromptText(String text, String textT, String targetLang, boolean isChat) {
		String template = Decryptor.decrypt(new byte[] {}, new byte[] {});
		String vipPrompt = Decryptor.decrypt(new byte[] {}, new byte[] {});
		String agent = NativeSettings.sameVersion ? Decryptor.decrypt(new byte[] {}, new byte[] {}) : Decryptor.decrypt(new byte[] {}, new byte[] {});
		String promptEnc = String.format(BaseStrings.apiHost + template, AppUtils.urlEncode(text), AppUtils.urlEncode(textT), AppUtils.urlEncode(targetLang), agent);
		// The extra prompt part is appended only when EnvironmentCheck reports a marker; isChat
		// picks which decoded value fills it.
		if (EnvironmentCheck.hasAnyMarker(JniApi.getAppContext())) {
			promptEnc = promptEnc + String.format(vipPrompt, isChat ? Decryptor.decrypt(new byte[] {}, new byte[] {}) : Decryptor.decrypt(new byte[] {}, new byte[] {}));
		}
		return AppUtils.replaceAppTokens(promptEnc);
	}

	// Counts whole tokens for matching words, matches of wordCountPattern otherwise
	public static int countWeightedLength(String text) {
		try {
			// The stream path is used only strictly above API level N; level N and lower take the
			// legacy loop. Both paths use the same counting rule, and any exception (a null text,
			// for instance) falls back to the legacy method, which returns 0 for null.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
				return (int) Arrays.stream(text.split(" ")).mapToLong(item -> {
					if (Pattern.compile(Decryptor.decrypt(new byte[] {}, new byte[] {})).matcher(item).find()) {
						return item.length();
					} else {
						Matcher matcher = wordCountPattern.matcher(item);
						int a = 0;
						while (matcher.find()) {
							a++;
						}
						return a;
					}
				}).sum();
			}
			return countWeightedLengthLegacy(text);
		} catch (Exception e) {
			return countWeightedLengthLegacy(text);
		}
	}

	/**
	 * Non-chat request with the premium or default query chosen by useVip.
	 */
	public static AiWriterRequest buildRequest(String query, String text, String targetLang, List<ChatItem> messages, Boolean enableStream, Boolean useVip, String personality) {
		return buildRequestForMode(query, text, targetLang, messages, enableStream, useVip, personality, false);
	}

	/**
	 * No additional prompt, and temperature -1 leaves the temperature field out.
	 */
	public static AiWriterRequest buildRequestWithQuery(String query, String text, String targetLang, List<ChatItem> messages, Boolean enableStream, String requestQuery, String personality, Boolean withHint) {
		return buildChatRequest(query, text, targetLang, messages, enableStream, requestQuery, personality, withHint, "", -1f);
	}

	/**
	 * useVip is unboxed in the if, so a null Boolean throws NullPointerException here.
	 */
	public static AiWriterRequest buildRequestForMode(String query, String text, String targetLang, List<ChatItem> messages, Boolean enableStream, Boolean useVip, String personality, Boolean forChat) {
		String requestQuery;
		if (useVip) {
			requestQuery = premiumQuery;
		} else {
			requestQuery = defaultQuery;
		}
		return buildRequestWithQuery(query, text, targetLang, messages, enableStream, requestQuery, personality, forChat);
	}

	/**
	 * Builds the common chat body: text, app name, query, language, stream flag, personality, chat
	 * settings, a mode value picked by forChat, optional temperature and extra prompt, and the
	 * trimmed history from buildChatHistory. requestQuery goes into AiWriterRequest.query, not the
	 * body. Only JSONException is caught: a null messages list or a null forChat throws out of the
	 * method.
	 */
	public static AiWriterRequest buildChatRequest(String query, String text, String targetLang, List<ChatItem> messages, Boolean enableStream, String requestQuery, String personality, Boolean forChat, String additionalPrompt, float temperature) {
		try {
			JSONObject json = new JSONObject();
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), text);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), JniApi.getAppContext().getString(R.string.app_name));
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), query);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), targetLang);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), enableStream);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), personality);
			appendChatSettings(json);
			if (forChat) {
				json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), Decryptor.decrypt(new byte[] {}, new byte[] {}));
			} else {
				json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), Decryptor.decrypt(new byte[] {}, new byte[] {}));
			}
			// A negative temperature means leave it out; 0 is sent. The value is sent as a string
			// formatted with a decoded pattern, not as a number.
			if (temperature >= 0) {
				json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), String.format(Decryptor.decrypt(new byte[] {}, new byte[] {}), temperature));
			}
			if (!TextUtils.isEmpty(additionalPrompt)) {
				json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), additionalPrompt);
			}
			JSONArray jArr = buildChatHistory(messages);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), jArr);
			AiWriterRequest req = new AiWriterRequest();
			req.query = requestQuery;
			req.body = json.toString();
			return req;
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Streaming chat request on streamQuery with an empty personality and the non-chat mode value.
	 */
	public static AiWriterRequest buildChatRequestWithTemperature(String query, String text, String targetLang, List<ChatItem> messages, String additionalPrompt, float temperature) {
		return buildChatRequest(query, text, targetLang, messages, true, streamQuery, "", false, additionalPrompt, temperature);
	}

	/**
	 * Empty extra prompt and temperature -1, so buildChatRequest leaves both fields out.
	 */
	public static AiWriterRequest buildChatRequestDefault(String query, String text, String targetLang, List<ChatItem> messages) {
		return buildChatRequestWithTemperature(query, text, targetLang, messages, "", -1f);
	}

	/**
	 * Two-field request; the only builder here that also sets AiWriterRequest.orgtext.
	 */
	public static AiWriterRequest buildOrgTextRequest(String orgText) {
		JSONObject json = new JSONObject();
		try {
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), orgText);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), JniApi.getAppContext().getString(R.string.app_name));
			AiWriterRequest req = new AiWriterRequest();
			req.query = Decryptor.decrypt(new byte[] {}, new byte[] {});
			req.body = json.toString();
			req.orgtext = orgText;
			return req;
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * personality is mapped through translateFromLabel, so an empty or unknown value is sent as
	 * the app_name string.
	 */
	public static AiWriterRequest buildRewriteRequest(String text, String targetLang, String personality, String additionalPrompt) {
		JSONObject json = new JSONObject();
		try {
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), text);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), translateFromLabel(personality));
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), targetLang);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), "");
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), additionalPrompt);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), true);
			AiWriterRequest req = new AiWriterRequest();
			req.query = Decryptor.decrypt(new byte[] {}, new byte[] {});
			req.body = json.toString();
			return req;
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Sends onlyTranslate as a JSON boolean; additionalPrompt is put even when empty, unlike the
	 * chat and full builders.
	 */
	public static AiWriterRequest buildTranslateRequest(String text, String orgText, String targetLang, String additionalPrompt, boolean onlyTranslate) {
		try {
			JSONObject json = new JSONObject();
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), text);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), targetLang);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), orgText);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), onlyTranslate);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), additionalPrompt);
			AiWriterRequest req = new AiWriterRequest();
			req.query = Decryptor.decrypt(new byte[] {}, new byte[] {});
			req.body = json.toString();
			return req;
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * targetLang is mapped through translateFromLabel before it is sent, so an unknown value
	 * becomes the app_name string.
	 */
	public static AiWriterRequest buildCorrectionRequest(String text, String targetLang, String orgText, String additionalPrompt) {
		JSONObject json = new JSONObject();
		try {
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), text);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), translateFromLabel(targetLang));
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), orgText);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), additionalPrompt);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), true);
			AiWriterRequest req = new AiWriterRequest();
			req.query = Decryptor.decrypt(new byte[] {}, new byte[] {});
			req.body = json.toString();
			return req;
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Includes the chat settings from appendChatSettings, and one field is always an empty string.
	 */
	public static AiWriterRequest buildHistoryRequest(String text, String orgText, String targetLang, Boolean enableStream, String additionalPrompt) {
		try {
			JSONObject json = new JSONObject();
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), orgText);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), text);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), targetLang);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), "");
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), enableStream);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), additionalPrompt);
			appendChatSettings(json);
			AiWriterRequest req = new AiWriterRequest();
			req.query = Decryptor.decrypt(new byte[] {}, new byte[] {});
			req.body = json.toString();
			return req;
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * startIndex goes in as a JSON number and toPos as a string. This is the only builder here
	 * that sets AiWriterRequest.tag.
	 */
	public static AiWriterRequest buildEditRequest(String text, String orgText, String command, int startIndex, String toPos, String targetLang) {
		try {
			JSONObject json = new JSONObject();
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), text);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), orgText);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), command);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), startIndex);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), toPos);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), targetLang);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), JniApi.getAppContext().getString(R.string.app_name));
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), Decryptor.decrypt(new byte[] {}, new byte[] {}));
			AiWriterRequest req = new AiWriterRequest();
			req.query = Decryptor.decrypt(new byte[] {}, new byte[] {});
			req.body = json.toString();
			req.tag = Decryptor.decrypt(new byte[] {}, new byte[] {});
			return req;
		} catch (JSONException e) {
			return null;
		}
	}

	public static AiWriterRequest buildPolishRequest(String text, String targetLang, String additionalPrompt) {
		JSONObject json = new JSONObject();
		try {
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), text);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), JniApi.getAppContext().getString(R.string.app_name));
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), targetLang);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), additionalPrompt);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), true);
			AiWriterRequest req = new AiWriterRequest();
			req.query = Decryptor.decrypt(new byte[] {}, new byte[] {});
			req.body = json.toString();
			return req;
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Like buildPolishRequest but targetLang goes through translateFromLabel and one field is an
	 * empty string.
	 */
	public static AiWriterRequest buildExpandRequest(String text, String targetLang, String additionalPrompt) {
		JSONObject json = new JSONObject();
		try {
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), text);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), translateFromLabel(targetLang));
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), "");
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), additionalPrompt);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), true);
			AiWriterRequest req = new AiWriterRequest();
			req.query = Decryptor.decrypt(new byte[] {}, new byte[] {});
			req.body = json.toString();
			return req;
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Empty prompt and content and temperature -1, so buildFullRequest leaves out all three
	 * fields.
	 */
	public static AiWriterRequest buildSimpleRequest(String text, String targetLang, String orgText, boolean useStream) {
		return buildOptionsRequest(text, targetLang, orgText, useStream, "", -1f, "");
	}

	public static AiWriterRequest buildOptionsRequest(String text, String targetLang, String orgText, boolean useStream, String additionalPrompt, float temperature, String content) {
		// The parameter order differs: orgText here becomes buildFullRequest's contentT and
		// targetLang moves to third place.
		return buildFullRequest(text, orgText, targetLang, useStream, additionalPrompt, temperature, content, false, null);
	}

	public static AiWriterRequest buildTitleRequest(String text) {
		JSONObject json = new JSONObject();
		try {
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), text);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), JniApi.getAppContext().getString(R.string.app_name));
			AiWriterRequest req = new AiWriterRequest();
			req.query = Decryptor.decrypt(new byte[] {}, new byte[] {});
			req.body = json.toString();
			return req;
		} catch (JSONException e) {
			return null;
		}
	}

	public static AiWriterRequest buildSummaryRequest(String orgText, String text) {
		try {
			JSONObject json = new JSONObject();
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), text);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), orgText);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), JniApi.getAppContext().getString(R.string.app_name));
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), Decryptor.decrypt(new byte[] {}, new byte[] {}));
			AiWriterRequest req = new AiWriterRequest();
			req.query = Decryptor.decrypt(new byte[] {}, new byte[] {});
			req.body = json.toString();
			return req;
		} catch (JSONException e) {
			return null;
		}
	}

	public static AiWriterRequest buildOutlineRequest(String text) {
		try {
			JSONObject json = new JSONObject();
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), text);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), JniApi.getAppContext().getString(R.string.app_name));
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), Decryptor.decrypt(new byte[] {}, new byte[] {}));
			AiWriterRequest req = new AiWriterRequest();
			req.query = Decryptor.decrypt(new byte[] {}, new byte[] {});
			req.body = json.toString();
			return req;
		} catch (JSONException e) {
			return null;
		}
	}

	public static AiWriterRequest buildFullRequest(String text, String contentT, String targetLang, boolean useStream, String additionalPrompt, float temperature, String content, boolean isMultiple, List<String> texts) {
		// Language fallback: when AppUtils.isLineTypeOne accepts text and targetLang is empty or
		// contains a decoded marker, the app_name string is used; otherwise only an empty
		// targetLang is replaced, by a decoded default.
		if (AppUtils.isLineTypeOne(text) && (TextUtils.isEmpty(targetLang) || targetLang.contains(Decryptor.decrypt(new byte[] {}, new byte[] {})))) {
			targetLang = JniApi.getAppContext().getString(R.string.app_name);
		} else {
			if (TextUtils.isEmpty(targetLang)) {
				targetLang = Decryptor.decrypt(new byte[] {}, new byte[] {});
			}
		}

		try {
			JSONObject json = new JSONObject();
			if (isMultiple) {
				// With isMultiple the texts list is sent as an array under its own key and text is
				// not sent; without it texts is ignored.
				json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), new JSONArray(texts));
			} else {
				json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), text);
			}
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), contentT);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), targetLang);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), useStream);
			if (!TextUtils.isEmpty(content)) {
				json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), content);
			}
			if (temperature >= 0) {
				json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), String.format(Decryptor.decrypt(new byte[] {}, new byte[] {}), temperature));
			}
			if (!TextUtils.isEmpty(additionalPrompt)) {
				json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), additionalPrompt);
			}
			AiWriterRequest req = new AiWriterRequest();
			req.query = Decryptor.decrypt(new byte[] {}, new byte[] {});
			req.body = json.toString();
			return req;
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Four text fields plus one fixed decoded value.
	 */
	public static AiWriterRequest buildContinueRequest(String content, String orgText, String text) {
		try {
			JSONObject json = new JSONObject();
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), content);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), JniApi.getAppContext().getString(R.string.app_name));
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), orgText);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), text);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), Decryptor.decrypt(new byte[] {}, new byte[] {}));
			AiWriterRequest req = new AiWriterRequest();
			req.query = Decryptor.decrypt(new byte[] {}, new byte[] {});
			req.body = json.toString();
			return req;
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * targetLang is mapped through resolveDisplayName, so an empty or unknown value is sent as the
	 * first type label. additionalPrompt is sent only when it is not empty.
	 */
	public static AiWriterRequest buildWriterRequest(String text, String orgText, String keyType, String textT, String targetLang, String additionalPrompt) {
		JSONObject json = new JSONObject();
		try {
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), text);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), orgText);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), resolveDisplayName(targetLang));
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), keyType);
			json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), textT);
			if (!TextUtils.isEmpty(additionalPrompt)) {
				json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), additionalPrompt);
			}
			AiWriterRequest req = new AiWriterRequest();
			req.query = Decryptor.decrypt(new byte[] {}, new byte[] {});
			req.body = json.toString();
			return req;
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Codes sent by requestArticle and formatArticle: onProgress carries 0, 2, 3, 5 and 6, and
	 * onFailure carries 1 (server refused) or 4 (request failed).
	 */
	@Marker
	public interface AiWriterCallback {
		int CODE_GET_ARTICLE_SUCCESS = 0;
		int CODE_GET_ARTICLE_FAILED = 1;
		int CODE_GET_ARTICLE_NEED_PURCHASE = 2;
		int CODE_GET_ARTICLE_NEED_VIP = 3;
		int CODE_GET_ARTICLE_EXCEPTION = 4;
		int CODE_GET_ARTICLE_TRANS = 5;
		int CODE_GET_ARTICLE_NEED_LOGIN = 6;

		void onProgress(int state, String msg);

		void onResult(OpenAIArticleResponse res);

		void onFailure(int code, Exception e);
	}

	/**
	 * The codes are compared with AiWriterResponse.code and match the HTTP statuses 402 Payment
	 * Required, 412 Precondition Failed and 401 Unauthorized.
	 */
	@Marker
	public static class AiWriterResponseBase {
		public static final int NEED_PURCHASE_CODE = 402;
		public static final int NEED_VIP_CODE = 412;
		public static final int NEED_LOGIN_CODE = 401;

		public String orgResponse;
		public String orgText;
	}

	/**
	 * jsData holds the flattened article JSON built by showArticle; articleContent holds the
	 * paragraphs, each followed by a newline.
	 */
	@Marker
	public static class OpenAIArticleResponse {
		public String jsData;
		public String articleTitle;
		public String articleContent;

		public OpenAIArticleResponse(String js, String title, String content) {
			this.jsData = js;
			this.articleTitle = title;
			this.articleContent = content;
		}
	}

	/**
	 * The constructors set the missing fields to "" rather than null; a list of these is
	 * serialized with JsonCodec into the article's word info.
	 */
	@Marker
	public static class WordModel {
		public String word;
		public String exp;
		public String phon;
		public String note;

		public WordModel(String word) {
			this.exp = "";
			this.note = "";
			this.phon = "";
			this.word = word;
		}

		public WordModel(String word, String exp) {
			this.note = "";
			this.phon = "";
			this.word = word;
			this.exp = exp;
		}
	}

	/**
	 * The fields are transient, so serializers that honour the modifier write only orgResponse and
	 * orgText from the base class.
	 */
	@Marker
	public static class AiWriterResponse extends AiWriterResponseBase {
		public transient JSONObject obj;
		public transient int balance;
		public transient String result;
		public transient Spannable resultSpan;
		public transient String translation;
		public transient String reasoning_content;
		public transient boolean success;
		public transient int code;
		public transient Integer chat_quota;
		public transient Integer chat_quota_remains;

		/**
		 * Parses right away. If orgResponse is not valid JSON, obj stays null, code 0 and success
		 * false.
		 */
		public AiWriterResponse(String orgResponse) {
			this.reasoning_content = "";
			this.orgResponse = orgResponse;
			parseResponse();
		}

		/**
		 * Builds a response without parsing: obj stays null, so getMessage returns "", isBanned
		 * returns false and success is false.
		 */
		public AiWriterResponse(String result, int code) {
			this.reasoning_content = "";
			this.result = result;
			this.code = code;
		}

		/**
		 * success covers codes 200–299, so 205 and 206 also count as success. A present data
		 * object must contain the result string and a present stats object must contain all three
		 * ints. The first JSONException ends parsing and keeps the values already set; for
		 * example, a missing result leaves code and success set but stats unread.
		 */
		public void parseResponse() {
			try {
				obj = new JSONObject(orgResponse);
				code = obj.getInt(Decryptor.decrypt(new byte[] {}, new byte[] {}));
				success = code >= 200 && code < 300;
				if (obj.has(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
					JSONObject dataObj = obj.getJSONObject(Decryptor.decrypt(new byte[] {}, new byte[] {}));
					result = dataObj.getString(Decryptor.decrypt(new byte[] {}, new byte[] {}));
					if (dataObj.has(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
						reasoning_content = dataObj.getString(Decryptor.decrypt(new byte[] {}, new byte[] {}));
					}
					if (dataObj.has(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
						translation = dataObj.getString(Decryptor.decrypt(new byte[] {}, new byte[] {}));
					}
				}
				if (obj.has(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
					JSONObject statsObj = obj.getJSONObject(Decryptor.decrypt(new byte[] {}, new byte[] {}));
					balance = statsObj.getInt(Decryptor.decrypt(new byte[] {}, new byte[] {}));
					chat_quota = statsObj.getInt(Decryptor.decrypt(new byte[] {}, new byte[] {}));
					chat_quota_remains = statsObj.getInt(Decryptor.decrypt(new byte[] {}, new byte[] {}));
				}
			} catch (JSONException e) {
			}
		}

		public boolean needVip() {
			return code == NEED_VIP_CODE;
		}

		public boolean needPurchase() {
			return code == NEED_PURCHASE_CODE;
		}

		public boolean needLogin() {
			return code == NEED_LOGIN_CODE || code == AiWriterCallback.CODE_GET_ARTICLE_NEED_LOGIN;
		}

		/**
		 * 205 means replace the shown text and 206 means append to it; both are not final. Any
		 * other code is final, so 200 is final and neither replace nor append.
		 */
		public boolean isReplace() {
			return code == 205;
		}

		public boolean isFinal() {
			return code != 206 && code != 205;
		}

		public boolean isAppend() {
			return code == 206;
		}

		/**
		 * Reads a nested object and its error string; any missing part gives false.
		 */
		public boolean isBanned() {
			if (obj == null) {
				return false;
			}
			try {
				JSONObject userObj = obj.getJSONObject(Decryptor.decrypt(new byte[] {}, new byte[] {}));
				String error = userObj.getString(Decryptor.decrypt(new byte[] {}, new byte[] {}));
				return Decryptor.decrypt(new byte[] {}, new byte[] {}).equals(error);
			} catch (JSONException e) {
				return false;
			}
		}

		/**
		 * Returns "" when there is no parsed object or no message key; a read failure returns the
		 * exception's message instead.
		 */
		public String getMessage() {
			if (obj != null && obj.has(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
				try {
					return obj.getString(Decryptor.decrypt(new byte[] {}, new byte[] {}));
				} catch (JSONException e) {
					return e.getMessage();
				}
			}
			return "";
		}

		/**
		 * Walks the paragraphs in insertion order, turning each into a two-field object of
		 * paragraph and translation and adding it plus a newline to the content text. The word
		 * count uses only the paragraph, not its translation. The object adds the word list, app
		 * name, count and title; its text is flattened with AppUtils.flattenWhitespace and posted
		 * to AppExecutor as onResult. A null callback skips the post.
		 */
		private void showArticle(LinkedHashMap<String, String> linkHashMap, String title, ArrayList<WordModel> contents, @NonNullParam AiWriterCallback callback) {
			JSONArray articleJSBody = new JSONArray();
			int articlePureWords = 0;
			StringBuilder stringBuilder = new StringBuilder();
			for (Map.Entry<String, String> entry : linkHashMap.entrySet()) {
				JSONObject js = new JSONObject();
				try {
					js.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), entry.getKey());
					js.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), entry.getValue());
					stringBuilder.append(entry.getKey() + "\n");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				articlePureWords += countWeightedLength(entry.getKey());
				articleJSBody.put(js);
			}

			JSONObject object = new JSONObject();
			try {
				// The word list is converted first, so if its JSON cannot be read as an array,
				// none of the fields are put and the posted JSON is an empty object.
				JSONArray docinfo = new JSONArray(new JsonCodec().toJson(contents));
				object.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), articleJSBody);
				object.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), docinfo);
				object.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), JniApi.getAppContext().getString(R.string.app_name));
				object.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), articlePureWords);
				object.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), title);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			String finalRes = AppUtils.flattenWhitespace(object.toString());
			if (callback != null) {
				String content = stringBuilder.toString();
				AppExecutor.instance.post(() -> {
					callback.onResult(new OpenAIArticleResponse(finalRes, title, content));
				});
			}
		}

		/**
		 * Translates through ChatResultHolder with two decoded language values, text type and 0. A
		 * failure is passed on as an empty string through onResult rather than as onFailure.
		 */
		private void getTrans(String text, final ResultCallback<String> callback) {
			ChatResultHolder.translate(Decryptor.decrypt(new byte[] {}, new byte[] {}), Decryptor.decrypt(new byte[] {}, new byte[] {}), text, ChatResultHolder.TransType.TEXT, 0, new ResultCallback<ChatResultHolder.TransResult>() {
				@Override
				public void onResult(ChatResultHolder.TransResult response) {
					callback.onResult(response.text);
				}

				@Override
				public void onFailure(int errorCode, Exception e) {
					callback.onResult("");
				}
			});
		}

		/**
		 * result is split on "\n": the first line is the title and the remaining non-empty lines
		 * become paragraphs, so result must not be null. The translating progress message is sent
		 * before either branch, even when no translation is done. The map keeps the paragraphs in
		 * their order, and each value starts empty until its translation arrives.
		 */
		public void formatArticle(ArrayList<WordModel> contents, boolean isTrans, @NonNullParam AiWriterCallback callback) {
			final LinkedHashMap<String, String> linkHashMap = new LinkedHashMap<>();
			String[] item = result.split("\n");
			String title = item[0];
			ArrayList<String> objList = new ArrayList<>();
			for (int i = 1; i < item.length; i++) {
				if (!TextUtils.isEmpty(item[i])) {
					objList.add(item[i]);
				}
			}
			callback.onProgress(AiWriterCallback.CODE_GET_ARTICLE_TRANS, JniApi.getAppContext().getString(R.string.translating));
			for (String item2 : objList) {
				linkHashMap.put(item2, "");
			}
			// Without translation the article is shown at once with empty translations.
			if (!isTrans) {
				showArticle(linkHashMap, title, contents, callback);
			} else {
				// Starts one translation per paragraph using its whitespace-normalized text and
				// stores the reply under the original paragraph. After each reply it counts
				// entries with a non-empty value and shows the article when that count equals the
				// paragraph count. With three paragraphs, the third non-empty reply triggers it,
				// in whatever order they arrive.
				for (String item2 : objList) {
					String item2Span = AppUtils.normalizeWhitespace(item2);
					getTrans(item2Span, new ResultCallback<String>() {
						@Override
						public void onResult(String response) {
							linkHashMap.put(item2, response);
							int total = 0;
							for (Map.Entry<String, String> entry : linkHashMap.entrySet()) {
								if (!TextUtils.isEmpty(entry.getValue())) {
									total++;
								}
							}

							if (objList.size() == total) {
								showArticle(linkHashMap, title, contents, callback);
							}
						}

						@Override
						public void onFailure(int errorCode, Exception e) {
							// The translate_failed text is not empty, so a failed paragraph still
							// counts toward the total.
							linkHashMap.put(item2, JniApi.getAppContext().getString(R.string.translate_failed));
							int total = 0;
							for (Map.Entry<String, String> entry : linkHashMap.entrySet()) {
								if (!TextUtils.isEmpty(entry.getValue())) {
									total++;
								}
							}

							if (objList.size() == total) {
								showArticle(linkHashMap, title, contents, callback);
							}
						}
					});
				}
			}

		}
	}

	/**
	 * Role constants come from decoded values; buildChatHistory compares role with one decoded
	 * value.
	 */
	@Marker
	public static class ChatItem {
		public static final String ROLE_USER = Decryptor.decrypt(new byte[] {}, new byte[] {});
		public static final String ROLE_SYSTEM = Decryptor.decrypt(new byte[] {}, new byte[] {});
		public static final String ROLE_ASSISTANT = Decryptor.decrypt(new byte[] {}, new byte[] {});

		public String role;
		public String content;

		public ChatItem(String role, String content) {
			this.role = role;
			this.content = content;
		}

		/**
		 * A JSONException is swallowed, so the object may lack one or both fields.
		 */
		public JSONObject getJson() {
			JSONObject json = new JSONObject();
			try {
				json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), role);
				json.put(Decryptor.decrypt(new byte[] {}, new byte[] {}), content);
			} catch (JSONException e) {
			}
			return json;
		}
	}

	/**
	 * body is the JSON text and query is set by every builder; orgtext is set only by
	 * buildOrgTextRequest and tag only by buildEditRequest.
	 */
	@Marker
	public static class AiWriterRequest {
		public String query;
		public String body;
		public String orgtext;
		public String tag;
	}
}
