package unnamed

/**
 * Where the text to clean came from. The ordinal picks the after-clean key in
 * CleanerSettings.setActionAfterClean, so the order of the entries matters.
 */
enum class RequestSource { OtherApp, Browser, InApp }
