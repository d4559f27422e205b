// Stand-in for Compose's DelegatableNode: anything that stands for a UI node.
package unnamed;

public interface NodeRef {
}
