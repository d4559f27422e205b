// Stand-in for a library's converter between a value and its animated vector form.
package unnamed;

public interface TypeConverter {
}
