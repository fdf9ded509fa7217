/*
 * Declares the Java side of a native library, almost entirely static native methods, with a static
 * initializer that prepares their environment. On first use of the class it may work out and
 * persist whether scoped storage is on, then loads the library under a name from Decryptor.decrypt
 * and registers the calling thread. It then resets the cached handle fields and base64ReadString.
 * Many methods take longs named as handles (dictionary library, customize store, SQL database,
 * cg), and several return longs, such as initLib, initSqlDb, initCus, initCg and
 * getCustomizeSections.
 */
package com.altatro.dict.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Debug;
import android.os.Environment;
import android.util.Pair;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicGroupInfo;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.DictSyncServiceData;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.SentenceItem;
import com.altatro.dict.VocabItem;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.model.CgCategory;
import com.altatro.dict.model.ExplainSection;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.teltano.model.FoliateLevelWordItem;
import com.altatro.reader.model.LevelWordDBItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import app.util.Marker;

import app.codec.Decryptor;

import app.env.EuApplication;

import app.callback.BaseStrings;
import app.callback.ResultCallback;

public class JniApi {

    public static ResultCallback<byte[]> base64ReadCallback;
    /**
     * Set to null at the end of class initialization, after the library load attempt, so a read
     * before anything stores a value sees null.
     */
    public static String base64ReadString;

    /**
     * A plain Java static, separate from the Context handed to the native init and setAppContext
     * methods. Nothing in this class copies one into the other, so a caller using both keeps them
     * in step.
     */
    public static Context appcontext;

    /**
     * initLib, getCompactExplainFast and getCompactExplainFastWithIdx each take isCht as an
     * explicit argument, so callers pass the value on every such call rather than relying on this
     * field.
     */
    public static boolean isCht;

    /**
     * These handle caches start at 0L because the static block zeroes them after the load attempt.
     * Only _ptr_Customize is public; the other three can be changed from Java only inside JniApi.
     */
    private static long _ptr_DicLib;
    private static long _ptr_cg;

    public static long _ptr_Customize;
    private static long _ptr_sqldb;

    static {
        // This call sits before the try block, so anything it throws escapes class initialization
        // instead of being swallowed by the catch below.
        NativeUtil.classes3Ini0(339);
        try {
            // When a debugger is attached, the whole branch is skipped: the storage flag is not
            // worked out, the library is not loaded and registerMainThread is not called. Later
            // native calls then fail with UnsatisfiedLinkError.
            if(!Debug.isDebuggerConnected()) {
                // Scoped storage is only evaluated on API 29 and above. On older versions
                // LocalStorage.scopedStorageEnabled keeps whatever value it already had.
                if (android.os.Build.VERSION.SDK_INT >= 29) {
                    SharedPreferences preferences = EuApplication.preferences;
                    // When EuApplication.preferences is null, the else branch decides from the
                    // current storage mode alone and persists nothing.
                    if (preferences != null) {
                        LocalStorage.scopedStorageEnabled = preferences.getBoolean(BaseStrings.dictScopedStorageEnabledKey, false);
                        if (!LocalStorage.scopedStorageEnabled) {
                            // we never disable scoped storage once enabled
                            boolean isLegacy = Environment.isExternalStorageLegacy();
                            // On a legacy-storage install isLegacy is true, so the flag becomes
                            // false and nothing is stored; the check then repeats on every class
                            // load. On a non-legacy install the flag becomes true and the key is
                            // written, so later loads take the stored value and skip the check.
                            LocalStorage.scopedStorageEnabled = !isLegacy;
                            if (!isLegacy) {
                                // apply() writes asynchronously, but the in-memory flag is already
                                // true, so the rest of this launch does not wait on the write.
                                EuApplication.preferences.edit().putBoolean(BaseStrings.dictScopedStorageEnabledKey, true).apply();
                            }
                        }
                    } else {
                        // This value is computed fresh on each load and never stored, so this path
                        // does not make the enabled state sticky.
                        LocalStorage.scopedStorageEnabled = !Environment.isExternalStorageLegacy();
                    }
                }
                // The library must load before registerMainThread, which is itself native and
                // needs the loaded code to bind.
                System.loadLibrary(Decryptor.decrypt(new byte[]{},
                        new byte[]{})
                );
                // Because it is called from the static initializer, it runs on whichever thread
                // first touches JniApi.
                registerMainThread();
            }
        }           catch (Exception e) {}
        // These resets follow the try/catch, so they run whether or not loading succeeded. The
        // catch only covers Exception, though: an Error such as UnsatisfiedLinkError leaves
        // initialization before reaching them, and JniApi then fails with
        // ExceptionInInitializerError.
        _ptr_DicLib = 0L;
        _ptr_cg = 0L;
        _ptr_Customize = 0L;
        _ptr_sqldb = 0L;
        base64ReadString = null;
    }
    /**
     * A public Java wrapper over the native checkLazyLoadLib. Calling any static method also
     * forces class initialization, so the static block has already tried to load the library.
     */
    public static void ensureLazyLibLoaded() {
        checkLazyLoadLib();
    }
    public native static void init(Context context);
    public native static void setAppContext(Context context);
    public native static Context getAppContext();
    /**
     * The return type is a boxed Boolean, so a caller that unboxes it must handle a null result or
     * get a NullPointerException.
     */
    public native static Boolean isAppContextNull();
    public native static void registerMainThread();

