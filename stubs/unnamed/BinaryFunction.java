// Stand-in for Kotlin's Function2 under another name: a two-argument function (also a suspend block's receiver and continuation).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
