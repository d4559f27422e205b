package unnamed;

/**
 * Abstract base holding one value, fixed at construction, for its subclasses.
 */
public abstract class ValueHolder {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