    public native static int getFrequencySortOrder(long ptr, String word);
    public native static int getMainDicId(long ptr);
    public native static String getMainDictIdToString(int dicid);
    public native static int getMainDicIdFromString(String ids);

    public native static String convertPosToChinesePhonetic(String word);

    public native static void setStartupConfig(long ptr, byte[] s);


    /**
     * The public forms take only a key. The private forms below also take a handle, and from Java
     * they can be reached only inside JniApi.
     */
    public native static String getAppSetting(String key);
    public native static boolean setAppSetting(String key, String value);
    private native static String getNativeAppSetting(long ptr, String key);
    private native static boolean setNativeAppSetting(long ptr, String key, String value);


    public native static DBIndex getSingleDicIndex(long ptr, int index);
    public native static int getWhichCg(int index);
    public native static int getMaxHistoryCount(long ptr);
    public native static boolean setMaxHistoryCount(long ptr, int i);
    public native static DBIndex prefixMatchSingleDic(long ptr, String query);
    public native static String getOlnExpSectionHtml(OnlineDicData d);
    public native static void setExtraLibPath(String s);
    public native static void appendExtraLibPath(String fileLibName);
    public native static byte[] getData(String url);

    public native static void setAutoExpandDictCount(long ptr, int count);
    public native static long initHttpServer(long ptrDicLib, long ptrCusDb);
    public native static int startHttpServer(long ptr, int port);
    public native static void stopHttpServer(long ptr);

    public native static void checkLazyLoadLib();

    /**
     * This has the same parameter list as the public reloadHTMLTemplateData below; only that
     * public version is reachable from other classes.
     */
    private native static void reloadHTMLTemplate(int fontNormalSize, String userSelectedFont, String textColor, String remaining_word, boolean fromCGExplain);
    public native static void reloadHTMLTemplateData(int fontNormalSize, String userSelectedFont, String textColor, String remaining_word, boolean fromCGExplain);
    
    /**
     * The ArrayList, HtmlExplain and int[] arguments are mutable objects passed by reference.
     * Marking searchCount final only stops reassignment in Java and has no effect on a native
     * method.
     */
    public native static String getHTMLExplain(long ptr, long ptrIndexList, long ptrVocabSearchCount, DBIndex dbIndex, HtmlExplain htmlExplain,
                                               ArrayList<ExplainSection> expSections, ArrayList<OnlineDicData> olineExp,
                                               boolean excludeBlackListLib, int fontNormalSize, final int[] searchCount, boolean isCg);
    public native static String getExplainInLib(long ptr,  long ptrCus, DBIndex dbIndex, String queryText, final ArrayList<OnlineDicData> olineExp, boolean isPrecise, boolean isCg);
    public native static String getHtmlExplainInLib(long ptr, long ptrCus, DBIndex dbIndex, int fontNormalSize);
    public native static String getExpSection(int dicId, String word, String explain, String lang, int fontSize);
    public native static String getHtmlReciteExpSection(long ptr, String word, String explain);

    @Marker
    public native static long reInitDicLib();
    /**
     * Several neighbouring parameters share a type, such as basePath, libPath and extraLibPath
     * (String) and isCht and lazyLoad (boolean), so the compiler cannot catch swapped arguments.
     * The eleven values must be passed in exactly this order.
     */
    public native static long initLib(long ptrDicLib, long ptrSqlDb, String basePath, int mainDicId, int libCount,
                                      String libPath, String extraLibPath, String lang, boolean isCht, boolean lazyLoad, String config);
    /**
     * Takes no arguments; its long result is the kind of value the ptrSqlDb parameters below
     * accept.
     */
    public native static long initSqlDb();
    /**
     * Unlike most methods here, these take the position first and the handle second.
     * removeOnlineDic, saveOfficialOnlineLibs, getSingleOnlineLibInfo and setSingleOnlineDictInfo
     * also put the handle last.
     */
    public native static boolean deleteLib(int fileNamePosFromZero, long iDicLibPtr);
    public native static boolean allowDeleteLib(final int fileNamePosFromZero, final long ptr);
    public native static boolean precheckIfDictOnlineFilesExist(long ptr, String s);

