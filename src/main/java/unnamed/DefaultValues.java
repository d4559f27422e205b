/*
 * Abstract constant holder, never instantiated, exposing one shared default kind.
 */
package unnamed;

public abstract class DefaultValues {
    public static final ValueKind defaultValue = ValueKind.STANDARD;
}
