// Stand-in for Compose's FontFamily: here a generic family by its platform name ("serif", "monospace" ...).
package unnamed;

public final class FontFamilySpec {
    public final String name;

    public FontFamilySpec(String name) {
        this.name = name;
    }
}
