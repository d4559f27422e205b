// Stand-in for Kotlin's FunctionReferenceImpl of two arguments: kind 3, the only one these files build, is the per-source after-clean action.
package unnamed;

public final class BiMethodRef extends CallableRef implements BinaryFunction {
    public BiMethodRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object source, Object action) {
        ((ActionSettingsModel) this.receiver).onActionAfterCleanClick((RequestSource) source, (ActionValue) action);
        return UnitValue.INSTANCE;
    }
}
