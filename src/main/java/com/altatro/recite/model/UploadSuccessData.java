/*
 * Data holder for a book-upload response. Each private field is bound by @SerializedName to a
 * capitalised key (for example BookId to bookId) and exposed through a getter and setter with no
 * extra logic. Times are kept as strings and numbers as boxed Long, so an absent key leaves null
 * rather than 0. DictWords, TagIds and Tags are loosely typed, so callers must check their runtime
 * type before use.
 */
package com.altatro.recite.model;

import java.util.List;

import gsonannotations.SerializedName;

public class UploadSuccessData {

    @SerializedName(value = "BookId")
    private String bookId;

    @SerializedName(value = "CreateTime")
    private String createTime;

    /**
     * Typed as Object, so whatever structure the response holds is kept as is, and callers must
     * cast after checking it.
     */
    @SerializedName(value = "DictWords")
    private Object dictWords;

    /**
     * The field name is capitalised, unlike its siblings; the key binding comes from the
     * annotation, not from the name.
     */
    @SerializedName(value = "ImageUrl")
    private String ImageUrl;

    @SerializedName(value = "Intro")
    private String intro;

    @SerializedName(value = "Lang")
    private String lang;

    @SerializedName(value = "Name")
    private String name;

    @SerializedName(value = "RecommendTime")
    private String recommendTime;

    /**
     * This and the other Long fields stay null when the key is missing, and unboxing them into
     * long then throws NullPointerException.
     */
    @SerializedName(value = "SortIndex")
    private Long sortIndex;

    @SerializedName(value = "Status")
    private Long status;

    /**
     * Elements are untyped, so callers must inspect each element's class before use.
     */
    @SerializedName(value = "TagIds")
    private List<Object> tagIds;

    @SerializedName(value = "Tags")
    private Object tags;

    @SerializedName(value = "Type")
    private Long type;

    @SerializedName(value = "UniqueId")
    private Long uniqueId;

    @SerializedName(value = "UpdateTime")
    private String updateTime;

    @SerializedName(value = "UserId")
    private String userId;

    @SerializedName(value = "ViewCount")
    private Long viewCount;

    public String getBookId() {
        return bookId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getDictWords() {
        return dictWords;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getIntro() {
        return intro;
    }

    public String getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }

    public String getRecommendTime() {
        return recommendTime;
    }

    /**
     * May return null; see the note on the Long fields.
     */
    public Long getSortIndex() {
        return sortIndex;
    }

    public Long getStatus() {
        return status;
    }

    public List<Object> getTagIds() {
        return tagIds;
    }

    public Object getTags() {
        return tags;
    }

    public Long getType() {
        return type;
    }

    public Long getUniqueId() {
        return uniqueId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public Long getViewCount() {
        return viewCount;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDictWords(Object dictWords) {
        this.dictWords = dictWords;
    }

    public void setImageUrl(String imageUrl) {
        // The parameter imageUrl differs in case from the field ImageUrl, so the assignment needs
        // no this qualifier.
        ImageUrl = imageUrl;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecommendTime(String recommendTime) {
        this.recommendTime = recommendTime;
    }

    public void setSortIndex(Long sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setTagIds(List<Object> tagIds) {
        this.tagIds = tagIds;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public void setUniqueId(Long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewCount(Long viewCount) {
        this.viewCount = viewCount;
    }
}
