// Stand-in for a library value picked by a byte kind.
package unnamed;

public final class SwitchValue {
    public final byte kind;

    public SwitchValue(byte kind) {
        this.kind = kind;
    }
}
