// Stand-in for Ktor's AttributeKey: a named key a plugin is stored under in its client.
package unnamed;

public final class ContextKey {
    public final String name;

    public ContextKey(String name) {
        this.name = name;
    }
}
