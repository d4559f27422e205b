// Stand-in for Ktor's HttpClient as plugins see it: the pipeline plugins register their handlers in.
package unnamed;

public final class InstallScope {
    public final PhasePipeline registry = new PhasePipeline();
}
