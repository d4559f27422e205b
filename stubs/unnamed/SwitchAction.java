// Stand-in for a compiled multi-lambda class: a plugin's configuration, its kind fixed at construction.
package unnamed;

public final class SwitchAction {
    public final byte kind;

    public SwitchAction(byte kind) {
        this.kind = kind;
    }
}
