// Stand-in for Kotlin's Function0 as the string factories implement it (Factory, ResourceSupplier, Structure): builds the value chosen at construction.
package unnamed

interface Factory {
    fun getStringResource(): Any?
}

interface ResourceSupplier {
    fun getResource(): Any?
}

interface Structure {
    fun invoke(): Any?
}
