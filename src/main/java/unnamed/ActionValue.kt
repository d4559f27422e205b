package unnamed

/**
 * What the app does with the cleaned text. Stored by name under the after-clean keys, so renaming
 * an entry makes a stored value unreadable (readActionSetting then falls back).
 */
enum class ActionValue { DoNothing, OpenShareMenu, CopyToClipboard }
