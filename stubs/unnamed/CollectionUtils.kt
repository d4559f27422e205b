// Stand-in for Kotlin's collection helpers (CollectionsKt, ArraysKt): the calls the Java files make on them.
package unnamed

/**
 * joinToString here takes no limit or truncated argument, so transform sits at bit 3 of its
 * defaults mask. Kotlin's own joinToString default mask puts transform at bit 5.
 */
object CollectionUtils {

    /** The items as a list in array order; the string factories pass a fresh array each call. */
    @JvmStatic
    fun <T> fromArray(items: Array<out T>): List<T> = items.asList()

    /** The first element; an empty list throws NoSuchElementException. */
    @JvmStatic
    fun first(list: List<*>): Any? = list.first()

    /** The last element; an empty list throws NoSuchElementException. */
    @JvmStatic
    fun last(list: List<*>): Any? = list.last()

    /**
     * Kotlin's joinToString with its defaults mask: a set bit 0, 1, 2 or 3 leaves out the
     * separator (", "), prefix, postfix or transform.
     */
    @JvmStatic
    fun joinToString(
        items: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: UnaryFunction?,
        defaults: Int,
    ): String = items.joinToString(
        if (defaults and 1 != 0) ", " else separator!!,
        if (defaults and 2 != 0) "" else prefix!!,
        if (defaults and 4 != 0) "" else postfix!!,
        transform = if (defaults and 8 != 0) null else transform?.let { f -> { f.invoke(it) as CharSequence } },
    )

    /** A collection's size, or the default for an iterable of unknown size. */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
