package unnamed

/**
 * Whether the input resets itself a while after the last input (lastInputAt). Stored by name under
 * the auto-reset key.
 */
enum class AutoResetMode { Off, After }
