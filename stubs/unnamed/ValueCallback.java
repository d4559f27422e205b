// Stand-in for Kotlin's (Any?) -> Unit under another name: a callback handed one value (a snapshot's read observer, a state's value).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ValueCallback extends Function1<Object, Unit> {

    /** Java callers hand the value over under this name; it is invoke. */
    default void accept(Object value) {
        invoke(value);
    }
}
