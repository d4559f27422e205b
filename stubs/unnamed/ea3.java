// Stand-in for Kotlin's renamed string helpers: n0 is CharSequence.isBlank.
package unnamed;

import kotlin.text.StringsKt;

public final class ea3 {
    private ea3() {
    }

    public static boolean n0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
