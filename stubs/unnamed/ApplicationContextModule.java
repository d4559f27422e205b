// Stand-in for the dependency-injection container's ApplicationContextModule: applicationContext holds the app's Context.
package unnamed;

public final class ApplicationContextModule {
    public final Object applicationContext;

    public ApplicationContextModule(Object applicationContext) {
        this.applicationContext = applicationContext;
    }
}
