/*
 * A static initializer builds the single shared defaultSpec once, at class load.
 */
package unnamed;

public abstract class Defaults {
    public static final fj0 defaultSpec;

    static {
        bh0 defaultSpecFactory = new bh0((byte) 23);
        defaultSpec = new fj0(defaultSpecFactory, (byte) 1);
    }
}
