/*
 * Checks how TemplateRenderer renders localized string resources: it picks the entry for the
 * language of Locale.getDefault and falls back to the default file. Each test sets the default
 * locale before it renders. restoreLocale afterwards puts back the locale captured when the
 * instance was created, so no test's locale leaks into the next. The resources come from several
 * factories selected by a numeric kind, and the last test gathers all of them and checks each
 * entry's stored line against its key.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.Locale

class StringsTest {

    /**
     * Captured at construction, and JUnit creates a new instance for every test, so this holds the
     * locale that was in force before the current test.
     */
    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    /**
     * The cast throws ClassCastException when a factory returns something other than a
     * StringResource, and args are the values filled into the template.
     */
    private fun text(resource: Any?, vararg args: String): String? =
        TemplateRenderer.render(resource as StringResource, args.toList(), DefaultTemplateSource, renderEnvironment.get())

    @Test
    fun readsTheDeviceLanguage() {
        Locale.setDefault(Locale.ENGLISH)
        assertEquals("Sanitizers", text(RuleTemplates.sectionTitle.value))
        Locale.setDefault(Locale.GERMAN)
        assertEquals("Filter", text(RuleTemplates.sectionTitle.value))
        // The language decides, whatever the region.
        Locale.setDefault(Locale.forLanguageTag("zh-TW"))
        assertEquals("确定", text(AppStringResources(1).getStringResource()))
    }

    @Test
    fun fallsBackToTheDefaultFile() {
        // submit has entries for de and the default file only.
        Locale.setDefault(Locale.JAPANESE)
        assertEquals("Submit", text(ResourceSelector(5).invoke()))
    }

    @Test
    fun fillsArgumentsIntoTheirPlaces() {
        Locale.setDefault(Locale.GERMAN)
        // The single argument 2.1 is filled into the German template.
        assertEquals("Version 2.1", text(StringResourceProvider(21).getResource(), "2.1"))
    }

    @Test
    fun namesSanitizersByTheirRules() = runBlocking {
        Locale.setDefault(Locale.ENGLISH)
        assertEquals("Amazon product", LinkExpander.resolveRedirect(ResolveRequest("amazon", "amazon")))
        // An id with no matching rule comes back unchanged as the name.
        assertEquals("no_such_rule", LinkExpander.resolveRedirect(ResolveRequest("no_such_rule", "no_such_rule")))
        // A short-link rule fills the shared template with the service's name, in the device's language.
        Locale.setDefault(Locale.JAPANESE)
        assertEquals("Redditの短縮URL", LinkExpander.resolveRedirect(ResolveRequest("reddit_short_link", null)))
    }

    @Test
    fun everyFactoryEntryHoldsItsOwnKey() {
        // The kinds -1 through 28 go through each of the four factories, and -1 plus 24 through 28
        // go through ObjectFactory; filterIsInstance drops any result that is not a
        // StringResource.
        val resources = (-1..28).flatMap {
            val kind = it.toByte()
            listOf(
                AppStringResources(kind).getStringResource(),
                LocalizedStringSource(kind).getStringResource(),
                StringResourceProvider(kind).getResource(),
                ResourceSelector(kind).invoke(),
            )
        }.plus((listOf(-1) + (24..28)).map { ObjectFactory(it.toByte()).invoke() }).filterIsInstance<StringResource>()
        // Counting distinct keys lets several factories return the same resource without breaking
        // the total.
        assertEquals(122, resources.map { it.key }.distinct().size)
        for (resource in resources) for (entry in resource.items) {
            // readPart reads size bytes at offset from the entry's file, and the line must start
            // with the key, with ':' written as '|', up to its last '|'; for example, a key x:y
            // expects a line beginning x|y|.
            val line = DefaultTemplateSource.readPart(entry.path, entry.offset, entry.size)!!.decodeToString()
            assertEquals(resource.key.replace(':', '|'), line.substringBeforeLast('|'))
            // Switching to the entry's own language, or English when it has none, makes the render
            // use that very entry, and the argument 1 fills any placeholder.
            Locale.setDefault(Locale.forLanguageTag(entry.qualifier.language ?: "en"))
            assertFalse(text(resource, "1").isNullOrBlank())
        }
    }
}
