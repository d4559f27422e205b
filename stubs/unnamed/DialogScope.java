// Stand-in for Material's dialog content scope: the receiver of a dialog's content; the content reads nothing from it here.
package unnamed;

public interface DialogScope {
}
