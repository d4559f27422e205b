/*
 * Lets a list item's caller decide how its detail becomes display text within a composition.
 */
package unnamed;

/** Turns an item's detail (a string resource, a plain text ...) into the text shown. */
public interface TextResolver {
    Object resolve(Object detail, UiComposer composer, int changed);
}
