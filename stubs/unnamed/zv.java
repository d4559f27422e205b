// Stand-in for Kotlin's class reference as the database library keys specs by it: e is isInstance, c the qualified name.
package unnamed;

public final class zv {
    public final Class type;

    public zv(Class type) {
        this.type = type;
    }

    public boolean e(Object value) {
        return type.isInstance(value);
    }

    public String c() {
        return type.getName();
    }
}