    public native static void reorderLibsByFileName(long ptr);
    public native static void removeOnlineDic(int dicId, long iDicLibPtr);
    public native static void saveOfficialOnlineLibs(String onlineIdString, long iDicLibPtr);
    public native static DicOnlineInfo getSingleOnlineLibInfo(int dicId, long iDicLibPtr);
    public native static void setSingleOnlineDictInfo(int dicId, String name, String url, int type, boolean visible, long iDicLibPtr);

    /**
     * The handle comes last here too, after two Strings. Swapping url and deviceId compiles
     * without warning.
     */
    public native static void resetCustomizeRegInfo(String url, String deviceId, final long ptrDicLib);
    public native static boolean exportSingleDictConfigXML(long ptr, int fileNamePosFromZero, String xml);
    public native static boolean isSingleDictConfigXML(long ptr, String xml);
    public native static boolean isUserMemory(long ptr, String xml);
    public native static DicInfo getSingleDicInfo(long ptr);
    /**
     * Both return a fresh ArrayList of DicInfo. The first has an includingMemory switch, while
     * getLocalExpListWithExportWords takes only the handle.
     */
    public native static ArrayList<DicInfo> getLocalExpList(long ptr, boolean includingMemory);

    public native static ArrayList<DicInfo> getLocalExpListWithExportWords(long ptr);
    /**
     * The list comes first and the handle last; saveLibCfg and saveSpeechList follow this same
     * order.
     */
    public native static boolean saveLocalExpList(ArrayList<DicInfo> value, final long ptrDicLib);
    /**
     * Unlike the save methods, the handle comes first here, followed by a list of names of speech
     * libraries already downloaded.
     */
    public native static ArrayList<DicInfo> getSpeechList(final long ptr, final ArrayList<String> already_download_stardict_speech_library);
    public native static void saveLibCfg(DicInfo dicInfo, final long ptr);
    public native static void setTargetLang(String cgLang);
    public native static String getWikiLibId(long ptr);
    public native static boolean getDicResource(long ptr, String name, String outputPath);

    /**
     * Two Strings come before the handle, which is passed last.
     */
    public native static String getSpeechEngineData(String name, String type, long ptr);

    /**
     * The get methods return lists and saveOnlineDictConfig takes a list of DicOnlineInfo back, so
     * a read, edit and save cycle can pass the same list type through.
     */
    public native static ArrayList<DicOnlineInfo> getOnlineDictConfig(final long ptr);
    public native static ArrayList<DicOnlineInfo> getVisibleOnlineLibList(final long ptr);
    public native static boolean saveOnlineDictConfig(ArrayList<DicOnlineInfo> onlineinfolist, final long ptr);
    public native static boolean importConfigXML(long ptr, String xmlPath);
    /**
     * Both take a long called name after the XML path, not a handle first. importXMLFile adds an
     * isCustomize switch that exportXMLFile lacks.
     */
    public native static boolean importXMLFile(String xmlPath, long name, boolean isCustomize);
    public native static boolean exportXMLFile(String xmlPath, long name);
    public native static boolean exportConfigXML(long ptr, String xmlPath, boolean isCustomize);

    /**
     * These four take three handles in the order dictionary, customize, database, then a DBIndex
     * and the highlight text. Keep that order, because all three are long and the compiler cannot
     * catch a swap.
     */
    public native static boolean addAnnoHighlight(long ptrDict, long ptr_Customize, long ptrDB, DBIndex dbIndex, final String highlight);
    public native static boolean eraseAnnoHighlightItem(long ptrDict, long ptr_Customize, long ptrDB, DBIndex dbIndex, final String highlight);
    public native static boolean changeAnnoHighlightItem(long ptrDict, long ptr_Customize, long ptrDB, DBIndex dbIndex, final String oldHighlight, final String newHighlight, final String note);
    public native static String getHighLightItem(long ptrDict, long ptr_Customize, long ptrDB, DBIndex dbIndex, final String highlight);
    public native static int getAnnoListCount(long ptrCusDb);

    public native static String getLastSyncTime(long ptr);

    /**
     * The two booleans choose HTML output and whether a view prompt is injected; the two long
     * handles precede the DBIndex.
     */
    public static native String getCGExplain(long ptr, long ptrSearchCount, DBIndex dbindex, int fontSize, boolean isHTML, boolean isInjectViewPrompt);
    public static native String CGCategoeryClicked(long ptr, int position);

    /**
     * Groups are addressed by a zero-based-looking int group_index. getDicGroupIds returns an int
     * array, and setDicGroupInfo and setDicGroupLibs further down write groups back.
     */
    public native static void removeDicGroup(long ptr, int group_index);
    public native static boolean saveSpeechList(final ArrayList<DicInfo> speech_list, final long ptrDicLib);
    public native static DicGroupInfo getDicGroupInfo(long ptr, int group_index);
    public native static ArrayList<DicInfo> getDicGroupLibs(long ptr, int group_index);
    public native static int[] getDicGroupIds(long ptr);

