/*
 * Checks TranslationUtil's static language-code converters on known pairs and on empty, auto and
 * null input. A second test feeds a Google reply that consists only of its leading prefix through
 * GoogleTranslateResponseCallback and checks that it ends in a failure callback.
 */
package com.altatro.dict.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResultCallback;

/** The translation engines' language codes: Baidu's codes turned into Bing's and back, with their defaults. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TranslationUtilTest {

    @Test
    public void languageCodesMapBetweenTheEngines() {
        // Codes that differ between the engines are mapped, while a code both engines share, such
        // as de, passes through unchanged.
        assertEquals("fr", TranslationUtil.getBingLanguage("fra"));
        assertEquals("ja", TranslationUtil.getBingLanguage("jp"));
        assertEquals("zh-Hans", TranslationUtil.getBingLanguage("zh-CN"));
        assertEquals("zh-Hant", TranslationUtil.getBingLanguage("zht"));
        assertEquals("de", TranslationUtil.getBingLanguage("de"));
        // no source language: Bing detects it
        assertEquals("", TranslationUtil.getBingLanguage("auto"));
        assertEquals("", TranslationUtil.getBingLanguage(null));

        // The boolean decides what an empty code becomes: false gives auto and true gives zh.
        assertEquals("kor", TranslationUtil.getBaiduLanguage("ko", false));
        assertEquals("spa", TranslationUtil.getBaiduLanguage("es", false));
        assertEquals("zht", TranslationUtil.getBaiduLanguage("zh-TW", false));
        assertEquals("en", TranslationUtil.getBaiduLanguage("en", false));
        // an empty code: auto-detect, or Chinese where auto is not allowed
        assertEquals("auto", TranslationUtil.getBaiduLanguage("", false));
        assertEquals("zh", TranslationUtil.getBaiduLanguage("", true));
    }

    @Test
    public void aGoogleReplyShorterThanItsPrefixIsReportedAsAFailure() {
        TranslationUtil.TranslationRequest request = new TranslationUtil.TranslationRequest("en", "zh", "hi", null);
        List<String> heard = new ArrayList<>();
        // The token callback wraps a listener that records which of its two methods ran and with
        // what code.
        GoogleTokenResultCallback token = new GoogleTokenResultCallback(request,
                new ResultCallback<TranslationUtil.TranslationRequest>() {
                    @Override
                    public void onResult(TranslationUtil.TranslationRequest result) {
                        heard.add("result");
                    }

                    @Override
                    public void onFailure(int code, Exception e) {
                        heard.add("failure " + code);
                    }
                });

        // A reply of exactly ")]}'" has nothing after the prefix, so the response callback must
        // report failure code -1 and give no result.
        new GoogleTranslateResponseCallback(token).onResult(")]}'");

        // Comparing the whole list shows that only one callback ran and that it was the failure.
        assertEquals(List.of("failure -1"), heard);
    }
}
