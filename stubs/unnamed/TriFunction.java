// Stand-in for Kotlin's Function3 under a renamed name: composable lambdas taking a scope, the composer and flags.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
