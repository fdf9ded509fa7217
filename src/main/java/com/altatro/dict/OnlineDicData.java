/*
 * Holds the parameters of one online dictionary section: target URL, injected script, display
 * style, and whether its HTML is appended to what is already shown. The factory fills these from
 * `JniApi` and decrypted constants, and `sectionId` and `sectionChildId` derive identifiers from
 * `libId`.
 */
package com.altatro.dict;

import com.altatro.dict.util.JniApi;

import app.codec.Decryptor;

import app.util.Marker;

@Marker
public class OnlineDicData {
    public String uuid;

    public String url;

    public String referer;

    public String javascript;

    public boolean appendHtml;

    public boolean fullPage;

    public String baseHtml;

    public int sectionStyle;

    public String sectionName;

    public boolean loadOnExpand;

    public String word;

    public String exp;

    public int libId;

    public String pluginPath;

    public String pluginName;

    public static OnlineDicData getEudicOnlineDicData(String word, String uuid, int libId, int style, int page, int pageSize, String key) {
        OnlineDicData dicData = new OnlineDicData();
        dicData.uuid = uuid;
        dicData.word = word;
        dicData.libId = libId;
        // The URL is built natively from the dictionary-library pointer, the word, an empty
        // string, `libId`, a decrypted constant, the paging values and `key`.
        dicData.url = JniApi.getEudicOnlineSearchUrl(
                JniApi.ptr_DicLib(),
                word,
                "",
                libId,
                Decryptor.decrypt(new byte[]{},
                        new byte[]{}),
                page,
                pageSize,
                key);
        dicData.javascript = Decryptor.decrypt(new byte[]{},
                new byte[]{});
        dicData.sectionStyle = style;
        dicData.sectionName = " ";
        // `appendHtml` stays false only on the first page (`page` 0 or 1) with the one decrypted
        // key. For example, `page` 2 always appends. A null `key` throws here.
        if (page <= 1 && key.equals(Decryptor.decrypt(new byte[]{},
                new byte[]{}))) {
            //不加载下一页时不追加html
        } else {
            dicData.appendHtml = true;
        }
        return dicData;
    }


    // 获取 词典section的id
    public String sectionId() {
        // Negative ids are resolved natively; a non-negative id such as 7 becomes the decrypted
        // prefix followed by "7".
        if (libId < 0) return JniApi.getMainDictIdToString(libId);
        return Decryptor.decrypt(new byte[]{},
                new byte[]{}) + libId;
    }

    // 获取 section子项id
    public String sectionChildId() {
        // Always the section id plus a fixed decrypted suffix, so each section has exactly one
        // child id.
        return sectionId() + Decryptor.decrypt(new byte[]{},
                new byte[]{});
    }
}
