/*
 * Abstract holder of two shared preset values, each built once when the class loads.
 */
package unnamed;

public abstract class PresetValues {
    public static final SpecValue EMPTY_SPEC = SpecFactory.create(0, 7, null);
    public static final SwitchValue DEFAULT_BYTE_VALUE = new SwitchValue((byte) 1);
}
