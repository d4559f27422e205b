// Stand-in for a library's base of spec factories.
package unnamed;

public interface SpecBase {
}
