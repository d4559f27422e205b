// Stand-in for a clickable's DisposableEffect block: on dispose, a press still pending is cancelled on its interaction source and forgotten.
package unnamed

class PointerEffect(
    private val pressState: MutableObservableState,
    private val key: PointerKey,
    // Kind 20, the only one these files build, is this block.
    private val kind: Byte,
) : UnaryFunction {
    override fun invoke(scope: Any?): Any = object : NullaryFunction {
        override fun invoke(): Any {
            val press = pressState.value as PointerKey.Press?
            if (press != null) {
                key.emit(PointerKey.Cancel(press))
                pressState.value = null
            }
            return Unit
        }
    }
}
