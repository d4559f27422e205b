// Stand-in for a clickable's DisposableEffect block: on dispose, a press still pending is cancelled on its interaction source and forgotten.
package unnamed

class PointerEffect(
    private val pressState: MutableObservableState,
    private val key: PointerKey,
    kind: Byte,
) : UnaryFunction {
    override fun invoke(scope: Any?): Any = object : NullaryFunction {
        override fun invoke(): Any {
            if (pressState.value != null) {
                key.emit(PointerKey.Cancel())
                pressState.value = null
            }
            return Unit
        }
    }
}
