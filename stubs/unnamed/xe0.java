// Stand-in for kotlinx's DefaultIoScheduler holder: a is the one IO dispatcher.
package unnamed;

public final class xe0 {
    public static final va0 a = new va0();

    private xe0() {
    }
}