    public native static int expOrderIndex(long ptr, int fileNameId, int position);
    /**
     * ptr_sPostJsonString is typed long like the handles around it, so it takes a numeric value,
     * not text.
     */
    public native static boolean setAnnoNote(long ptr_Dict, long ptr_Customize, final long ptr_sPostJsonString, DBIndex dbIndex, final String oldHighlight);
    public native static DBIndex findCG(long ptr_Dict, String query_text);
    /**
     * This takes twelve String parameters in a fixed order. Any two can be swapped without a
     * compile error, so calls must match this order exactly.
     */
    public native static void initCLocalize(String changeMP3ToOGG, String isPrecise, String isExactMatch, String startWith, String endWith,
                                            String contains, String isFuzzyPronouce, String isMatchAtSpaceBegin, String weblio,
                                            String 记录在案,
                                            String archive, String extra);
    // for customize module
    public native static long initCus(Context context, long ptrDicLib, String highLightConfigFileName);
    /**
     * Takes a single long and returns a long; the result has the same type as the cgPtr and
     * ptrCgDB parameters elsewhere.
     */
    public native static long initCg(long ptr);
    public native static String getDicName(long ptr, int position);
    /**
     * These native accessors share names with the static fields declared above but are separate
     * methods; this class never assigns their results to those fields.
     */
    public native static long ptr_Customize();
    public native static long get_ptr_Customize();
    public native static long ptr_DicLib();
    public native static long ptr_SqlDb();    //取得 SQL DB
    public native static long ptr_cg();
    public native static int generateDicID(String dic_position);

    public native static boolean isAvailable();

    /**
     * These are overloads. The no-argument form is public, while the four-handle form, taking
     * dictionary library, cg, customize and SQL in that order, is private to JniApi.
     */
    public native static void dealloc();
    private native static void dealloc(long ptrDicLib, long ptrCg, long ptrCustomize, long ptrSqlDb);

    public native static String h(String str);
    public native static String h1(String str);
    /**
     * This is distinct from the Decryptor.decrypt used in the static block: it is native and needs
     * the library already loaded.
     */
    public native static String decrypt(String str);
    public native static  String normalize(String str);
    public native static  String removeAccentForIndex(String str);
    public native static String sendData(byte[] data);
    public native static String simplize(String str);
    public native static String traditionalize(String str);

    public native static String getEudicOnlineSearchUrl(long ptr, String url, String library, int which_dic, String query, int start_pos, int memoryUnitId, String headword);

    /**
     * The pair has mismatched types: serializeData starts from a String, but deserializeData
     * returns bytes rather than a String.
     */
    public native static byte[] serializeData(String data);
    public native static byte[] deserializeData(byte[] data);

    public native static String htmlDecode(final String html);

    public native static String writeSoundFile(final String text, final long ptr_dic);

    public native static String getSpeakableContent(final String text);

    @Marker
    public native static String processWifiOnlineDic(ArrayList<OnlineDicData> onlineExp);


    public native static String base64(final Context context, final long ptr_dic, final String text);

    @Marker
    public native static String tryReadBase64(String path);

    public native static String getSyllableLine(long ptr, String search_wrod);
    public native static String getPhoneticLine(long ptr, long ptr_search_count, DBIndex index, boolean use_html);
    public native static String parsePhonic(String phonic, boolean use_html);

    public native static String getOrgPhoneticLine(long ptr, final String key, final boolean withSign);

    /**
     * Returns a long for one dictionary picked by zero-based position inside the library given as
     * ptr.
     */
    public native static long getSingleDicPtr(long ptr, int dicPosFromZero);
    public native static String getCGOrgVerb(long ptr, int iVerbType);
    public native static String getCGSpeechLine(long ptr, long ptr_search_count, DBIndex index, boolean from_html_page);

    /**
     * Here position is a long, while the other positional methods take int.
     */
    public native static CustomizeListItem getCustomizeItem(long ptrCus, long position);
    public native static int getCusCategoryCount(long ptrCustomize);
    public native static boolean getCusCategoryItemAtPos(long ptrCustomize, int pos, CategoryItem item);
    public native static int getCusCategoryList(long ptrCustomize, ArrayList<CategoryItem> list);
    public native static boolean saveCusCategoryListOrder(long ptrCustomize, ArrayList<CategoryItem> list);
    /**
     * Returns a long that CusSectionsSize, the CusSectionsList* methods and the Get*ItemAtPos
     * methods accept as ptrCusSections. freeCusSectionsPtr takes the same kind of value.
     */
    public native static long getCustomizeSections(long ptrCustomize, int categoryID, int listMode, boolean fromOldest, String searchText, long sentence_items, long searchCount, boolean search, boolean prefix_search);
    public native static int CusSectionsSize(long ptrCusSections);

    public native static CustomizeListItem getAllCustomizeInfo(long ptrCus, String word, int categoryId);

