// Stand-in for an adaptive-layout pane role's entry: the value a role name maps to; it carries no state.
package unnamed;

public final class RoleEntry {
}
