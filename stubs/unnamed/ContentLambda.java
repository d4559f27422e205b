// Stand-in for Compose's ComposableLambda: content invoked with the composer and changed-flags.
package unnamed;

public interface ContentLambda extends BinaryFunction {
}
