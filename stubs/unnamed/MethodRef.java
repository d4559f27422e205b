// Stand-in for Kotlin's FunctionReferenceImpl of one argument: the kind picks the bound method it calls.
package unnamed;

public final class MethodRef extends CallableRef implements UnaryFunction {
    public MethodRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object argument) {
        // The method is picked by kind alone, and the name and signature handed to the constructor
        // play no part in it, while a Kotlin function reference calls the one method it was built
        // for.
        switch (this.kind) {
            case 8:
                ((ActionSettingsModel) this.receiver).onActionAfterCleanClick((ActionValue) argument);
                break;
            case 9:
                ((ActionSettingsModel) this.receiver).onPerSourceCheckedChange(((Boolean) argument).booleanValue());
                break;
            case 10:
                ((SiteParametersModel) this.receiver).onForgetClick((SiteParameter) argument);
                break;
            default:
                ((SiteParametersModel) this.receiver).onForgetSiteClick((String) argument);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
