/*
 * Wraps a WordCardItem with the extra display data a flash card needs: phonetics, a word
 * explanation, daily explanation HTML and image URL, and an article image Uri. It is built either
 * directly from a card item or rebuilt from a Bundle whose keys come from Decryptor.decrypt.
 * toBundle, the reverse conversion, is native, as are the phonetic and image helpers.
 */
package com.altatro.dict.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.WordCardItem;

import java.util.HashMap;

import app.codec.Decryptor;

public class FlashCardModel {
    public WordCardItem cardItem;

    static {
        NativeUtil.classes3Ini0(598);
    }

    public FlashCardModel(WordCardItem cardItem) {
        this.cardItem = cardItem;
    }

    /**
     * Starts from WordCardItem.emptyItem and attaches a fresh DBIndex before anything else.
     * idx.word is written on the very next step and needs a non-null idx.
     */
    public FlashCardModel(Bundle bundle) {
        DBIndex idx = new DBIndex();
        cardItem = WordCardItem.emptyItem();
        cardItem.idx = idx;
        // Word, example sentence, uuid and translation default to an empty string when their key
        // is absent. wordExplain defaults to null, and the remaining getString calls also yield
        // null for absent keys.
        cardItem.idx.word = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
        cardItem.exampleSentence = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
        cardItem.uuid = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
        wordExplain = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), null);
        cardItem.setTranslation(bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        article_image_path = bundle.getParcelable(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        cardItem.category = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // getInt yields 0 when the card type key is missing.
        cardItem.cardType = bundle.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        cardItem.articleName = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        cardItem.articleId = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        cardItem.channelId = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        cardItem.channelName = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        cardItem.thumbUrl = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        cardItem.timestamp = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        cardItem.note = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // Meta is parsed only for cards whose isTingAnno returns true. If the meta key is absent,
        // getString returns the second decrypted string as its default.
        if (cardItem.isTingAnno()) {
            cardItem.parseMeta(
                    bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            Decryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        String dailyWordExplainHtml = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.dailyWordExplainHtml = dailyWordExplainHtml;


        String dailyImageUrl = bundle.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        dailyImgUrl = dailyImageUrl;
    }

    native public static Bundle toBundle(FlashCardModel item);

    public HashMap<String, String> card_info;
    public Uri article_image_path;
    /**
     * Every new model starts with this flag set to true.
     */
    public boolean imageChanged = true;

    public String phonetic1;
    public String phonetic2;
    public String wordExplain;

    public String dailyWordExplainHtml;

    public String dailyImgUrl;

    native public String imageUrl();

    native public String wordExplain();

    native public void buildPhonetic(Context context);

    native private boolean ignorePhoneticString(Context context, String str);

    native public Bundle toBundle();

}
