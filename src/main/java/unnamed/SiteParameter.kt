package unnamed

/** One row of site_parameter: the decision remembered for one parameter on one site. */
data class SiteParameter(
    val site: String,
    val parameter: String,
    val decision: ParameterDecision,
)
