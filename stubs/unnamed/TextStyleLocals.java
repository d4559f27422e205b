// Stand-in for Material's LocalTypography: the text styles in force; titleMedium and bodyMedium sizes by default, colour left to the content colour.
package unnamed;

public final class TextStyleLocals {
    public static final LocalKey LOCAL = new LocalKey(() -> new TextStyles(new TextStyleSpec(ColorValue.UNSPECIFIED, 16.0f), new TextStyleSpec(ColorValue.UNSPECIFIED, 14.0f)));

    private TextStyleLocals() {
    }
}
