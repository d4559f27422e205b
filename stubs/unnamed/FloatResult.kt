// Stand-in for Kotlin's Ref.FloatRef under another name: a float a lambda and its caller both write.
package unnamed

class FloatResult {
    var value = 0f
}
