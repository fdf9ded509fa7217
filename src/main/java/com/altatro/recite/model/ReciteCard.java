/*
 * Holds one recite card's data (question, answer, scheduling counters, answer candidates) and
 * works out on demand what the recite screens show from it. Example sentences live in two cached
 * lists. The "ting" list is built from book sentences plus native-parsed resource info, or from a
 * tag-filtered list read from native storage or fetched online. The dict list is parsed from
 * resInfo. A static type picks which list and which per-list index the current-sentence accessors
 * use. The first getRightAnswerIndex call fixes the multiple-choice layout, which image selection
 * and candidate tagging then reuse.
 */
package com.altatro.recite.model;

import android.text.TextUtils;
import android.util.Pair;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

import app.env.EuApplication;

import app.callback.DictLookup;
import app.callback.ResultCallback;
import app.callback.StringDecoder;

import app.wordcard.WordCardPlayer;

import app.speech3.ListPrefs;
import app.speech3.AppUtils;

import app.device.JsonParser;

import app.vocab.VocabSourceUtils;

import app.input.dpad.ReciteUtils;

import com.google.gson.reflect.TypeToken;

/**
 * 背词卡片元信息
 */
public class ReciteCard implements MultiItemEntity {
    public static final int UNKNOWN_RECITE_CARD_ID = -1;
    public static final int LIJU_TYPE_TING = 0;
    public static final int LIJU_TYPE_DICT = 1;

    /**
     * Static, so it is shared by every card: changing it switches which list and index all cards'
     * current-sentence accessors read.
     */
    public static int currentLijuListType = LIJU_TYPE_TING;
    public int id = UNKNOWN_RECITE_CARD_ID;
    public int reciteType = -1; //recite 还是 spell 格式化的单词
    public int unit;
    public String question = ""; //单词 / 句子
    public String answer = ""; //解释 / 翻译
    public String bookLiju; //书里的例句
    public String resInfo; //词典里的例句
    public String contextLine; //背景长句
    public String expSections; //展开的词典解释部分
    public long reciteStartTime = 0;
    public int rating = 0;
    public int level;
    public Date addTime;
    public Date dueTime;
    public int status = 0;
    public int orderInGroup = 0; //卡片在组内的顺序
    public int scheduleCount = 0;
    public int scheduleCountIncorrect = 0;
    public ArrayList<String> candidates;
    public ArrayList<String> candidateWords;
    public ArrayList<String[]> candidateImageUrls;
    public String answerHistoryJson;
    public CustomizeListItem cusItem;
    public boolean showContextTransByUserClick;
    public boolean showingExp;
    public boolean showingExpOrder;
    public boolean showingExpPhonic;
    public boolean showingExpQuestion;
    public boolean lazyLoad;
    public boolean imageSelectionAvailable;
    public Pair<String, String> allErrorAboveOriginInfo;
    private boolean filterCalling = false;
    private boolean lazyLoaded = false; //是否加载了
    private boolean imageSelectionInit = false; //是否初始化了
    private DBIndex _dbIndex;
    private ReciteCardCGInfo _cgInfo;
    private List<ReciteCardLiJuInfo> tingLiJus = new ArrayList<>();
    private List<ReciteCardLiJuInfo> dictLiJus = new ArrayList<>();
    private WordCardPlayer.CompletionListener onlineFilterLiJuListener;

