// Stand-in for kotlin.text.Regex: a compiled pattern whose java.util.regex form callers read directly.
package unnamed

import java.util.regex.Pattern

class CompiledRegex(regex: String) {
    @JvmField
    val pattern: Pattern = Pattern.compile(regex)
}
