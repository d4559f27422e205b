// Stand-in for the lifecycle library's Lifecycle.State: stages in order, DESTROYED lowest.
package unnamed;

public enum LifecycleStage {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
