// Stand-in for a text-field input filter: tells whether typed text is refused.
package unnamed;

public interface TextFilter {
    boolean shouldReject(CharSequence text);
}