    /**
     * Converts minutes to a Date; the long cast comes before the multiplication so large minute
     * counts don't overflow int, e.g. 1 minute gives 60000 ms.
     */
    private Date fromNativeDateTime(int ment) {
        return new Date((long) ment * 60 * 1000);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * The index is built once. If the lookup fails, or the found headword differs from the
     * question beyond punctuation, it becomes a placeholder: recordId -1, the question as word,
     * empty compact explanation, and bit 8 set in tag. getExp still runs on every call.
     */
    public DBIndex getDBIndex() {
        if (_dbIndex == null) {
            _dbIndex = new DBIndex();
            if (!DictLookup.findFirstDicIndex(question, false, _dbIndex, false)
                    || !AppUtils.isSameIgnoringPunctuation(_dbIndex.word, question)) {
                _dbIndex.recordId = -1;
                _dbIndex.word = question;
                _dbIndex.compactExp = "";
                _dbIndex.tag |= 8;
            }
        }
        _dbIndex.getExp();//初始化
        return _dbIndex;
    }

    public String getContextLine() {
        return cusItem.contextLine();
    }

    public boolean hasSentences() {
        return getSentences().size() > 0;
    }

    /**
     * Returns false for an empty list; otherwise true as soon as one sentence passes
     * ReciteUtils.hasSingleMarker.
     */
    public boolean hasSentencesAndCanSpell() {
        List<ReciteCardLiJuInfo> sentences = getSentences();
        for (ReciteCardLiJuInfo s : sentences) {
            if (ReciteUtils.hasSingleMarker(s.sentence)) {
                return true;
            }
        }
        return false;
    }

    public ReciteCardLiJuInfo getCurrentLiju() {
        List<ReciteCardLiJuInfo> lijuList = getCurrentLijuList();
        // Returns null when the stored index is past the end, e.g. index 2 on a list of two
        // sentences.
        return lijuList != null && lijuList.size() > getCurrentLijuIndex() ?
                lijuList.get(getCurrentLijuIndex()) : null;
    }

    /**
     * Each list type keeps its own index, so switching type keeps the position in the other list.
     */
    public int getCurrentLijuIndex() {
        return currentLijuListType == LIJU_TYPE_DICT ?
                dictLijuIndex : tingLijuIndex;
    }

    public void setCurrentLijuIndex(int index) {
        if (currentLijuListType == LIJU_TYPE_DICT) {
            dictLijuIndex = index;
        } else {
            tingLijuIndex = index;
        }
    }

    private int tingLijuIndex = 0;
    private int dictLijuIndex = 0;

    public List<ReciteCardLiJuInfo> getCurrentLijuList() {
        return currentLijuListType == LIJU_TYPE_DICT ?
                getSentencesWithDict() : getSentences();
    }

    /**
     * With generateNoItemLine false the native parse is returned as is. Otherwise ting sentences
     * are moved ahead, keeping their relative order in both groups, e.g. [d1,t1,d2,t2] becomes
     * [t1,t2,d1,d2].
     */
    public static ArrayList<ReciteCardLiJuInfo> getTingLiJuFromNative(String resInfo,
            boolean generateNoItemLine) {
        ArrayList<ReciteCardLiJuInfo> lijuList = NativeRecite.parseLiJuInfos(resInfo, false);
        if (!generateNoItemLine) {
            return lijuList;
        }
        ArrayList<ReciteCardLiJuInfo> newList = new ArrayList<>(lijuList.size());
        for (ReciteCardLiJuInfo inf : lijuList) {
            if (inf.isTingLiju()) {
                newList.add(inf);
            }
        }
        for (ReciteCardLiJuInfo inf : lijuList) {
            if (!inf.isTingLiju()) {
                newList.add(inf);
            }
        }
        return newList;
    }

    public void setOnlineFilterLiJuListener(WordCardPlayer.CompletionListener onlineFilterLiJuListener) {
        this.onlineFilterLiJuListener = onlineFilterLiJuListener;
    }

    /**
     * Rebuilds tingLiJus only while it is empty. With no filter preference, or with reciteType 1,
     * it builds from the book and resource sentences. With a filter it first tries native cached
     * filtered text. If there is none, it stores a merge with no sentences and starts an online
     * fetch, and filterCalling keeps later calls from starting a second fetch while one is
     * pending.
     */
    public List<ReciteCardLiJuInfo> getSentences() {
        if (!ListPrefs.isNotEmpty(tingLiJus)) {
            synchronized (this) {
                String filter = EuApplication.preferences
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (filter.isEmpty() || reciteType == 1) {
                    getTingLiJu();
                } else if (!filterCalling) {
                    String filteredTxt = NativeRecite.getWordInfo(question, filter);
                    if (TextUtils.isEmpty(filteredTxt)) {
                        tingLiJus = VocabSourceUtils.mergeLijuInfosNoItem(question, null);
                        getFilterLiJuOnline();
                    } else {
                        List<ReciteCardLiJuInfo> filterList = NativeRecite.parseLiJuInfos(filteredTxt, false);
                        randomShowLiju(filterList);
                        tingLiJus = VocabSourceUtils.mergeLijuInfosNoItem(question, filterList);
                    }
                }
            }
        }
        return tingLiJus;
    }

    /**
     * filterCalling is set before the request and cleared in both callbacks. On failure it falls
     * back to the unfiltered sentences. On success it parses a JSON list (null becomes empty),
     * shuffles it and merges it, then saves the raw text natively under question and tags so
     * getSentences finds it next time. Both paths notify the listener so the screen can refresh. A
     * parse exception is swallowed without notifying the listener.
     */
    private void getFilterLiJuOnline() {
        filterCalling = true;
        String tags = EuApplication.preferences
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        DictCloudApi.getInstance().fetchFilterLiJu(question, tags, new ResultCallback<String>() {
            @Override
            public void onFailure(int code, Exception e) {
                filterCalling = false;
                getTingLiJu();
                if (onlineFilterLiJuListener != null) {
                    onlineFilterLiJuListener.onDone();
                }
            }

            @Override
            public void onResult(String filteredTxt) {
                filterCalling = false;
                Type type = new TypeToken<ArrayList<ReciteCardLiJuInfo>>() {
                }.getType();
                try {
                    List<ReciteCardLiJuInfo> list = JsonParser.fromJson(filteredTxt, type);
                    ArrayList<ReciteCardLiJuInfo> filterList;
                    if (list != null) {
                        filterList = new ArrayList<>(list);
                    } else {
                        filterList = new ArrayList<>();
                    }
                    randomShowLiju(filterList);
                    tingLiJus = VocabSourceUtils.mergeLijuInfosNoItem(question, filterList);
                    NativeRecite.saveWordInfoArray(question, tags, filteredTxt);
                    if (onlineFilterLiJuListener != null) {
                        onlineFilterLiJuListener.onDone();
                    }
                } catch (Exception ignore) {
                }
            }
        });
    }

    /**
     * When the preference is on (default true), the leading run of isWordCard items stays in place
     * and the rest is shuffled in the caller's own list through subList. Example: [w,w,a,b,c]
     * keeps w,w first and shuffles a,b,c. Word-card items after the first other item are shuffled
     * too.
     */
    public void randomShowLiju(List<ReciteCardLiJuInfo> filterList) {
        if (EuApplication.preferences
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            int showIndex = 0;
            for (; showIndex < filterList.size(); showIndex++) {
                ReciteCardLiJuInfo item = filterList.get(showIndex);
                if (!item.isWordCard) {
                    break;
                }
            }
            Collections.shuffle(filterList.subList(showIndex, filterList.size()));
        }
    }

    /**
     * Book sentences come first, then resource sentences with ting entries ahead, before the
     * shared shuffle and merge.
     */
    private void getTingLiJu() {
        ArrayList<ReciteCardLiJuInfo> tingList = new ArrayList<>();
        ArrayList<ReciteCardLiJuInfo> bookTingList = getBookLiju(bookLiju);
        tingList.addAll(bookTingList);
        ArrayList<ReciteCardLiJuInfo> resTingList = getTingLiJuFromNative(resInfo, true);
        tingList.addAll(resTingList);
        randomShowLiju(tingList);
        this.tingLiJus = VocabSourceUtils.mergeLijuInfosNoItem(question, tingList);
    }

    /**
     * Parsed with the dict flag set, shuffled and cached; it is parsed again whenever the cached
     * list is empty.
     */
    public List<ReciteCardLiJuInfo> getSentencesWithDict() {
        synchronized (this) {
            if (!ListPrefs.isNotEmpty(dictLiJus)) {
                dictLiJus = NativeRecite.parseLiJuInfos(resInfo, true);
                randomShowLiju(dictLiJus);
            }
        }
        return dictLiJus;
    }

    /**
     * Calling this builds both lists as a side effect; the switch shows only when neither list is
     * empty.
     */
    public boolean shouldShowLijuSwitch() {
        return getSentencesWithDict().size() > 0 && getSentences().size() > 0;
    }

    public String getContextLineTrans() {
        return cusItem.contextLineTrans();
    }

    public String getImagePath() {
        return NativeRecite.getInstance().getCardImagePath(question);
    }

    /**
     * Needs either a non-empty answer or a dictionary explanation, and at least three candidates.
     */
    public boolean canUseWordSelection() {
        boolean canUseWordSelection = !TextUtils.isEmpty(answer) || !TextUtils.isEmpty(getDBIndex().getExp());
        return canUseWordSelection && candidates != null && candidates.size() >= 3;
    }

    //判断是否可以使用拼写单词模式
    public boolean canUseSpellMode() {
        // Spelling is offered only for non-empty questions of at most 30 characters.
        return !TextUtils.isEmpty(question) && question.length() <= 30;
    }

    /**
     * Each string element of the JSON array becomes one sentence. Input equal to the decoded
     * sentinel yields an empty list. On a parse error the sentences read so far are kept and the
     * error is only logged.
     */
    public ArrayList<ReciteCardLiJuInfo> getBookLiju(String bookLiju) {
        ArrayList<ReciteCardLiJuInfo> list = new ArrayList<>();
        if (!TextUtils.isEmpty(bookLiju) && !bookLiju.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONArray array;
            try {
                array = new JSONArray(bookLiju);
                for (int i = 0; i < array.length(); i++) {
                    ReciteCardLiJuInfo item = new ReciteCardLiJuInfo(array.getString(i));
                    list.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Milliseconds since recitation started, or 0 if reciteStartTime was never set.
     */
    public long reciteDuration() {
        if (reciteStartTime == 0) {
            return 0;
        }
        return System.currentTimeMillis() - reciteStartTime;
    }

    /**
     * Returns null when there is no JSON. Entries come out newest first, and each entry's level is
     * shifted by one. The newest entry gets the card's current level, and each older entry gets
     * the stored level of the entry after it. Example: stored [1,2,3] with level 4 gives levels
     * [4,3,2]. A parse error returns the entries read so far.
     */
    public List<CardAnswerHistory> getCardAnswerHistory() {
        if (TextUtils.isEmpty(answerHistoryJson)) {
            return null;
        }
        ArrayList<CardAnswerHistory> list = new ArrayList<>();
        try {
            int itemBefore = this.level; //当前level
            JSONArray array = new JSONArray(answerHistoryJson);
            for (int i = array.length() - 1; i >= 0; i--) {
                CardAnswerHistory item = JsonParser.fromJson(array.getString(i), CardAnswerHistory.class);
                int itemAfter = item.level;//本条记录的答完后level
                item.level = itemBefore;
                itemBefore = itemAfter; //本条记录答前的level
                list.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    //延迟加载
    public void lazyLoad() {
        if (lazyLoaded) {
            return;
        }
        cusItem = CustomizeStore.getCustomizeInfo(getDBIndex().word, getDBIndex().recordType);
        lazyLoaded = true;
    }

    /**
     * -1 means the layout has not been chosen yet; getRightAnswerIndex fills it on first call.
     */
    private int rightAnswerIndex = -1;
    private int curSelectDifficultyMode = SELECT_DIFFICULTY_MODE_DEFAULT;

    public static int SELECT_DIFFICULTY_MODE_DEFAULT = 0;
    public static int SELECT_DIFFICULTY_MODE_ALL_ERROR_AT_CORRECT = 1;
    public static int SELECT_DIFFICULTY_MODE_ALL_ERROR_AT_ERROR = 2;

    //“以上均错误”选项是正确答案 (4% 几率)
    public boolean isSelectAboveAllErrorAtCorrectItem() {
        return curSelectDifficultyMode == SELECT_DIFFICULTY_MODE_ALL_ERROR_AT_CORRECT;
    }

    //“以上均错误”选项是错误选项 (11% 几率)
    public boolean isSelectAboveAllErrorAtErrorItem() {
        return curSelectDifficultyMode == SELECT_DIFFICULTY_MODE_ALL_ERROR_AT_ERROR;
    }

    //随机获取正确答案选项（范围：0-3）
    public int getRightAnswerIndex() {
        if (rightAnswerIndex == -1) {
            curSelectDifficultyMode = getSelectDifficultyMode();
            if (isSelectAboveAllErrorAtErrorItem()) {
                rightAnswerIndex = new Random().nextInt(3);
                allErrorAboveAnswerIndex = 3;
            } else {
                rightAnswerIndex = new Random().nextInt(4);
                if (isSelectAboveAllErrorAtCorrectItem()) {
                    rightAnswerIndex = 3;
                    allErrorAboveAnswerIndex = 3;
                } else {
                    allErrorAboveAnswerIndex = -1;
                }
            }
        }
        return rightAnswerIndex;
    }

    /**
     * A roll of 0-99 gives 0-3 (4%) correct-tag mode, 4-14 (11%) error-tag mode, and 15-99 (85%)
     * default.
     */
    private int getSelectDifficultyMode() {
        int random = new Random().nextInt(100);
        if (random < 4) {
            return SELECT_DIFFICULTY_MODE_ALL_ERROR_AT_CORRECT;
        } else if (random < 15) {
            return SELECT_DIFFICULTY_MODE_ALL_ERROR_AT_ERROR;
        } else {
            return SELECT_DIFFICULTY_MODE_DEFAULT;
        }
    }

    public int allErrorAboveAnswerIndex = -1;

    /**
     * The original word and candidate at the tag slot are saved in allErrorAboveOriginInfo before
     * one of them is overwritten: candidateWords when isLetter, otherwise candidates. Non-default
     * modes are set only by getRightAnswerIndex, which also puts the slot at 3, so both lists need
     * at least four entries.
     */
    public void addCandidateAboveAllErrorTag(boolean isLetter, String tagString) {
        //非默认模式下，把“以上均错误”选项位置替换为标记文本，并保留原内容
        if (curSelectDifficultyMode == SELECT_DIFFICULTY_MODE_DEFAULT) {
            return;
        }
        allErrorAboveOriginInfo = new Pair<>(candidateWords.get(allErrorAboveAnswerIndex),
                candidates.get(allErrorAboveAnswerIndex));
        if (isLetter) {
            candidateWords.set(allErrorAboveAnswerIndex, tagString);
        } else {
            candidates.set(allErrorAboveAnswerIndex, tagString);
        }
    }

    //变位类型数据
    public ReciteCardCGInfo getCgInfo() {
        if (_cgInfo == null && question.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            _cgInfo = new ReciteCardCGInfo(question);
        }
        return _cgInfo;
    }

    /**
     * The first call keeps only the last three candidates and inserts the card's own word and
     * image at the right-answer slot, which fixes the answer layout if it was not fixed yet. If
     * the card's own image is missing, it returns the current flag. With four entries, each
     * two-element pair gets its local image path. A missing image or a repeated path sets the flag
     * false. Later calls return the cached flag.
     */
    public boolean canUseImageSelection() {
        if (candidateImageUrls == null) {
            return false;
        }
        HashSet<String> imagePathSet = new HashSet<>();

        if (!imageSelectionInit) {
            while (candidateImageUrls.size() > 3) {
                candidateImageUrls.remove(0);
            }
            imageSelectionInit = true;
            String image = getImagePath();
            String[] imgPair = new String[]{question, image};
            candidateImageUrls.add(getRightAnswerIndex(), imgPair);
            if (!NativeRecite.getInstance().imageExists(question)) {
                return imageSelectionAvailable;
            }
            if (candidateImageUrls.size() == 4) {
                for (int i = 0; i < candidateImageUrls.size(); i++) {
                    String[] pair = candidateImageUrls.get(i);
                    if (pair.length == 2) {
                        String candidateWord = pair[0];
                        if (!NativeRecite.getInstance().imageExists(candidateWord)) {
                            imageSelectionAvailable = false;
                            break;
                        }
                        String imagePath = NativeRecite.getInstance().getCardImagePath(candidateWord);
                        pair[1] = imagePath;
                        if (imagePathSet.contains(imagePath)) {
                            imageSelectionAvailable = false;  //有相同的图片
                            break;
                        } else {
                            imagePathSet.add(imagePath);
                            imageSelectionAvailable = true;
                        }
                    }
                }
            }
        }
        return imageSelectionAvailable;
    }

    /**
     * True with three or more image candidates, whether or not the card's own entry has been
     * inserted yet.
     */
    public boolean hasUseImageUrls() {
        return candidateImageUrls != null && candidateImageUrls.size() >= 3;
    }


    public String getWordNote() {
        return cusItem.getNoteFormatTxt();
    }

    /**
     * With the preference off, both the explanation and the expSections field are cleared, so the
     * cleared sections persist on the card. The result is rendered to HTML by the native
     * dictionary library.
     */
    public String getReciteExpSection() {
        String exp;
        boolean showExpEnable = EuApplication.preferences
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (!showExpEnable) {
            exp = "";
            expSections = "";
        } else {
            exp = answer;
        }
        return JniApi.getHtmlReciteExpSection(JniApi.ptr_DicLib(), exp, expSections);
    }
}
