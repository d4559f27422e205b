// Stand-in for Material's LocalContentColor: the colour content shows text in unless told otherwise; black by default.
package unnamed;

public final class ContentColorLocals {
    // Compose packs Color(0xFF000000) as the argb in the upper 32 bits.
    public static final LocalKey contentColor = new LocalKey(() -> new ColorValue(0xFF000000L << 32));

    private ContentColorLocals() {
    }
}
