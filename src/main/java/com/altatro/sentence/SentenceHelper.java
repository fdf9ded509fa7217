/*
 * Keeps one in-memory array of sentence categories in a lazily created singleton and answers
 * lookups and keyword searches over it. Callers fill the array with setSentenceCategories and drop
 * it with release. While the array is unset or empty, every query method returns null. The
 * searches walk from category to group to item, skip null group and item lists, and decide matches
 * through SentenceItem.searchKeyWord.
 */
package com.altatro.sentence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.speech3.ListPrefs;

public class SentenceHelper {
    private static SentenceHelper instance;
    private SentenceCategory[] sentenceCategories;
    private SentenceHelper() {}

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static SentenceHelper getInstance() {
        if (instance == null)
            instance = new SentenceHelper();
        return instance;
    }
    /**
     * True only when the array is non-null and holds at least one category.
     */
    private boolean checkLocalCacheAvailable() {
        if (sentenceCategories == null || sentenceCategories.length <= 0)
            return false;
        return true;
    }

    public void release() {
        sentenceCategories=null;
    }
    /**
     * Stores the caller's array reference as is, so later changes made to that array are visible
     * to every query.
     */
    public void setSentenceCategories(SentenceCategory[] sentenceCategories) {
        this.sentenceCategories=sentenceCategories;
    }


    //可用的类别
    public List<SentenceCategory> getAvailableCategories() {
        // This empty list is returned only if an exception is caught. Otherwise it is replaced by
        // Arrays.asList, a fixed-size view backed by the cached array, on which add or remove
        // throw UnsupportedOperationException.
        List<SentenceCategory> availableCategories = ListPrefs.createArrayList();
        try {
            if (!checkLocalCacheAvailable())
                return null;
            availableCategories = Arrays.asList(sentenceCategories);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return availableCategories;
    }

    //根据分类 获得 对应的 分类单元
    public SentenceCategory getAvailableCategoryByOrder(String categoryType) {
        try {
            if (!checkLocalCacheAvailable())
                return null;
            // Linear scan that returns the first category whose order equals categoryType. A later
            // category with the same order is never reached.
            for (SentenceCategory sentenceCategory : sentenceCategories) {
                if (sentenceCategory.isEquals(categoryType))
                    return sentenceCategory;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //根据指定分类 获得 所有合集
    public List<SentenceGroup> getAvailableGroupsWithCategory(String categoryType) {
        if (!checkLocalCacheAvailable())
            return null;
        // Returns the category's own group list, not a copy, or null when the category or its list
        // is missing.
        SentenceCategory sentenceCategory = getAvailableCategoryByOrder(categoryType);
        if (sentenceCategory != null) {
            if (sentenceCategory.sentenceGroups != null)
                return sentenceCategory.sentenceGroups;
        }
        return null;
    }


    // local search
    public ArrayList<SentenceItem> searchSentenceByKey(String keyWord){
        // Collects the matching items of every group of every category in traversal order. An item
        // object that sits in two groups is added twice.
        ArrayList<SentenceItem> tmpContentItems= ListPrefs.createArrayList();
        try {
            // Gives null when the cache is empty but an empty list when nothing matches, so
            // callers must handle both results.
            if(!checkLocalCacheAvailable())
                return null;
            for (SentenceCategory tmpSentenceCategory:sentenceCategories){
                if (tmpSentenceCategory.sentenceGroups==null)
                    continue;
                for (SentenceGroup groupUnit: tmpSentenceCategory.sentenceGroups){
                    if (groupUnit.sentenceItemList==null)
                        continue;
                    for (SentenceItem item:groupUnit.sentenceItemList){
                        if (item.searchKeyWord(keyWord)){
                            tmpContentItems.add(item);
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return tmpContentItems;
    }
    //类别-》信息流-》单元
    public ArrayList<SentenceGroup> searchSentenceGroupWithCategoryByKey(String categoryOrder,String keyWord){
        // Returns filtered copies of the chosen category's groups. For example, groups A (3 lines,
        // 1 match) and B (2 lines, none) yield one copy of A holding that single line, and B is
        // left out.
        ArrayList<SentenceGroup> availableGroups=ListPrefs.createArrayList();
        try {
            if (!checkLocalCacheAvailable())
                return null;
            SentenceCategory availableCategory=getAvailableCategoryByOrder(categoryOrder);
            if (availableCategory!=null){
                if (availableCategory.sentenceGroups!=null){
                    for (SentenceGroup group:availableCategory.sentenceGroups){
                        ArrayList<SentenceItem> availLines=ListPrefs.createArrayList();
                        if (group.sentenceItemList!=null)
                            for (SentenceItem sentenceLine:group.sentenceItemList){
                                if (sentenceLine.searchKeyWord(keyWord)){
                                    availLines.add(sentenceLine);
                                }
                            }
                        if (availLines.size()>0){
                            // A new group object is built so that the cached group keeps its full
                            // item list.
                            SentenceGroup availGroup=new SentenceGroup();
                            availGroup.name=group.name;
                            availGroup.description=group.description;
                            availGroup.order=group.order;
                            availGroup.createtime=group.createtime;
                            availGroup.sentenceItemList=availLines;
                            availableGroups.add(availGroup);
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return availableGroups;
    }

}
