// Stand-in for an HTTP client plugin (Ktor's HttpClientPlugin): its key, its configured instance, its install into a client.
package unnamed;

public interface ServiceInstaller {
    ContextKey getKey();

    Object create(ValueCallback callback);

    void install(Object element, InstallScope scope);

    LookupResult lookup(String name);
}
