// Stand-in for the dependency-injection container's SingletonComponent: the providers take it as their owner and read nothing off it.
package unnamed;

public final class SingletonComponent {
}
