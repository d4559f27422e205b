/*
 * Models a short-link lookup as a resolved Url or a failure wrapped in RedirectError.
 */
package unnamed

/** What asking a short link's server gave: the link it points to, or why there is none. */
sealed interface RedirectResult

data class ResolvedRedirect(val url: Url) : RedirectResult

data class FailedRedirect(val error: RedirectError) : RedirectResult

data class RedirectError(val reason: RedirectFailure)

/**
 * Sealed, so a when over a reason must cover NoRedirect, InvalidLocation and HttpError.
 */
sealed interface RedirectFailure

/** The answer was not a redirect, or a 3xx without Location. */
data object NoRedirect : RedirectFailure

/** The Location could not be made into a link. */
data object InvalidLocation : RedirectFailure

data class HttpError(val code: Int) : RedirectFailure
