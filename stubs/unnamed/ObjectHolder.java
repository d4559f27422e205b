// Stand-in for Kotlin's Ref.ObjectRef: a captured local that a suspend function keeps in its frame.
package unnamed;

public final class ObjectHolder {
}
