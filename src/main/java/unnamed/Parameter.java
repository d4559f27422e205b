/*
 * Value type wrapping a single name string; equality, hashing and toString all depend on that name
 * alone.
 */
package unnamed;

public final class Parameter implements n73 {
    public final String name;

    public Parameter(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null name makes both equals and hashCode throw NullPointerException.
        return (obj instanceof Parameter) && this.name.equals(((Parameter) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringTemplates.concat("Parameter(name=", this.name, ")");
    }
}
