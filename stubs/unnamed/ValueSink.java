// Stand-in for kotlinx.coroutines' FlowCollector: emit hands on one value and may suspend.
package unnamed;

public interface ValueSink {
    Object emit(Object value, Completion completion);
}
