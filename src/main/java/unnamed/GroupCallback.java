/*
 * Adapts a one-argument checked callback to onGroupClick, with the group fixed at construction,
 * and returns unit.
 */
package unnamed;

/** Hands its group and the row's new checked state to onGroupClick. Kind 12 is the only one these files build. */
public final class GroupCallback implements UnaryFunction {
    public final BinaryFunction onGroupClick;
    public final RuleGroup group;

    public GroupCallback(BinaryFunction onGroupClick, RuleGroup group, byte kind) {
        this.onGroupClick = onGroupClick;
        this.group = group;
    }

    @Override
    public Object invoke(Object checked) {
        // checked goes on as given, with no cast or check.
        this.onGroupClick.invoke(this.group, checked);
        return UnitValue.INSTANCE;
    }
}
