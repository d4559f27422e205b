// Stand-in for Compose's AnimationVector: the values an animation spec takes and returns; the specs here only hand them on.
package unnamed;

public class ud {
}
