// Stand-in for a view or window as back handling sees it: the platform dispatcher it finds, if any.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public interface BackDispatcherHost {
    OnBackInvokedDispatcher findOnBackInvokedDispatcher();
}
