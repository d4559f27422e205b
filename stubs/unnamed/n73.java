// Stand-in for a renamed marker interface of the app's parameter values.
package unnamed;

public interface n73 {
}
