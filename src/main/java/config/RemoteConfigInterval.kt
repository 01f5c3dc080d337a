package config

/** Minimum interval, in seconds, between two Remote Config fetches. */
object RemoteConfigInterval {
    @JvmField
    val index: Long = 3600L
}
