// Stand-in for Kotlin's Unit under another name: INSTANCE is kotlin.Unit.INSTANCE, so Kotlin callers see Unit.
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
