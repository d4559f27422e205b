// Stand-in for androidx's compat back callback: the platform OnBackInvokedCallback it is registered as.
package unnamed;

import android.window.OnBackInvokedCallback;

public interface BackCallback extends OnBackInvokedCallback {
}
