/*
 * Builds the fixed rule list, each rule a name, a host regex and its actions. Host patterns must
 * match a whole host, case aside, and KnownRedirect patterns the whole link, so one host can carry
 * several rules told apart by path. RuleChecker turns rules on and off by name, so the two mydealz
 * rules on one host switch off independently.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The rules the app ships, one per id of LinkExpander.redirectRules. */
object RuleCatalog {
    /**
     * Spans the whole link: a lazy prefix up to the product segment, the ten-character ASIN
     * captured, then any rest. Because the match is the whole value, /dp/$1 replaces all of it, so
     * a link ending /Title/dp/B0ABCDEFGH/ref=sr_1?tag=x gives /dp/B0ABCDEFGH.
     */
    private const val AMAZON_PRODUCT = "[^?#]*?/(?:dp|gp/product|gp/aw/d)/([A-Z0-9]{10})(?:[/?#].*)?"
    /**
     * Captures v wherever it sits in the query. ReplaceHost swaps the whole match for youtu.be and
     * ReplacePath for /ID, so watch?t=5&v=abc&list=L gives host youtu.be and path /abc.
     */
    private const val YOUTUBE_WATCH = "[^?#]*/watch\\?(?:[^#]*&)?v=([^&#]+).*"

    /**
     * goo.gl matches the hosts of both Google short-link rules; the lookahead (?!maps/) keeps the
     * general rule off goo.gl/maps/ links, which the Maps rule takes. The reddit and tiktok rules
     * also match the main sites, but only paths under /r/<name>/s/ and /t/ count as short links.
     * empty_parameters matches any host and, through its Scope, nested links as well. A
     * RegexTransform keeps only the captured target, which UrlDecode then turns back into a link.
     */
    @JvmField
    val rules: ImmutableList<Rule> = persistentListOf(
        Rule(
            "amazon",
            "(?:[a-z0-9-]+\\.)*amazon\\.(?:[a-z]{2,3}|co\\.[a-z]{2}|com\\.[a-z]{2})",
            listOf(
                RemoveParams(
                    "ref|ref_|pf_rd_[a-zA-Z]+|pd_rd_[a-zA-Z]+|_encoding|ie|tag|linkCode|linkId|camp|creative|creativeASIN|" +
                        "ascsubtag|content-id|qid|sr|sprefix|crid|dib|dib_tag|social_share|smid|psc|th|hv[a-z]+",
                ),
                // Product pages carry a title and a ref segment around the ASIN: /Title/dp/ASIN/ref=...
                ReplacePath(AMAZON_PRODUCT, "/dp/$1"),
            ),
        ),
        Rule("amazon_short_link", "amzn\\.(?:to|eu|asia)|a\\.co", listOf(KnownRedirect("https?://(?:amzn\\.(?:to|eu|asia)|a\\.co)/.+"))),
        // AOL and Yahoo search pages need only the query, the offset and the page size.
        Rule("aol_search", "search\\.aol\\.com", listOf(RemoveParams("q|b|pz", inverse = true))),
        Rule("bluesky_redirect", "go\\.bsky\\.app", listOf(ExtractRedirect("u", listOf(UrlDecode)))),
        Rule("empty_parameters", ".*", listOf(RemoveEmptyParams), scopes = listOf(Scope())),
        Rule(
            "google_maps_short_link",
            "maps\\.app\\.goo\\.gl|goo\\.gl",
            listOf(KnownRedirect("https?://(?:maps\\.app\\.goo\\.gl/.+|goo\\.gl/maps/.+)")),
        ),
        Rule(
            "google_search",
            "(?:www\\.)?google\\.(?:[a-z]{2,3}|co\\.[a-z]{2}|com\\.[a-z]{2})",
            listOf(
                RemoveParams(
                    "ei|ved|sca_esv|sca_upv|sxsrf|oq|gs_lp|gs_lcrp|gs_ssp|sclient|uact|source|sourceid|ie|oe|aqs|rlz|" +
                        "iflsig|bih|biw|dpr|client|sa|usg|opi|fbs|lei|sei|ictx|cd|cad|rct|uds",
                ),
                // Result links go through /url?q=<target> (or url=<target>).
                ExtractRedirect(null, listOf(RegexTransform("/url\\?(?:[^#]*&)?(?:q|url)=([^&#]*)", "$1"), UrlDecode)),
            ),
        ),
        Rule("google_short_link", "goo\\.gl|g\\.co", listOf(KnownRedirect("https?://(?:goo\\.gl/(?!maps/).+|g\\.co/.+)"))),
        Rule("lazada_short_link", "[sc]\\.lazada\\.[a-z.]+", listOf(KnownRedirect("https?://[sc]\\.lazada\\.[a-z.]+/.+"))),
        Rule("mydealz_parameters", "(?:www\\.)?mydealz\\.de", listOf(RemoveParams("utm_[a-z_]+"))),
        // Deal links point at the shop through /visit/..., which only the site resolves.
        Rule("mydealz_redirects", "(?:www\\.)?mydealz\\.de", listOf(KnownRedirect("https?://(?:www\\.)?mydealz\\.de/visit/.+"))),
        Rule(
            "reddit_short_link",
            "redd\\.it|(?:www\\.)?reddit\\.com",
            listOf(KnownRedirect("https?://(?:redd\\.it/.+|(?:www\\.)?reddit\\.com/r/[^/]+/s/.+)")),
        ),
        Rule(
            "tiktok_short_link",
            "v[mt]\\.tiktok\\.com|(?:www\\.)?tiktok\\.com",
            listOf(KnownRedirect("https?://(?:v[mt]\\.tiktok\\.com/.+|(?:www\\.)?tiktok\\.com/t/.+)")),
        ),
        Rule("xiaohongshu_short_link", "xhslink\\.com", listOf(KnownRedirect("https?://xhslink\\.com/.+"))),
        Rule(
            "yahoo_search",
            "(?:[a-z]{2}\\.)?search\\.yahoo\\.com|r\\.search\\.yahoo\\.com",
            listOf(
                RemoveParams("p|b|pz", inverse = true),
                // Result links carry the target in the path: /_ylt=.../RU=<target>/RK=.../RS=...
                ExtractRedirect(null, listOf(RegexTransform("/RU=([^/]+)/", "$1"), UrlDecode)),
            ),
        ),
        Rule(
            "youtube_redirect",
            "(?:www\\.|m\\.)?youtube\\.com",
            listOf(ExtractRedirect(null, listOf(RegexTransform("/redirect\\?(?:[^#]*&)?q=([^&#]*)", "$1"), UrlDecode))),
        ),
        // watch?v=ID becomes youtu.be/ID; the other parameters (t, list) stay.
        Rule(
            "youtube_shorten",
            "(?:www\\.|m\\.)?youtube\\.com",
            listOf(ReplaceHost(YOUTUBE_WATCH, "youtu.be"), ReplacePath(YOUTUBE_WATCH, "/$1"), RemoveParams("v")),
        ),
    )
}
