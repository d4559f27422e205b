// Stand-in for Material's LocalColorScheme: the colour scheme in force; Material's light onSurfaceVariant by default.
package unnamed;

public final class ColorLocals {
    public static final LocalKey LOCAL = new LocalKey(() -> new ColorPalette(0xFF49454FL << 32));

    private ColorLocals() {
    }
}
