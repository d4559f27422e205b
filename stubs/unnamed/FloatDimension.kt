// Stand-in for Compose's Dp: a length in density-independent pixels.
package unnamed

class FloatDimension(val value: Float)
