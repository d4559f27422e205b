/*
 * Since entries are stored by name, renaming one changes what is written and read back.
 */
package unnamed

/** What the user chose for a parameter of a site; stored by name in site_parameter.decision. */
enum class ParameterDecision {
    REMOVE,
    KEEP,
}
