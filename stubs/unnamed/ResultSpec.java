// Stand-in for a library's spec built from a type converter.
package unnamed;

public interface ResultSpec {
}
