// Stand-in for Ktor's AttributeKey: a key a plugin is stored under in its client, matched by identity.
package unnamed;

public final class ContextKey {
}
