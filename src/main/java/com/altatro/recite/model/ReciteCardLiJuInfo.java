/*
 * Example-sentence model built either from a WordCardItem or from a JSON string. Its helpers
 * format the translation as plain text or as Html Spanned. Instances made with the no-arg
 * constructor keep null strings and order 0, while the JSON constructor turns absent keys into ""
 * and order 1.
 */
package com.altatro.recite.model;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.altatro.dict.WordCardItem;
import com.altatro.utils.EuUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Marker;

import app.callback.StringDecoder;

import app.speech3.AppUtils;

@Marker
public class ReciteCardLiJuInfo {

    public String mediaid;
    public String sentence;
    public String timespan;
    public String trans;
    public String channelid;
    public String channelname;
    public String mp3url;
    /**
     * Only the JSON constructor sets this; it defaults to 1 when the key is null or missing.
     */
    public int order;

    public String hash;
    public String itemtype;

    /**
     * 是否由 WordCardItem 创建
     */
    public boolean isWordCard;

    /**
     * 听力的标注卡片,原来的WordCardItem卡片
     */
    public WordCardItem tingAnnotationCard;

    /**
     * Neither this flag nor the next is read or written in this class; they keep state for
     * callers.
     */
    public boolean showSourceStateByUserClick;

    public boolean showTransStateByUserClick;

    public ReciteCardLiJuInfo() {
    }

    /**
     * 是否是听力例句
     */
    public boolean isTingLiju() {
        // TextUtils.isEmpty treats null and "" alike, so a JSON-built card with any of these three
        // keys missing is not a listening example.
        return !TextUtils.isEmpty(mediaid) && !TextUtils.isEmpty(sentence) && !TextUtils.isEmpty(timespan);
    }

    /**
     * 翻译转为 html 文本
     */
    public Spanned transHtml(Context context) {
        // Delegates with showLink false.
        return transHtml(context, false);
    }

    /**
     * 翻译转为 html 文本
     */
    public Spanned transHtml(Context context, boolean showLink) {
        // Uses the unnormalized translation text and an empty second argument, then parses the
        // built HTML with Html.fromHtml.
        return Html.fromHtml(EuUtil.buildHtml(context, transText(false), "", showLink));
    }

    public String transText(boolean normalize) {
        if (normalize) {
            // With normalize set, trans is first passed through AppUtils.normalizeWhitespace and
            // then through EuUtil.formatText; otherwise formatText gets it as is.
            return EuUtil.formatText(AppUtils.normalizeWhitespace(trans));
        }
        return EuUtil.formatText(trans);
    }

    /**
     * 听力标注转例句卡片
     *
     * @param wordCardItem 听力标注卡片
     */
    public ReciteCardLiJuInfo(WordCardItem wordCardItem) {
        // Only this constructor sets the flag, so callers can tell annotation-built examples from
        // JSON-built ones.
        isWordCard = true;
        mediaid = wordCardItem.articleId;
        sentence = wordCardItem.exampleSentence;
        timespan = wordCardItem.timestamp;
        // The translation comes from a method call on the item, not from a field.
        trans = wordCardItem.translation();
        channelid = wordCardItem.channelId;

        // Only listening annotations keep a reference to the source card; for other items
        // tingAnnotationCard stays null.
        if (wordCardItem.isTingAnno()) {
            this.tingAnnotationCard = wordCardItem;
        }

        // Listening annotations take the article name directly, while other cards try channelName
        // first.
        channelname = wordCardItem.isTingAnno() ? wordCardItem.articleName : wordCardItem.channelName;
        //channelName 为空时使用 articleName 替代
        if (TextUtils.isEmpty(channelname)) {
            channelname = wordCardItem.articleName;
        }
    }

    /**
     * Each key that is null or missing becomes "", except order, which becomes 1. A parse failure
     * is printed and stops assignment: fields already read keep their values and the rest stay
     * null.
     */
    public ReciteCardLiJuInfo(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // getInt throws JSONException if the value is not numeric, so a bad order leaves every
            // later field unset.
            order = jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : jsonObject.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            hash = jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? "" : jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mediaid = jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? "" : jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            itemtype = jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? "" : jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mp3url = jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? "" : jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sentence = jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? "" : jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            timespan = jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? "" : jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trans = jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? "" : jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channelid = jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? "" : jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channelname = jsonObject.isNull(StringDecoder.decode(new byte[]{}, new byte[]{})) ? "" : jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
