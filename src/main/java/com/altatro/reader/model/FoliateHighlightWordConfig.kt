/*
 * Stores the reader's word-highlight settings: level-word items, customized-word categories and an
 * ignoreUserMemory flag. The companion caches one instance, which getConfig loads from preferences
 * JSON on first use, or else builds from native JniApi data, and then saves back. Loading re-syncs
 * categories against the native list. setConfigJson swaps in a new instance and saves it without
 * that re-sync, and the other accessors read through getConfig.
 */
package com.altatro.reader.model

import android.text.TextUtils
import android.util.Pair
import app.codec.Decryptor
import app.device.JsonParser
import app.env.EuApplication
import app.util.Marker
import com.altatro.dict.CategoryItem
import com.altatro.dict.util.JniApi
import kotlin.collections.joinToString

@Marker
data class FoliateHighlightWordConfig(var levelWord: FoliateLevelWordConfig? = null,
                                      var customizeWord: FoliateCustomizeWordConfig? = null,
                                      var ignoreUserMemory: Boolean = false) {

    companion object {
        private var config: FoliateHighlightWordConfig? = null

        private fun createDefaultConfig(): FoliateHighlightWordConfig {
            val config = FoliateHighlightWordConfig()
            config.levelWord = buildLevelWordConfig()
            val customizeWordConfig = FoliateCustomizeWordConfig()
            customizeWordConfig.categoryList = syncCategoryList(ArrayList(), true)
            config.customizeWord = customizeWordConfig
            return config
        }

        /**
         * Builds one item per entry in the native level-word map, in its key order; a null entry
         * gets the fallback values below.
         */
        private fun buildLevelWordConfig(): FoliateLevelWordConfig {
            val levelWordsInfo = JniApi.getLevelWordsInfo(JniApi.ptr_Customize())
            val levelWord = FoliateLevelWordConfig()
            for (key in levelWordsInfo.keys) {
                val item = levelWordsInfo[key]
                val i = FoliateLevelWordConfigItem()
                i.color = item?.color ?: Decryptor.decrypt(byteArrayOf(), byteArrayOf())
                i.enabled = item?.enabled ?: false
                i.desc = item?.desc ?: ""
                i.name = item?.level ?: ""
                levelWord.items.add(i)
            }
            return levelWord
        }

        private fun saveConfig() {
            val editor = EuApplication.preferences.edit()
            // Serializes the cached config as JSON under a decrypted preference key; apply()
            // writes asynchronously.
            editor.putString(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), JsonParser.toJson(config)).apply()
        }

        private fun loadConfig(): FoliateHighlightWordConfig? {
            val json = EuApplication.preferences.getString(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), "")
            // Missing or empty stored JSON returns null, so getConfig falls back to defaults.
            if (TextUtils.isEmpty(json)) {
                return null
            }
            try {
                val config = JsonParser.fromJson(json, FoliateHighlightWordConfig::class.java)
                val set = config.customizeWord?.categoryList ?: ArrayList()
                // With isDefault false, stored enabled flags are kept, categories gone from the
                // native store are dropped and new ones start disabled.
                val categoryList = syncCategoryList(set, false)
                config.customizeWord?.categoryList = categoryList
                return config
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        // Rebuilds the category list from the native store, keeping the enabled state of
        // previously selected categories; with isDefault every category is enabled.
        private fun syncCategoryList(oldCategoryList: ArrayList<FoliateCustomizeWordConfigItem>, isDefault: Boolean): ArrayList<FoliateCustomizeWordConfigItem> {
            val selSet = oldCategoryList.filter { it.enabled }.map { it.cat_id }.toHashSet()
            val newCategoryList = ArrayList<FoliateCustomizeWordConfigItem>()
            val categoryList = ArrayList<CategoryItem>()
            JniApi.getCusCategoryList(JniApi.ptr_Customize(), categoryList)
            for (item in categoryList) {
                // Stored cat_id strings are matched against id.toString(): a stored enabled "3"
                // keeps native id 3 enabled, while a new id 7 starts disabled.
                val i = FoliateCustomizeWordConfigItem(selSet.contains(item.id.toString()),
                        item.id.toString(), item.name)
                if (isDefault) {
                    i.enabled = true
                }
                newCategoryList.add(i)
            }
            return newCategoryList
        }

        fun isLevelWordEnabled(): Boolean {
            return getConfig().levelWord?.enabled ?: false
        }

        fun getConfig(): FoliateHighlightWordConfig {
            if (config == null) {
                // Whether loaded or built as the default, the result is saved at once, so the
                // stored JSON matches the re-synced category list.
                config = loadConfig() ?: createDefaultConfig()
                saveConfig()
            }
            return config!!
        }

        fun getEnabledCategoryIds(): String {
            // Joins the enabled cat_ids with a decrypted separator; the result is empty when
            // customizeWord or its list is null or no category is enabled.
            return getConfig().customizeWord?.categoryList?.filter { it.enabled }?.map { it.cat_id }?.joinToString(Decryptor.decrypt(byteArrayOf(), byteArrayOf())) ?: ""
        }

        fun setConfigJson(config_json: String) {
            // Replaces the cached instance without re-syncing categories; a parse exception
            // reaches the caller before anything is saved.
            config = JsonParser.fromJson(config_json, FoliateHighlightWordConfig::class.java)
            saveConfig()
        }

        fun isCustomizeWordEnabled(): Boolean {
            return getConfig().customizeWord?.enabled ?: false
        }
    }

    fun getLevelWordConfigList(): ArrayList<Pair<String, String>> {
        val levelWordList = ArrayList<Pair<String, String>>()
        // Adds only enabled items, as (name, color) pairs in list order; the container's own
        // enabled flag is not checked here.
        levelWord?.items?.forEach {
            if (it.enabled) {
                val p = Pair(it.name, it.color)
                levelWordList.add(p)
            }
        }
        return levelWordList
    }
}
