/*
 * Immutable holder of a group's name, its rule keys and whether it is on; the list is kept as
 * passed.
 */
package unnamed;

import java.util.List;

/** A group of sanitizer rules the user turns on or off together. */
public final class RuleGroup {
    public final String name;
    public final List<RuleKey> ruleKeys;
    public final boolean enabled;

    public RuleGroup(String name, List<RuleKey> ruleKeys, boolean enabled) {
        this.name = name;
        this.ruleKeys = ruleKeys;
        this.enabled = enabled;
    }
}