    /**
     * This takes ptrCus instead of ptrCusSections like its neighbours, even though it reads by
     * section_index.
     */
    public native static String CusSectionsNameAtPos(long ptrCus, int section_index);
    public native static int CusSectionsListCountAtPos(long ptrCusSections, int section_index);
    public native static String CusSectionsListWordAtPos(long ptrCusSections, int section_index, int pos);
    /**
     * These fill the passed item object and report through the boolean. The item is created by the
     * caller and reused, not returned.
     */
    public native static boolean GetVocabItemAtPos(long ptrCusSections, int section_index, int pos, VocabItem item, long ptrDicLib, long sqlDb,boolean fast);
    public native static boolean GetSentenceItemAtPos(long ptrCusSections, int section_index, int pos, CustomizeListItem item, long ptrDicLib, long sqlDb);
    public native static boolean GetWordCardItemAtPos(long ptrCusSections, int section_index, int pos, WordCardItem item, long ptrDicLib, long sqlDb);
    public native static boolean CusSectionsListObjectAtPos(long ptrCusSections, int section_index, int pos, CustomizeListItem item, long ptrDicLib, long sqlDb);
    /**
     * This takes the SQL handle rather than a sections value, along with an int list mode.
     */
    public native static boolean clearCusList(long ptrSqlDb, int listMode);

    public native static int CusSectionsListPrefixAtPos(long ptrCus, int section_index, String prefix);
    public native static int getCusTotalSearchCount(long ptr);
    public native static int setCusTotalSearchCount(long ptr, int n);
    /**
     * Both take arrays. deleteVocabItems passes a String array and an int array side by side, and
     * setVocabRating gives a single rating to every word in the array.
     */
    public native static void deleteVocabItems(long ptrSqlDb, String[] vocabIds, int[] listModes);
    public native static void setVocabRating(long ptrSqlDb, String[] words, int rating);
    public native static boolean markVocabReviewed(long ptrSqlDb, String word);

    public native static boolean eraseVocabSourceSentence(long ptrSqlDb, String source, String sentence, int listMode, int sourceId);
    public native static boolean eraseStudyRate(long ptrSqlDb, DBIndex index, long ptrDicLib);
    /**
     * The output list comes first and the handle second, which is the opposite of most methods;
     * getCgCategoryList takes no handle at all.
     */
    public native static long getCgList(ArrayList<String> list, long ptr_dictionary);
    public native static long getCgCategoryList(ArrayList<CgCategory> list);
    public native static boolean searchCgList(long ptr_dic, String type, ArrayList<ListViewItem> matchlist);
    public native static String getOnlineFulltextDictIds(long dictionary_ptr);
    public native static String getHTMLTemplateLoading();
    public native static String getHTMLTemplateNote(long sql_ptr, boolean updateTemplate);
    public native static ArrayList<DicInfo> getPendingBlackListDictInfos(long ptrDicLib);
    public native static String getMainDicVer(long ptrDicLib);

    public native static long addStudyCategoryItem(long ptrDicLib, CategoryItem item);
    public native static boolean removeStudyCategoryItem(long ptrDicLib, long catgoryId);
    public native static boolean saveCustomize(long ptrDicLib);
    public native static boolean makeStudyCategoryItemDefault(long ptrDicLib, long categoryId);
    public native static boolean setStudyCategory(long ptrDicLib, CustomizeListItem item);
    public native static boolean getStudyCategory(long ptrDicLib, CustomizeListItem item);
    
    /**
     * The long result and the eight arguments include three handles of the same type, passed as
     * dictionary library, customize db, then search count.
     */
    public native static long addStudyList(long ptrDicLib, long ptrCusDb, long ptrSearchCount, DBIndex dbIndex, int mode, long time, boolean auto, String levelWord);
    public native static int getStudyListItemCount(long ptrCusDb, long listId);

    public native static void eraseItemInList(long ptrDicLib, long ptrCusDb, int mode, int listId, int position, long ptrSearchCount);
    /**
     * listCount is passed separately from the mode and listId arrays, so the native side is given
     * this count rather than being forced to use the array lengths.
     */
    public native static void eraseItemsInList(long ptrDicLib, long ptrCusDb, int[] mode, int[] listId, int listCount, long ptrSearchCount);
    public native static CustomizeListItem getStudyRating(long ptrCusDb, String bar, int itemid);
    public native static String getStartupConfig(long ptr);
    /**
     * searchList and the int array result are caller-owned containers passed in with the query;
     * the boolean return sits beside them.
     */
    public native static boolean searchWord(long ptr_dic, long ptr_Customize, long ptrCgDB, String query_text, ArrayList<ListViewItem> searchList, int[] result);
    public native static boolean searchFullTextInLib(long ptr, String query_text, ArrayList<ListViewItem> matchlist, boolean exact_match, int which_dic);

