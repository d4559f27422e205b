// Stand-in for the dependency-injection container's provider: b() gives the provided object.
package unnamed;

public interface mj2 {
    Object b();
}
