// Stand-in for Compose's Dp: a length in density-independent pixels; nothing here reads it.
package unnamed

class FloatDimension(value: Float)
