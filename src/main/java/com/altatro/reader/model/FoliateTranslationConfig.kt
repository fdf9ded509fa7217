/*
 * Keeps one cached translation configuration per process, holding the target language, selected
 * engine, enabled engines and AI styles. getConfig returns the cache when it is set. Otherwise it
 * restores the selected engine from a JSON preference, or builds a default around engine model 0.
 * Both paths then call populateConfig, which fills the other fields from preferences and
 * ChatResultHolder. reset clears the cache so the next getConfig rebuilds it, and loadFromJson
 * replaces the cache directly and persists the selection.
 */
package com.altatro.reader.model

import android.text.TextUtils
import app.codec.Decryptor
import app.device.JsonParser
import app.env.EuApplication
import app.speech3.ChatResultHolder
import app.util.Marker
import com.altatro.dict.model.ElleVexModel

/**
 * Fields are mutable because the companion fills them in after constructing an instance with
 * default values.
 */
@Marker
data class FoliateTranslationConfig(var targetLanguage: String = Decryptor.decrypt(byteArrayOf(), byteArrayOf()), var selectedEngine: FoliateTranslationEngine = FoliateTranslationEngine(), var availableEngineList: ArrayList<FoliateTranslationEngine> = ArrayList(), var availableStyleList: ArrayList<FoliateTranslationStyle> = ArrayList()) {
    companion object {
        /**
         * Shared cached instance; null makes the next getConfig rebuild it from preferences.
         */
        private var config: FoliateTranslationConfig? = null

        // ── internal helpers ──────────────────────────────────────────────────────

        /**
         * Build a default config around the engine model at index 0.
         */
        private fun createDefaultConfig(): FoliateTranslationConfig {
            val config = FoliateTranslationConfig()
            // Engine model 0 must exist here, because the non-null assertion throws when the
            // lookup returns null.
            config.selectedEngine = engineFromModel(ChatResultHolder.getEngineModel(0)!!)
            // skipProvider is false, so populateConfig leaves engine model 0 as the selection.
            populateConfig(config, skipProvider = false)
            return config
        }

        /**
         * Try to restore the selected engine that was previously persisted in SharedPreferences.
         * Returns null if nothing is stored or it cannot be parsed.
         */
        private fun loadConfigFromPrefs(): FoliateTranslationConfig? {
            // A missing or empty stored value returns null, and getConfig then falls back to
            // createDefaultConfig.
            val raw = EuApplication.preferences.getString(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), "")
            if (TextUtils.isEmpty(raw)) return null
            // Any failure during parsing or population is printed and turned into null, for
            // example a non-numeric engine_id reaching toInt in populateConfig.
            return try {
                val config = FoliateTranslationConfig()
                config.selectedEngine = JsonParser.fromJson(raw, FoliateTranslationEngine::class.java)
                populateConfig(config, skipProvider = true)
                config
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Shared logic used by the two paths above.
         *
         * @param skipProvider when true, keep the engine that was already set in [config]
         *                     and update it via [ChatResultHolder.getEngineModel] lookup.
         */
        private fun populateConfig(config: FoliateTranslationConfig, skipProvider: Boolean) {
            // ── enabled engine indices ────────────────────────────────────────────
            val enabledIndices = ArrayList(
                listOf(
                    *EuApplication.preferences
                        .getString(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), "")!!
                        .split(Regex(Decryptor.decrypt(byteArrayOf(), byteArrayOf())), 0)
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                )
            )

            // ── target language ───────────────────────────────────────────────────
            config.targetLanguage = EuApplication.preferences
                .getString(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), Decryptor.decrypt(byteArrayOf(), byteArrayOf()))!!

            // ── available engines ─────────────────────────────────────────────────
            config.availableEngineList = ArrayList(
                enabledIndices.map { idx ->
                    engineFromModel(ChatResultHolder.getEngineModel(idx.toInt()))
                }
            )

            // ── ai translation styles ─────────────────────────────────────────────
            config.availableStyleList = ArrayList(
                ChatResultHolder.getStyles().map { s ->
                    FoliateTranslationStyle(s.id, s.name)
                }
            )

            // ── keep currently selected engine (update metadata only) ─────────────
            if (skipProvider) {
                // The restored engine's id is parsed back to an int. When no model is found, the
                // deserialized engine stays as it was. Otherwise it is rebuilt from the current
                // model, so a stored id "3" picks up model 3's current name and style.
                val idx = config.selectedEngine.engine_id.toInt()
                ChatResultHolder.getEngineModel(idx)?.let {
                    config.selectedEngine = engineFromModel(it)
                }
            }
        }

        /** Convert a [ElleVexModel] to a [FoliateTranslationEngine]. */
        private fun engineFromModel(model: ElleVexModel) =
            FoliateTranslationEngine().apply {
                // The id is kept as a string, and other methods convert it back with toInt.
                engine_id  = model.id.toString()
                name       = model.name
                // Styles are enabled only for a non-zero id whose onlineInfo is present with
                // disable_use_styles false. A null onlineInfo compares as null == false and gives
                // false.
                can_use_styles = model.id != 0 && model.onlineInfo?.disable_use_styles == false
                style_id   = model.style
            }

        // ── public API ───────────────────────────────────────────────────────────
        fun reset() {
            // Only the cache is dropped, so the next getConfig reads preferences again.
            config = null
        }

        /**
         * On a cache miss, the result of whichever path succeeds is stored before it is returned.
         */
        fun getConfig(): FoliateTranslationConfig =
            config ?: (loadConfigFromPrefs() ?: createDefaultConfig()).also { config = it }

        /**
         * Builds the configuration first if it is not cached yet.
         */
        fun getTargetLanguage2(): String = getConfig().targetLanguage

        /**
         * The parsed object replaces the cache without calling populateConfig, so its engine and
         * style lists come only from the JSON.
         */
        fun loadFromJson(j: String) {
            config = JsonParser.fromJson(j, FoliateTranslationConfig::class.java)
            val engine = config?.selectedEngine
            if (engine != null) {
                // engine_id must parse as an int, or toInt throws before any preference is
                // written.
                ChatResultHolder.saveSelection(engine.engine_id.toInt(), engine.style_id)
                EuApplication.preferences.edit()
                    .putString(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), config!!.targetLanguage)
                    .apply()
            }
            EuApplication.preferences.edit()
                .putString(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), JsonParser.toJson(engine))
                .apply()
        }
    }
}
