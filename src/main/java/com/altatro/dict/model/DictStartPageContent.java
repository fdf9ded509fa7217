/*
 * Carries the start page payload: ads, a daily sentence, ting and dubbing article lists, a config
 * map, update notices, note tags, bookmarks, AI paragraph explain tabs and a need_logout string. A
 * private static instance is created when the class loads, and singleInstance is its native
 * accessor. saveToStatic and addCallBack, both native, work with that shared state and with the
 * static callBacks list of StartCallBack listeners.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.daily.io.model.DailyPagersModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DictStartPageContent {

    public AdResponseModel[] ads;
    public DailyPagersModel sentence;
    public ArrayList<DictArticleModel> ting;

    public ArrayList<DictArticleModel> dubbing;

    public HashMap<String, String> config;

    public AppUpdateNoticeModel[] app_update_notices;

    public String[] note_tags;

    public ArrayList<DictLansaRexModel> bookmarks;

    public List<AiParagraphExplainTab> ai_paragraph_explain_tabs;
    public String need_logout;

    static {
        NativeUtil.classes3Ini0(174);
    }

    /**
     * Static initializers run in textual order, so this object is created after the static block
     * above has run.
     */
    private final static DictStartPageContent instance = new DictStartPageContent();

    public static native DictStartPageContent singleInstance();

    public native boolean hasDubbing();

    public native boolean hasTing();

    public native List<DictArticleModel> getArticle();

    public native ArrayList<DictLansaRexModel> getBookMark();

    public native ArrayList<DictArticleModel> getDubbing();

    public native void saveToStatic();

    public static native void addCallBack(StartCallBack callBack);

    public static class AiParagraphExplainTab {
        public String id;
        public String title;
        public boolean visible;
    }

    /**
     * Not initialized here, so it stays null until something assigns it.
     */
    public static ArrayList<StartCallBack> callBacks;

    public interface StartCallBack {
        void onSuccess();
    }
}
