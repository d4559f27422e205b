// Stand-in for animation's AnimatedVisibilityScope: the receiver of content shown by a visibility animation; the content reads nothing from it here.
package unnamed;

/**
 * This interface is empty, unlike AnimatedVisibilityScope, which offers transition and
 * Modifier.animateEnterExit.
 */
public interface VisibilityScope {
}
