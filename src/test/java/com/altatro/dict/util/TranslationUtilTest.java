package com.altatro.dict.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The translation engines' language codes: Baidu's codes turned into Bing's and back, with their defaults. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TranslationUtilTest {

    @Test
    public void languageCodesMapBetweenTheEngines() {
        // Baidu's own codes ("fra", "jp", "zht") become Bing's, and "zh-CN" is accepted too,
        // mapping to simplified Chinese "zh-Hans".
        assertEquals("fr", TranslationUtil.getBingLanguage("fra"));
        assertEquals("ja", TranslationUtil.getBingLanguage("jp"));
        assertEquals("zh-Hans", TranslationUtil.getBingLanguage("zh-CN"));
        assertEquals("zh-Hant", TranslationUtil.getBingLanguage("zht"));
        // A code with no entry in the map passes through unchanged.
        assertEquals("de", TranslationUtil.getBingLanguage("de"));
        // no source language: Bing detects it
        assertEquals("", TranslationUtil.getBingLanguage("auto"));
        // null yields the same empty code as "auto".
        assertEquals("", TranslationUtil.getBingLanguage(null));

        // The reverse direction turns standard codes into Baidu's three-letter ones, with "zh-TW"
        // counted as traditional Chinese.
        assertEquals("kor", TranslationUtil.getBaiduLanguage("ko", false));
        assertEquals("spa", TranslationUtil.getBaiduLanguage("es", false));
        assertEquals("zht", TranslationUtil.getBaiduLanguage("zh-TW", false));
        // As with Bing, a code without an entry is kept as it is.
        assertEquals("en", TranslationUtil.getBaiduLanguage("en", false));
        // an empty code: auto-detect, or Chinese where auto is not allowed
        assertEquals("auto", TranslationUtil.getBaiduLanguage("", false));
        assertEquals("zh", TranslationUtil.getBaiduLanguage("", true));
    }
}
