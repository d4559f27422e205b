// Stand-in for Kotlin's FunctionReferenceImpl without arguments: kind 11, the only one these files build, forgets every remembered parameter.
package unnamed;

public final class NoArgMethodRef extends CallableRef implements NullaryFunction {
    public NoArgMethodRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        ((SiteParametersModel) this.receiver).onForgetAllClick();
        return UnitValue.INSTANCE;
    }
}