    public native static DBIndex getBestMatchDBIndex(long ptr, long ptrCgDB, String query_text, final boolean needOnlyFromCg);
    public native static void freeCusSectionsPtr(long ptrCusSections);
    public native static boolean resetDatabaseForLogout(long ptrCusDb);
    public native static boolean resetDatabaseSyncRecord(long ptrCusDb);
    /**
     * Four parallel-looking ArrayLists of String plus an int array of beginning positions, and
     * then two configuration strings.
     */
    public native static String exportWordItemsToAnki(ArrayList<String> ids,
                                          ArrayList<String> textShow,
                                          ArrayList<String> explain,
                                          ArrayList<String> notes,
                                          int[] beginningPos,
                                          String ankiFieldConfigString, String definitionSeparator);

    /**
     * The handles come after the item here, and the search count is last.
     */
    public native static String saveWordCardItem(WordCardItem item, long ptrCusDb, long ptrDicLib, final long searchCount);
    public native static void getWordCardByTingArticle(ArrayList<WordCardItem> list, String articleId, long ptrCusDb);
    public native static void getWordCardByTingChannel(ArrayList<WordCardItem> list, String channelId, String articleId, long ptrCusDb);
    public native static void getWordCardByType(ArrayList<WordCardItem> list, int type, String keyword, long ptrCusDb);
    public native static void getWordCardByWordAndSentence(ArrayList<WordCardItem> list, String word, String sentence, long ptrCusDb);
    public native static WordCardItem getWordCardItemBySentenceAndTingArticle(long ptrCusDb, String sentence, String articleId);
    public native static WordCardItem getWordCardItemByUuid(long ptrCusDb, String uuid);
    public native static long getWordCardSectionsByArticle(long ptrCusDb, boolean fromOldest, String articleId, long searchCount, boolean search);
    public native static long getWordCardSectionsByChannel(long ptrCusDb, boolean fromOldest, String channelId, long searchCount, boolean search);
    public native static int getVocabCount(long ptrCusDb);
    public native static int getUserMemoryCount(long ptrCusDb);
    public native static int getSentenceCount(boolean includingStudyList, long ptrCusDb);
    public native static int getWordCardCount(long ptrCusDb);
    public native static boolean addOrUpdateVocabItems(long ptrCusDb, ArrayList<VocabItem> items);
    public native static void getVocabItemByWord(long ptrCusDb, VocabItem new_item, String word);
    public native static String getVocabContextMetaJson(long ptrCusDb, String word);
    public native static boolean addSentenceItem(SentenceItem newItem, long ptrCusDb);
    public native static boolean eraseSentenceItem(SentenceItem newItem, long ptrCusDb);
    public native static boolean getSentenceItemBySentence(String sentence, String word, int listMode, boolean linient, long ptrCusDb, SentenceItem item);
    /**
     * Returns an ArrayList of SentenceItem and also takes one as its first argument.
     */
    public native static ArrayList<SentenceItem> getSentenceItemList(ArrayList<SentenceItem> list, long ptrSqlDb, boolean sencentence_from_lib, String phrase);

    public native static void getRecentVocabItems(long ptrLib, int days, int do_what, ArrayList<VocabItem> items, boolean add_search_count);


    public native static boolean clearVocabList(long ptrCusDb);

    public native static void postponeTrails(long ptrCusDb);

    public native static byte[] getMp3Data(String file, int size, long player);
    public native static String getVocabSyncData(long ptrCusDb);
    public native static String getSyncDataBase64(long ptrCusDb);
    /**
     * The names mark two steps. Step1 takes the customize-db handle, XML and a service list; Step2
     * takes the dictionary-library handle and a CSV string. Each returns an android.util.Pair read
     * through first and second.
     */
    public native static Pair<Boolean, String> parseDownloadUserDictConfigStep1(long ptrCusDb, String xml, ArrayList<DictSyncServiceData> serviceList);
    public native static Pair<Boolean, String> parseDownloadUserDictConfigStep2(long ptrDicLib, String serviceCsv);
    public native static Pair<Boolean, String>  parseUploadUserDictConfig(long ptrCusDb, String response, ArrayList<DictSyncServiceData> serviceList, Set<String> mainVocabLangCodes);
    public native static boolean parseSyncResult(byte[] result, long ptrCusDb);
    public native static boolean parseVocabSyncResult(byte[] result, long ptrCusDb);
    public native static boolean saveOnlyAppConfig(long ptrDicLib);

    public native static String getCompactExplainFast(long ptrCusDb, String word, boolean exact_match, boolean isCht, boolean stringLengthIsLimitedTo6);

    public native static String getCompactExplainFastWithIdx(long ptrCgDB, DBIndex dbIndex, boolean use_wiki, boolean exact_match, boolean isCht);

