// Stand-in for the click settings a clickable's pointer input reads: what a tap calls.
package unnamed

class GestureConfig(val onClick: NullaryFunction)
