// Stand-in for a timer library's tick handed to a step callback.
package unnamed;

public interface TimerTick {
}
