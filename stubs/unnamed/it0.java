// Stand-in for Kotlin's Function0 under a renamed name: b() builds or returns a value.
package unnamed;

public interface it0 {
    Object b();
}
