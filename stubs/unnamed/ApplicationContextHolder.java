// Stand-in for the context-bound object the dependency-injection container provides as kind 0: it holds the application's Context.
package unnamed;

import android.content.Context;

public final class ApplicationContextHolder {
    public final Context context;

    public ApplicationContextHolder(Context context) {
        this.context = context.getApplicationContext();
    }
}
