// Stand-in for the offset lambda of an animated offset modifier: reads the animated state when called, so each read gives the current offset.
package unnamed;

public final class OffsetProvider implements NullaryFunction {
    public final ValueState state;

    public OffsetProvider(ValueState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return this.state.getValue();
    }
}
