// Stand-in for Compose's FontFamily.Resolver: turns a family, weight, style and synthesis into a typeface result.
package unnamed;

public interface FontResolver {
    ResolvedTypeface resolve(FontFamilySpec family, FontWeightSpec weight, int style, int synthesis);
}
