package app.state

/** Argument names of a deep link: path keys, query parameters' keys by name, and fragment keys. */
class KeyRegistry(
    val pathKeys: List<String>,
    val itemMap: Lazy<Map<String, StateItem>>,
    val extraKeys: Lazy<List<String>>
)

/** One query parameter of a deep link and the argument names it carries. */
class StateItem(val keys: List<String>)
