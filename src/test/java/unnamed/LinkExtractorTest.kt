/*
 * Runs LinkExtractor on real link text, using either the shipped RuleCatalog rules or small Rule
 * lists built in a test. extractor() wires the rules to a RuleChecker that gets constant flows for
 * the shorten-links setting and an empty set. clean() then blocks on extractLinks, passing in
 * approved and forced candidates, known redirects and per-site TargetRules. The resolving tests
 * point ShortLinkResolver's shared proxy at a MockWebServer. For that reason tearDown must put the
 * proxy back and close the server after every test, or later resolving tests would still send
 * their requests to this server.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.Proxy
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class LinkExtractorTest {

    /**
     * JUnit 4 makes a new instance for each test, so each test gets its own server. Only the
     * resolving tests enqueue responses and start it.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // proxy lives on the ShortLinkResolver object and outlives this instance. Without this
        // reset, the next test's requests would go to a closed server.
        ShortLinkResolver.proxy = Proxy.NO_PROXY
        server.close()
    }

    // Built as the app builds it: the shipped rules, checked against the settings.
    private fun extractor(shortenLinks: Boolean = false, rules: List<Rule> = RuleCatalog.rules) =
        LinkExtractor(persistentListOf<Rule>().addAll(rules), RuleChecker(flowOf(shortenLinks), flowOf(emptySet())))

    /**
     * Every optional input defaults to empty and resolving is off, so a test names only what it
     * varies. The last false goes to extractLinks unchanged.
     */
    private fun LinkExtractor.clean(
        text: String,
        approved: Set<Candidate> = emptySet(),
        forced: Set<Candidate> = emptySet(),
        redirects: Map<Url, Url> = emptyMap(),
        targets: ImmutableMap<String, TargetRules> = persistentMapOf(),
        resolve: Boolean = false,
    ) = runBlocking { extractLinks(text, resolve, approved, forced, redirects, targets, false) }

    /**
     * toUrl's result goes through !!, so a test URL that fails to parse throws at once instead of
     * flowing on as null.
     */
    private fun url(text: String) = TemplateRenderer.toUrl(text)!!

    /**
     * Candidates name their parameter through Linked(QueryParam), so expected values built here
     * compare equal to the ones the extractor reports.
     */
    private fun param(name: String, value: String?) = Linked(QueryParam(name, value))

    @Test
    fun cleansEveryLinkInTheText() {
        // The first link loses its slug, the ref segment and every parameter but keywords. The
        // second link's q value is decoded and replaces the whole link. The third link matches no
        // rule.
        val result = extractor().clean(
            "See https://www.amazon.de/Some-Product/dp/B08N5WRWNW/ref=sr_1_1?keywords=lamp&qid=17&sr=8-1&th=1 and " +
                "https://www.google.com/url?q=https%3A%2F%2Fexample.com%2Fpage%3Fid%3D1&sa=D or https://example.org/a?b=1",
        )
        assertEquals(
            "See https://www.amazon.de/dp/B08N5WRWNW?keywords=lamp and https://example.com/page?id=1 or https://example.org/a?b=1",
            result.output,
        )
        // There is one result per link, in text order.
        assertEquals(3, result.results.size)
        // The third link matched no rule, so its applied list is empty.
        assertTrue(result.results[2].applied.isEmpty())
    }

    @Test
    fun tellsTheLinksThatCarryARedirectRule() = runBlocking {
        val extractor = extractor()
        val short = url("https://amzn.to/3xYzAbC")
        // Only links covered by a redirect rule come back. They come in first-seen order, each
        // once, even though the short link appears twice, and the plain example link is left out.
        assertEquals(
            listOf(short, url("https://vm.tiktok.com/ZMabc12/")),
            extractor.extractUrls("$short https://example.com/ $short https://vm.tiktok.com/ZMabc12/"),
        )
        // findMatch gives back the URL itself when a redirect rule covers it.
        assertEquals(short, extractor.findMatch(short))
        assertFalse(extractor.hasRedirect(url("https://www.google.com/maps/place/x")))
        // A null text yields an empty list rather than an error.
        assertTrue(extractor.extractUrls(null).isEmpty())
    }

    @Test
    fun followsAKnownRedirectAndCleansItsTarget() {
        val short = url("https://amzn.to/3xYzAbC")
        // The short link is replaced by the given target without any request. The target site's
        // rule then strips tag and linkCode.
        val result = extractor().clean(
            "https://amzn.to/3xYzAbC",
            redirects = mapOf(short to url("https://www.amazon.com/dp/B000000001?tag=aff-20&linkCode=sl1")),
        )
        assertEquals("https://www.amazon.com/dp/B000000001", result.output)
        // The first pass ran on the short link's site, the second on the target's.
        assertEquals(setOf("amzn.to", "amazon.com"), result.results[0].sources.values.toSet())
    }

    @Test
    fun resolvesAShortLinkOverHttp() {
        server.enqueue(MockResponse.Builder().code(301).addHeader("Location", "/dp/B000000002?ref_=x").build())
        server.start()
        // The mock server's proxy address routes the request for the short link's host to this
        // server without any lookup of that host.
        ShortLinkResolver.proxy = server.proxyAddress
        val result = extractor().clean("go http://amzn.to/3xYzAbC", resolve = true)
        assertEquals("go http://amzn.to/dp/B000000002?ref_=x", result.output)
        // The resolver asks with GET.
        assertEquals("GET", server.takeRequest().method)
    }

    @Test
    fun resolverReportsWhatItCannotFollow() {
        // The four responses are used in order by the four resolves below: a 404, a Location that
        // parses to no URL, a redirect with no Location, and a 200 that only the extractor sees.
        server.enqueue(MockResponse.Builder().code(404).build())
        server.enqueue(MockResponse.Builder().code(302).addHeader("Location", "http://").build())
        server.enqueue(MockResponse.Builder().code(302).build())
        server.enqueue(MockResponse.Builder().code(200).build())
        server.start()
        ShortLinkResolver.proxy = server.proxyAddress
        val short = url("http://redd.it/abc")
        // Each way of failing maps to its own RedirectError inside FailedRedirect. The 404 keeps
        // its status code.
        assertEquals(FailedRedirect(RedirectError(HttpError(404))), ShortLinkResolver.resolve(short))
        assertEquals(FailedRedirect(RedirectError(InvalidLocation)), ShortLinkResolver.resolve(short))
        assertEquals(FailedRedirect(RedirectError(NoRedirect)), ShortLinkResolver.resolve(short))
        // A link that does not redirect stays as it was.
        assertEquals("http://redd.it/abc", extractor().clean("http://redd.it/abc", resolve = true).output)
    }

    @Test
    fun shortensYoutubeLinksOnlyWhenTheSettingIsOn() {
        val text = "https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=42"
        // With the setting on, v moves into the path on the short host and t stays. With it off,
        // the RuleChecker built from flowOf(false) holds the rule back, so the text is returned
        // unchanged.
        assertEquals("https://youtu.be/dQw4w9WgXcQ?t=42", extractor(shortenLinks = true).clean(text).output)
        assertEquals(text, extractor(shortenLinks = false).clean(text).output)
    }

    @Test
    fun inversePatternKeepsOnlyTheListedParameters() {
        // The rule lists what to keep: p and b stay, while fr, fr2 and ei go.
        val result = extractor().clean("https://search.yahoo.com/search?p=kotlin&fr=yfp-t&fr2=sb-top&b=11&ei=UTF-8")
        assertEquals("https://search.yahoo.com/search?p=kotlin&b=11", result.output)
    }

    @Test
    fun nestedParameters() {
        // next decodes to a link that ends in an empty b parameter. That nested link is cleaned in
        // place, so the encoded %26b%3D goes and the rest stays encoded.
        val nested = "https://example.com/go?next=https%3A%2F%2Fshop.example%2F%3Fa%3D1%26b%3D"
        assertEquals("https://example.com/go?next=https%3A%2F%2Fshop.example%2F%3Fa%3D1", extractor().clean(nested).output)
        // Nothing is proposed inside a parameter that is removed as a whole.
        val dropNext = Rule("drop_next", "example\\.com", listOf(RemoveParams("next")))
        // The added rule is appended after the shipped ones.
        val result = extractor(rules = RuleCatalog.rules + dropNext).clean(nested)
        assertEquals("https://example.com/go", result.output)
        // The only candidate is the whole next parameter, with its value still encoded. Nothing
        // inside it is reported.
        assertEquals(listOf(Candidate("drop_next", param("next", nested.substringAfter("=")))), result.results[0].rules)
    }

    @Test
    fun keptAndRememberedParametersOfASite() {
        // tag is kept for the site even though the rule proposes it. color is remembered, so it
        // goes even though no rule names it.
        val targets = persistentMapOf("amazon.com" to TargetRules(keptParams = setOf("tag"), rememberedParams = setOf("color")))
        val result = extractor().clean("https://www.amazon.com/dp/B000000001?tag=aff-20&color=red&sr=1", targets = targets).results[0]
        assertEquals("https://www.amazon.com/dp/B000000001?tag=aff-20", result.cleaned.toString())
        // A kept parameter that a rule proposed is reported as blocked, under that rule's id.
        assertEquals(listOf(Candidate("amazon", param("tag", "aff-20"))), result.blocked)
        // A remembered removal is reported under the id remembered.
        assertTrue(Candidate("remembered", param("color", "red")) in result.applied)
    }

    @Test
    fun approvedAndForcedCandidates() {
        val approved = setOf(Candidate("amazon", param("th", "1")))
        val forced = setOf(Candidate("amazon", param("sr", "1")), Candidate("user", param("keywords", "lamp")))
        val result = extractor().clean("https://www.amazon.com/dp/B000000001?th=1&keywords=lamp&sr=1", approved, forced).results[0]
        // An approved candidate stays even though its rule proposes it; a forced one goes even without a rule.
        assertEquals("https://www.amazon.com/dp/B000000001?th=1", result.cleaned.toString())
        // The approved th blocks nothing: approval is not reported as blocking.
        assertTrue(result.blocked.isEmpty())
        // Both forced candidates count as applied. One of them is keywords, which the site's rule
        // keeps when left alone.
        assertEquals(2, result.applied.count { it in forced })
    }

    @OptIn(ExperimentalEncodingApi::class)
    @Test
    fun redirectTransforms() {
        // UrlDecode on a parameter value.
        assertEquals("https://example.net/p?x=1", extractor().clean("https://go.bsky.app/redirect?u=https%3A%2F%2Fexample.net%2Fp%3Fx%3D1").output)
        // Base64 then the JSON key; the target's own parameters dropped, ours matching keepParams carried over.
        val app = Rule(
            "app",
            "app\\.example",
            listOf(ExtractRedirect("data", listOf(Base64Decode, JsonExtract), dropParams = true, keepParams = "ref")),
        )
        // Only the app rule is loaded, so the shipped rules cannot change the target.
        val appExtractor = extractor(rules = listOf(app))
        // data holds the Base64 of a JSON object whose $android_url key holds the target link.
        val data = Base64.encode("{\"\$android_url\":\"https://shop.example/item?x=1\"}".encodeToByteArray())
        // dropParams removes the target's own x=1. keepParams brings ref=abc over from the link
        // being cleaned, and data is not carried over.
        assertEquals("https://shop.example/item?ref=abc", appExtractor.clean("https://app.example/l?data=$data&ref=abc").output)
        // A transform that yields nothing stops the redirect.
        val noKey = Base64.encode("{\"url\":\"https://shop.example/\"}".encodeToByteArray())
        assertTrue(appExtractor.clean("https://app.example/l?data=$noKey").results[0].applied.isEmpty())
    }

    @Test
    fun fragmentRemovedOnlyWhenItMatches() {
        // The rule's host pattern .* matches every link.
        val rule = Rule("frag", ".*", listOf(RemoveFragment("ref-.*")))
        val extractor = extractor(rules = listOf(rule))
        // The matching fragment goes together with its hash sign.
        assertEquals("https://example.com/a", extractor.clean("https://example.com/a#ref-top").output)
        // #intro does not match ref-.*, so the fragment stays and nothing is applied.
        assertNull(extractor.clean("https://example.com/a#intro").results[0].applied.firstOrNull())
    }
}
