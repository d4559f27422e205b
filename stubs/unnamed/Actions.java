// Stand-in for a UI library's extension call on an ActionTarget: performs the target's action with the given option.
package unnamed;

public final class Actions {
    private Actions() {
    }

    public static void perform(ActionTarget target, Object option) {
        target.perform(option);
    }
}
