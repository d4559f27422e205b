// Stand-in for kotlinx.collections.immutable's ImmutableList of installed browsers: equal by their package names.
package unnamed

data class BrowserList(val packages: List<String>)
