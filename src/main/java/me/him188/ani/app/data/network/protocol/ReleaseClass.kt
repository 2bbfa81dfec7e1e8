package me.him188.ani.app.data.network.protocol

/**
 * How far a release is from stable, from the least to the most stable.
 */
enum class ReleaseClass {
    /**
     * AboutTab's when covers every value, so a new value here needs a label there before it
     * compiles.
     */
    ALPHA,
    BETA,
    RC,
    STABLE,
}
