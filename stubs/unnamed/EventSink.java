// Stand-in for an event listener: gets coded events and can be reset.
package unnamed;

import java.io.Serializable;

public interface EventSink {
    void onEvent(int code, Serializable payload);

    void reset();
}
