// Stand-in for the receiver handed on to content nested in a visibility animation; the content reads nothing from it here.
package unnamed;

public interface NestedScope {
}
