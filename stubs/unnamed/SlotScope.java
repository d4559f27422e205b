// Stand-in for the receiver handed to a layout slot's content; the content reads nothing from it here.
package unnamed;

public interface SlotScope {
}
