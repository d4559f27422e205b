// Stand-in for a UI library's default option object: the option an action takes when none is given.
package unnamed;

public final class DefaultOption {
    public static final DefaultOption INSTANCE = new DefaultOption();

    private DefaultOption() {
    }
}
