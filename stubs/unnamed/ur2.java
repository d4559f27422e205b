// Stand-in for kotlinx's Job key holder: H is the key of the Job element.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class ur2 {
    public static final CoroutineContext.Key H = Job.Key;

    private ur2() {
    }
}