    public native static String getAnnoNote(DBIndex item, long ptrCgDB, long ptrCusDB, long ptrdic);
    /**
     * Takes the same style of parallel lists as the export above and returns raw bytes rather than
     * a String. shouldHtmlEncode and the two has* flags shape the output.
     */
    public native static byte[] buildWordItemsCsv(ArrayList<String> id,
                                                  ArrayList<String> text,
                                                  ArrayList<String> exp,
                                                  ArrayList<String> tag,
                                                  int[] offset,
                                                  boolean shouldHtmlEncode,
                                                  int historySearchCount,
                                                  boolean hasUpdateTimeString,
                                                  boolean hasAudio,
                                                  ArrayList<String> rcd_info);
    /**
     * The query string comes after three parallel String arrays, and stemmer and the two int mode
     * values come before the limit and three booleans.
     */
    public native static String matchStudyListWordCandidates(long ptrDic,
                                                             long ptrVocabSearchCount,
                                                             String[] itemId,
                                                             String[] text,
                                                             String[] note,
                                                             String query,
                                                             String stemmer,
                                                             int ascii_accent_normalization_mode,
                                                             int query_result_mode,
                                                             int limit,
                                                             boolean check_blank_as_boundary,
                                                             boolean skip_surrounding_punct,
                                                             boolean fuzzy_search);
    /**
     * Returns an int array rather than JSON, and takes no search-count handle.
     */
    public native static int[] matchStudyListWordCandidateIndices(long ptrDic,
                                                                  String[] text,
                                                                  String[] note,
                                                                  int mode,
                                                                  int start,
                                                                  int limit,
                                                                  boolean fuzzy_search);
    /**
     * There are three overloads with 9, 11 and 12 parameters. The longer ones add source after
     * input, then skip_bad_query_words, and the longest also adds is_first_translation.
     */
    public native static String extractStudyListJsonFromText(long ptrDic,
                                                             long ptrAnnoDb,
                                                             long ptrVocabSearchCount,
                                                             String input,
                                                             int list_id,
                                                             int query_result_mode,
                                                             int limit,
                                                             boolean query_instead_of_all_words,
                                                             boolean skip_known_words);

    public native static String extractStudyListJsonFromText(long ptrDic,
                                                             long ptrAnnoDb,
                                                             long ptrVocabSearchCount,
                                                             String input,
                                                             String source,
                                                             int list_id,
                                                             int query_result_mode,
                                                             int limit,
                                                             boolean query_instead_of_all_words,
                                                             boolean skip_bad_query_words,
                                                             boolean skip_known_words);

    public native static String extractStudyListJsonFromText(long ptrDic,
                                                             long ptrAnnoDb,
                                                             long ptrVocabSearchCount,
                                                             String input,
                                                             String source,
                                                             int list_id,
                                                             int query_result_mode,
                                                             int limit,
                                                             boolean query_instead_of_all_words,
                                                             boolean skip_bad_query_words,
                                                             boolean skip_known_words,
                                                             boolean is_first_translation);

    /**
     * LinkedHashMap keeps insertion order, so iterating it gives entries in the order they were
     * put in.
     */
    public static native LinkedHashMap<String, LevelWordDBItem> getLevelWordsInfo(long ptrCustomize);
    /**
     * Three caller lists go in alongside the two handles, the fuzzySearch switch and a default
     * level tag list.
     */
    public native static boolean extractLevelWordFromText(long ptrDic, long cgPtr, boolean fuzzySearch, ArrayList<Pair<String, String>> word, ArrayList<String> extractedValueList, ArrayList<FoliateLevelWordItem> content, String defaultLevelTaglist);
    public native static void extractHighlightWordsFromText(ArrayList<String> words, String text, String highlight, long ptrDic, long cgPtr);

    /**
     * The handles come last here, after the two Strings.
     */
    public native static boolean checkSentenceContainsRequiredWord(String sentence, String word, long ptrDic, long cgPtr);
    public native static boolean unZipFile(String targetFolder, String fileName, boolean replace, String password);
    /**
     * Returns an int rather than a boolean, so callers check its value, not just success or
     * failure.
     */
    public native static int verifyLicensePackage(String certificateFile, String serialNumberString);
    public native static boolean setAnnoMeta(final long ptrDic, final long ptrVocabSearchCount, long ptr_Customize, DBIndex dbIndex, final String oldValue);
    public native static int getHistoryCount(long ptrSqlDb);
    /**
     * Returns a long; the three handles run SQL database, dictionary, search count.
     */
    public native static long addHistory(long ptrSqlDb, long ptrDic, long ptrSearchCount, DBIndex dbIndex);
    public native static void getHistoryList(long ptrSqlDb, long ptrDic, ArrayList<ListViewItem> output_list);
    
    /**
     * Unlike getHistoryList, this takes no SQL handle and fills the list from the dictionary
     * handle alone.
     */
    public native static void getHistoryListBySearchCount(long ptrDic, ArrayList<ListViewItem> output_list);
    
