// Stand-in for Material's Typography: the title and body text styles a screen uses.
package unnamed;

public final class TextStyles {
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec bodyStyle;

    public TextStyles(TextStyleSpec titleStyle, TextStyleSpec bodyStyle) {
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
    }
}
