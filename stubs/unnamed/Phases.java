// Stand-in for Ktor's pipeline phases: the phase names handlers are registered under.
package unnamed;

public final class Phases {
    public static final String START = "Start";

    private Phases() {
    }
}