    /**
     * useHtml is an int here, while similar switches elsewhere are boolean.
     */
    public native static int getHistorySearchCount(long ptrSqlDb, String m_idx_content, int useHtml);
    public native static String getAnnoHighlight(DBIndex item, long ptrCgDB, long ptrCusDB, long ptrdic);
    public native static  String replaceAbbreviation(String word);
    public native static  String removePdfNewline(String word);
    public native static boolean eraseAllAnnoHighlight(long ptrdic, long ptr_db, long cg_ptr, DBIndex index);

    public native static boolean convertToGray(Bitmap image);

    public native static boolean isLazyLoadingLib(long ptr);

    public native static void eraseHistoryListItem(long sqlDb, int item_position);
    /**
     * The three String arrays use brackets after the name, which is the same type as String[].
     * Each sits beside its own get* boolean that comes later in the list.
     */
    public native static long getVocabSections(long ptrCusSections,
                                               int lengthLimit,
                                               boolean fromOldest,
                                               String searchText,
                                               long sentence_items,
                                               long dbIndex,
                                               boolean phraseMode,
                                               boolean loadHtmlVocabExplain,
                                               String headwordArray[],
                                               String pronunceArray[],
                                               String explainArray[],
                                               boolean getHeadwordArray,
                                               boolean getPronunceArray,
                                               boolean getExplainArray);

    public native static String getSentenceFromFragmentInContext(String fragment, String sentence, boolean sentence_from_lib);
    
    public native static boolean eraseWordCardItem(String eraseId, long ptrDicLib);
    /**
     * These come in three forms: getCompactExplain fills a caller list of DBIndex, getFirstDicIdx
     * fills one caller DBIndex and reports success, and generateDBIndexListFromSentence returns
     * nothing and only fills the list.
     */
    public native static boolean getCompactExplain(long ptr, String word, ArrayList<DBIndex> iDbIndexArrayList, boolean exact_match, boolean isCg, boolean compatibility_mode);
    public native static boolean getFirstDicIdx(long ptr,  long ptr_search_count, String word, boolean exact_match, DBIndex iDbIndex, boolean isCg, boolean compatibility_mode);
    public native static void generateDBIndexListFromSentence(long ptr, long ptr_search_count, ArrayList<DBIndex> iDbIndexArrayList, String sentence, boolean exact_match, boolean isCg, boolean compatibility_mode);
    
    public native static int getLineType(String line);
    public native static boolean isChineseLine(String line);
    public native static boolean isSentence(String line);
    public native static boolean isBuildInLib(int iDictPos);
    
    public native static boolean isR(long ptr);

    
    /**
     * Returns an int, while the matching setDicGroupLibs returns a boolean.
     */
    public native static int setDicGroupInfo(long ptr, int groupIndex, String groupName,int groupIconIndex);
    public native static boolean setDicGroupLibs(long ptr, int groupIndex, int[] dicPosArray);
    
    public static native boolean isMainFCDisabled(long ptr);
    public static native ArrayList<DicInfo> getSearchableDicList(long ptr);
    public static native ArrayList<DicInfo> getTransOrderList(long ptr);

    public native static String getCGExplainJson(String queryText, String fileName, boolean returnDBIndex, boolean allowEmptyWordIfServiceRequired);
    /**
     * This has the same handle and list parameters as getHTMLExplain, plus a cgExplain string and
     * a forCapture switch.
     */
    public native static String getHTMLExplainJson(long ptr, long ptrIndexList, long ptrVocabSearchCount, DBIndex index, HtmlExplain html, String cgExplain, ArrayList<ExplainSection> sections, ArrayList<OnlineDicData> olineExp, boolean mDebugMode, int mFontNormalSize, int[] searchCount, boolean forCapture);
    public native static boolean processOlnExplain(long lDicLib, OnlineDicData onlineDicData);
    public native static String generateInjectScript(String script, boolean enabled, String options, boolean fromCg);

    public native static void setHttpServerWifiMediaMode(long ptr, boolean enabled);

    public native static String getApiSecret(String userId, String iv);
    public native static String getApiKey(String userId, String csiv);

    public native static String getFirstOnlineEngine(String dic_name, long ptrCustomize);
    public native static boolean getPluginNameAndPath(long ptr,int which_dic, OnlineDicData oData);

    /**
     * Each of these Strings is passed positionally; api, iv and index share a type, so order
     * matters.
     */
    public native static String signWebAPIUrl(String api, String iv, String index);

    public native static String webApiTimeStamp();
    public native static boolean getSentenceItemByQuestionId(String userId, String word, int index, boolean lenient, long ptrCustomize, SentenceItem sentenceItem);
    public native static String getDicIdsUrl(long ptrDicLib);
    public native static String getLLMExplainHint(long ptr, long searchCount, DBIndex dbindex);

    /**
     * This is the only instance member, as every other member is static. It runs only if a JniApi
     * object is created, for example through the implicit public constructor, and is later
     * collected.
     */
    @Override
    protected native void finalize() throws Throwable;
}
