// Stand-in for Compose's TextStyle: the colour and size a text is shown with.
package unnamed;

public final class TextStyleSpec {
    public final long color;
    public final float fontSize;

    public TextStyleSpec(long color, float fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }
}
