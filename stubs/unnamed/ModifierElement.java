// Stand-in for Compose's Modifier.Element: marks a piece of a modifier chain.
package unnamed;

public interface ModifierElement {
}
