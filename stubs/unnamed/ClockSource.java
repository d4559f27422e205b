// Stand-in for kotlin.time.Clock under another name: tells the current instant.
package unnamed;

public interface ClockSource {
    Timestamp now();
}
