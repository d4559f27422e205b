// Stand-in for Compose resources' DefaultResourceReader and system resource environment: reads part of a class-path file; gives the device's locale.
package unnamed

import java.util.Locale
import java.util.function.Supplier

object DefaultTemplateSource {

    /** The [size] bytes at [offset] of the class-path file [path], or null where there is no such file. */
    fun readPart(path: String, offset: Long, size: Long): ByteArray? {
        val stream = DefaultTemplateSource::class.java.classLoader.getResourceAsStream(path) ?: return null
        return stream.use {
            it.skipNBytes(offset)
            it.readNBytes(size.toInt())
        }
    }
}

/** The device's locale; Android keeps the default locale in step with its configuration. */
val renderEnvironment: Supplier<Locale> = Supplier { Locale.getDefault() }
