package unnamed

/** Names a sanitizer rule by its id; equal ids are the same key. */
data class RuleKey(val id: String)
