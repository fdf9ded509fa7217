/*
 * Models one entry of a multi-item list, holding the word (through the inherited idx), a
 * translation, an example sentence and, for cards whose category equals CATEGORY_TING, article and
 * channel details plus an optional TingAnnotation. parseMeta fills those details from a JSON
 * string and meta() writes them back. Both touch the nested object only when category is
 * CATEGORY_TING, so category must be set first, normally through fromAppCategory.
 * highlightedExampleSentence uses the annotation offsets to tint part of exampleSentence on
 * annotation cards. Instances come only from the two static factories, because the constructor is
 * private.
 */
package com.altatro.dict;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;

import app.speech3.AppUtils;
import app.codec.Decryptor;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WordCardItem extends CustomizeListItem implements MultiItemEntity {

    /**
     * Value that getItemType returns for every instance.
     */
    public static final int TYPE_WORD = 0;

    /**
     * cardType value tested by isTingAnno; it enables highlighting and stops setExampleSentence
     * from trimming.
     */
    public static final int WORDCARD_TYPE_TING_ANNOTATION = 2;

    /**
     * Compared with category by isTingLiju, parseMeta and meta(), and also used as the key of the
     * nested metadata object.
     */
    public static final String CATEGORY_TING = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CATEGORY_DICT = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 词典里的例句
     */
    public static final String CATEGORY_DICT_LIJU = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Annotation on a span of the example sentence, given by start and end character offsets and
     * the annotated text.
     */
    public static class TingAnnotation {
        public int id;
        public int endOffset;
        public String hint;
        public String note;
        public String text;
        public String color;
        public int startOffset;

        /**
         * id, both offsets and text are required, so getInt and getString throw JSONException when
         * they are absent; note, hint and color fall back to empty strings.
         */
        public TingAnnotation(JSONObject json) throws JSONException {
            id = json.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            startOffset = json.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            endOffset = json.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            text = json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            note = json.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
            hint = json.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
            color = json.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
        }

        /**
         * color is left out when it is null or empty, and JSONObject.put with a null value removes
         * the key instead of storing it.
         */
        public JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), id);
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), startOffset);
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), endOffset);
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), text);
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), note);
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), hint);
            if (!TextUtils.isEmpty(color)) {
                json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), color);
            }
            return json;
        }
    }

    /**
     * 卡片所属的App分类
     */
    public String category = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * articleId through thumbUrl are set by parseMeta and written by meta() only for CATEGORY_TING
     * cards.
     */
    public String articleId;
    public String channelId;
    public String channelName;
    public String articleName;
    public String timestamp;
    public String thumbUrl;

    /**
     * 卡片的类型，2为音频注释
     */
    public int cardType = 0;

    public String expandState;
    /**
     * Read through translation(), which turns null into an empty string.
     */
    public String translation;

    /**
     * setExampleSentence skips trimming on annotation cards, because trimming would shift the
     * offsets that highlightedExampleSentence checks.
     */
    public String exampleSentence;

    public long addTime;
    public String uuid = "";
    /**
     * imageUrl() prefers this field over thumbUrl when it is non-empty.
     */
    public String imageUrl;

    public boolean playing;

    public DBIndex sourceIdx;

    /**
     * cardType==2时生效，标注在例句文本中的位置
     */
    public TingAnnotation tingAnnotation;
    public int explainOffset;

    /**
     * Private, so instances are made only by emptyItem and fromAppCategory.
     */
    private WordCardItem() {
    }

    /**
     * Uses the trimmed word, but CATEGORY_TING cards prefer articleName, then channelName; only
     * null is tested, so an empty articleName still wins.
     */
    public String SectionTitle() {
        String headerTitle = word();
        if (isTingLiju()) {
            if (articleName != null) {
                headerTitle = articleName;
            } else if (channelName != null) {
                headerTitle = channelName;
            }
        }
        return headerTitle;
    }

    /**
     * The timestamp may still be null if parseMeta never set it.
     */
    public String getTimestampStart() {
        return AppUtils.extractLeadingTitle(timestamp);
    }

    /**
     * 音频注释卡片中，标注文本与例句一致时，为其加上半透明背景色
     */
    public CharSequence highlightedExampleSentence() {
        // A null sentence is treated as empty, so the method never returns null.
        String content = exampleSentence == null ? "" : exampleSentence;
        TingAnnotation anno = tingAnnotation;

        // Highlighting needs an annotation card, an annotation and a non-empty range starting at
        // zero or later; for example, offsets 4 to 9 pass.
        if (isTingAnno() && anno != null && anno.startOffset >= 0 && anno.endOffset > anno.startOffset) {
            // The end must fit inside the sentence, so the substring below cannot throw.
            if (anno.endOffset <= content.length()) {
                // The span is applied only when the annotated text still matches the sentence at
                // those offsets; otherwise the plain string is returned.
                if (content.substring(anno.startOffset, anno.endOffset).equals(anno.text)) {
                    // The default is opaque yellow, and a non-empty color that Color.parseColor
                    // rejects leaves this default in place.
                    int color = 0xFFFFFF00;
                    try {
                        if (!TextUtils.isEmpty(anno.color)) {
                            color = Color.parseColor(anno.color);
                        }
                    } catch (IllegalArgumentException ignore) {
                    }

                    // The alpha is about 35% in night mode and about 45% otherwise.
                    int alpha = EuUtil.isNightMode() ? 0x59 : 0x73;
                    SpannableString namebar = new SpannableString(content);
                    // The RGB bits are kept and the alpha is replaced; for example, 0xFFFFFF00 in
                    // day mode becomes 0x73FFFF00.
                    namebar.setSpan(new BackgroundColorSpan((alpha << 24) | (color & 0x00ffffff)),
                            anno.startOffset, anno.endOffset,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    return namebar;
                }
            }
        }
        return content;
    }

    /**
     * Returns the trimmed word of the inherited idx, or an empty string when idx or its word is
     * null.
     */
    public String word() {
        if (idx != null) {
            String lookup = idx.word;
            if (lookup != null) {
                return lookup.trim();
            } else {
                return "";
            }
        }

        return "";
    }

    /**
     * Falls back to thumbUrl when imageUrl is null or empty, so the result can still be null.
     */
    public String imageUrl() {
        if (!TextUtils.isEmpty(imageUrl)) {
            return imageUrl;
        } else {
            return thumbUrl;
        }
    }

    /**
     * Returns true when the trimmed word equals exampleSentence exactly; only otherwise is
     * JniApi.isSentence consulted.
     */
    public boolean isSentence() {
        return word().equals(exampleSentence) || JniApi.isSentence(word());
    }

    public boolean isTingAnno() {
        return cardType == WORDCARD_TYPE_TING_ANNOTATION;
    }

    public boolean isTingLiju() {
        return CATEGORY_TING.equals(category);
    }

    public boolean isDictLiju() {
        return CATEGORY_DICT_LIJU.equals(category);
    }

    /**
     * 从JSON字符串读取元数据，tingAnnotation 可能为空
     */
    public void parseMeta(String fdName) {
        // Any exception, including malformed JSON, is swallowed, and fields assigned before the
        // failure keep their new values.
        try {
            JSONObject json = new JSONObject(fdName);
            // Other categories skip straight to the top-level image URL.
            if (CATEGORY_TING.equals(category) && json.has(CATEGORY_TING)) {
                JSONObject meta = json.getJSONObject(CATEGORY_TING);

                JSONObject anno = meta.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                // A missing annotation resets tingAnnotation to null. If the TingAnnotation
                // constructor throws, the old value stays and the remaining fields are skipped.
                tingAnnotation = anno == null ? null : new TingAnnotation(anno);

                // Each field is assigned only when its key exists, so absent keys leave current
                // values untouched.
                if (meta.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    articleId = meta.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (meta.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    channelId = meta.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (meta.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    articleName = meta.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (meta.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    channelName = meta.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (meta.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    timestamp = meta.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (meta.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    thumbUrl = meta.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            // Read for any category, unlike the fields above.
            if (json.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                imageUrl = json.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
        }
    }

    /**
     * 生成元数据JSON字符串，非听力分类时返回空串
     */
    public String meta() {
        // Returns an empty string for categories other than CATEGORY_TING, and also when building
        // the JSON throws.
        try {
            JSONObject json = new JSONObject();
            if (CATEGORY_TING.equals(category)) {
                JSONObject meta = new JSONObject();
                // Null fields are left out, because put with a null value removes the key.
                meta.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), articleId);
                meta.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), channelId);
                meta.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), channelName);
                meta.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), articleName);
                meta.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), timestamp);
                meta.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), thumbUrl);

                // The annotation is nested only when present, and parseMeta reads a missing one as
                // null.
                JSONObject anno = tingAnnotation == null ? null : tingAnnotation.toJson();
                if (anno != null) {
                    meta.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), anno);
                }

                json.put(CATEGORY_TING, meta);
                // imageUrl sits at the top level, beside the nested CATEGORY_TING object.
                json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), imageUrl);
                return json.toString();
            } else {
                return "";
            }
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Returns an empty string when there is no annotation. A JSONException from toJson is rethrown
     * unchecked as IllegalStateException, whereas meta() swallows it.
     */
    public String tingAnnotationJson() {
        try {
            return tingAnnotation == null ? "" : tingAnnotation.toJson().toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getItemType() {
        return TYPE_WORD;
    }

    /**
     * category keeps its field default.
     */
    public static WordCardItem emptyItem() {
        return new WordCardItem();
    }

    /**
     * The category set here decides whether parseMeta and meta() handle the nested metadata.
     */
    public static WordCardItem fromAppCategory(String categoryName) {
        WordCardItem item = new WordCardItem();
        item.category = categoryName;
        return item;
    }

    /**
     * A null translation is replaced by an empty string in the field. Otherwise the trimmed text
     * is passed through EuUtil.normalizeText, and the field itself stays unchanged.
     */
    public String translation() {
        if (translation == null) {
            translation = "";
            return "";
        }
        return EuUtil.normalizeText(translation.trim());
    }

    /**
     * Null becomes empty and other text is trimmed.
     */
    public void setTranslation(String text) {
        this.translation = text != null ? text.trim() : "";
    }

    /**
     * Writes into the inherited idx, which must be non-null; trimming happens later in word(), not
     * here.
     */
    public void setWord(String word) {
        this.idx.word = word;
    }

    /**
     * Null becomes empty. Text is trimmed unless this is an annotation card, so cardType must be
     * set before this call for the trimming to be skipped.
     */
    public void setExampleSentence(String meta) {
        if (meta == null) {
            meta = "";
        } else if (!isTingAnno()) {
            meta = meta.trim();
        }
        this.exampleSentence = meta;
    }
}
