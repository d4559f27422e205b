// Stand-in for kotlinx.coroutines' ReceiveChannel as a suspend function saves it across a suspension.
package unnamed;

public interface Receiver {
}
