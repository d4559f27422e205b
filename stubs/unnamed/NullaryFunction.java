// Stand-in for Kotlin's Function0 under a renamed name: a function object without arguments.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NullaryFunction extends Function0<Object> {
}
