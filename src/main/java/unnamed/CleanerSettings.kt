/*
 * Holds the cleaner's settings over one SettingsStore. The fields are views over store.data, each
 * picked by a number. Each setter hands the store and a task object to TaskRunner.run, except
 * setRulesEnabled, which edits the disabled rules set directly. The companion defines the string
 * keys and a helper that reads an action back from stored text.
 */
package unnamed

import androidx.datastore.preferences.core.edit

class CleanerSettings(val store: SettingsStore) {
    
    // Views over the store's data
    val linkCleanSetting = StoredSetting(store.data, this, 0)
    val actionAfterCleanSetting = DataSetting(store.data, 5)
    val urlDecodeSetting = DataSetting(store.data, 6)
    val extractUrlSetting = DataSetting(store.data, 7)
    val customTabsSetting = DataSetting(store.data, 8)
    val protectScreenSetting = DataSetting(store.data, 9)
    val browserPackageSetting = StoredSetting(store.data, this, 1)
    val autoResetSetting = DataSetting(store.data, 10)
    val historySetting = DataSetting(store.data, 11)
    /**
     * These numbers are not the ones passed to BooleanTask: shorten links is 1 here but 2 in
     * setShortenLinks, so the two lists can't be matched by number.
     */
    val shortenLinksSetting = DataSetting(store.data, 1)
    val resolveLinksSetting = DataSetting(store.data, 2)
    val rememberSetting = DataSetting(store.data, 3)
    val shortLinkDialogSetting = DataSetting(store.data, 4)
    val disabledRulesSetting = DataSetting(store.data, 12)
    
    /**
     * applyCleanAction and setActionSetting both build a SuspendTask; they differ only in the
     * value carried and the trailing number, 0 here and 1 there.
     */
    suspend fun applyCleanAction(action: ActionValue) {
        TaskRunner.run(store, SuspendTask(action, null, 0))
    }
    
    suspend fun setActionAfterClean(mode: RequestSource, action: ActionValue) {
        // The ordinal picks the key, so reordering RequestSource changes which key gets written.
        val key = when (mode.ordinal) {
            0 -> actionAfterClean
            1 -> actionAfterCleanBrowser
            2 -> actionAfterCleanInApp
            else -> {
                // Any other ordinal is logged and the method returns without running a task, so
                // nothing is written.
                Logger.noWhenBranchMatched()
                return
            }
        }
        TaskRunner.run(store, ActionAfterCleanTask(key, action, null, 0))
    }
    
    suspend fun setAutoReset(enabled: Boolean) {
        TaskRunner.run(store, AutoResetTask(enabled, this, null))
    }
    
    suspend fun setActionSetting(setting: AutoResetMode) {
        TaskRunner.run(store, SuspendTask(setting, null, 1))
    }
    
    suspend fun setBrowserPackage(packageName: String) {
        TaskRunner.run(store, BrowserPackageTask(packageName, null, 0))
    }
    
    suspend fun setHistoryEnabled(enabled: Boolean) {
        TaskRunner.run(store, BooleanTask(enabled, null, 0))
    }
    
    suspend fun setResolveShortLinks(enabled: Boolean) {
        TaskRunner.run(store, BooleanTask(enabled, null, 1))
    }
    
    suspend fun setShortenLinks(enabled: Boolean) {
        TaskRunner.run(store, BooleanTask(enabled, null, 2))
    }
    
    suspend fun setProtectScreen(enabled: Boolean) {
        TaskRunner.run(store, BooleanTask(enabled, null, 3))
    }
    
    suspend fun setCustomTabs(enabled: Boolean) {
        TaskRunner.run(store, BooleanTask(enabled, null, 4))
    }
    
    suspend fun setRememberPerSite(enabled: Boolean) {
        TaskRunner.run(store, BooleanTask(enabled, null, 5))
    }
    
    suspend fun setExtractUrl(enabled: Boolean) {
        TaskRunner.run(store, BooleanTask(enabled, null, 6))
    }
    
    suspend fun setShortLinkDialogShown(enabled: Boolean) {
        TaskRunner.run(store, BooleanTask(enabled, null, 7))
    }
    
    suspend fun setUrlDecode(enabled: Boolean) {
        TaskRunner.run(store, BooleanTask(enabled, null, 8))
    }
    
    /** Turns the rules on or off for the cleaning; youtube_shorten is the shorten-links setting. */
    suspend fun setRulesEnabled(names: List<String>, enabled: Boolean) {
        // The shorten-links write runs first as its own task, separate from the edit below.
        if ("youtube_shorten" in names) setShortenLinks(enabled)
        store.edit { prefs ->
            @Suppress("UNCHECKED_CAST")
            val off = prefs[disabledRules] as Set<String>? ?: emptySet()
            // Enabling removes the names from the set, and disabling adds them but keeps
            // youtube_shorten out. With off = {a}, names [b, youtube_shorten] and enabled false,
            // the set becomes {a, b}; with enabled true it stays {a}. A missing key counts as an
            // empty set.
            prefs[disabledRules] = if (enabled) off - names.toSet() else off + names - "youtube_shorten"
        }
    }

    suspend fun setLastInputAt(id: String, at: Long) {
        TaskRunner.run(store, LastInputTask(id, at, null))
    }
    
    suspend fun setLastInputId(id: Int) {
        TaskRunner.run(store, LastInputIdTask(id, null))
    }
    
    companion object {
        // Setting keys
        val versionCode = SettingKey("version_code")
        val urlDecode = SettingKey("url_decode")
        val extractUrl = SettingKey("extract_url")
        val customTabs = SettingKey("custom_tabs")
        val browserPackage = SettingKey("browser_package")
        val protectScreen = SettingKey("protect_screen")
        @JvmField val autoReset = SettingKey("auto_reset")
        val lastInputId = SettingKey("last_input_id")
        val lastInputAt = SettingKey("last_input_at")
        val historyEnabled = SettingKey("history_enabled")
        val resolveShortLinks = SettingKey("resolve_short_links")
        val shortenLinks = SettingKey("shorten_links")
        val shortLinkDialogShown = SettingKey("short_link_dialog_shown")
        val rememberPerSite = SettingKey("remember_per_site")
        @JvmField val actionAfterClean = SettingKey("action_after_clean")
        @JvmField val actionAfterCleanBrowser = SettingKey("action_after_clean_browser")
        @JvmField val actionAfterCleanInApp = SettingKey("action_after_clean_in_app")
        val actionAfterCleanPerSource = SettingKey("action_after_clean_per_source")
        /** The ids of the rules the user turned off. */
        val disabledRules = SettingKey("disabled_rules")
        
        fun readActionSetting(
            prefs: ReadableSettings,
            key: SettingKey,
            fallback: ActionValue?
        ): ActionValue {
            val parsed = try {
                val str = prefs.get(key) as String?
                str?.let { ActionValue.valueOf(it) }
            } catch (e: Throwable) {
                // A stored value that is not a String, or a name that ActionValue.valueOf does not
                // know, throws and is caught here instead of failing the read.
                Failure(e)
            }
            
            // The parsed value wins, then the fallback, then DoNothing: a stored unknown name with
            // a null fallback gives DoNothing, and a missing key with a non-null fallback gives
            // that fallback.
            val action = if (parsed is Failure) null else parsed as ActionValue?
            return action ?: fallback ?: ActionValue.DoNothing
        }
    }
}
