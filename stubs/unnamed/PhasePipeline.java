// Stand-in for Ktor's Pipeline: handlers kept per phase, in the order they were registered.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PhasePipeline {
    public final LinkedHashMap<String, List<Object>> handlers = new LinkedHashMap<>();

    public void register(String phase, Object handler) {
        // Unknown phases are created here; Ktor throws instead.
        this.handlers.computeIfAbsent(phase, key -> new ArrayList<>()).add(handler);
    }
}
