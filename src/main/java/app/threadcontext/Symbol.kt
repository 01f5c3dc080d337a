package app.threadcontext

/** A named marker object, compared by identity. */
class Symbol(@JvmField val symbol: String) {
    /**
     * Prints as <name> so a marker stands out from a plain string value in logs.
     */
    override fun toString(): String = "<$symbol>"
}
