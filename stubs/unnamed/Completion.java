// Stand-in for Kotlin's Continuation under another name: what a suspend block resumes when it finishes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Completion extends Continuation<Object> {
}
