// Stand-in for a UI library's action receiver (e.g. a focus requester): performs its action with an option.
package unnamed;

public interface ActionTarget {
    void perform(Object option);
}
