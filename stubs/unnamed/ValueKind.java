// Stand-in for a library enum of value kinds; STANDARD is the default.
package unnamed;

public enum ValueKind {
    STANDARD
}
