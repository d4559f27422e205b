/*
 * Immutable pair of a title and a detail of any type; neither final field is checked for null.
 */
package unnamed;

/** A titled piece of information; its detail is whatever the screen's TextResolver turns into text. */
public final class InfoItem {
    public final String title;
    public final Object detail;

    public InfoItem(String title, Object detail) {
        this.title = title;
        this.detail = detail;
    }
}
