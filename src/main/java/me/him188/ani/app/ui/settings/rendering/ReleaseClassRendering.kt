package me.him188.ani.app.ui.settings.rendering

import me.him188.ani.app.data.network.protocol.ReleaseClass

/**
 * The release class that the qualifier after the first `-` of a version names, such as
 * `4.1.0-beta02` for [ReleaseClass.BETA]. A version with no alpha, beta or rc qualifier is
 * [ReleaseClass.STABLE].
 */
fun guessReleaseClass(version: String): ReleaseClass {
    // Empty when there is no '-', which falls through to STABLE. For example, 4.1.0-RC1 gives rc1
    // and so RC.
    val qualifier = version.substringAfter('-', "").lowercase()
    return when {
        // Only the prefix counts, so alpha01 is ALPHA, while a qualifier such as dev is STABLE.
        qualifier.startsWith("alpha") -> ReleaseClass.ALPHA
        qualifier.startsWith("beta") -> ReleaseClass.BETA
        qualifier.startsWith("rc") -> ReleaseClass.RC
        else -> ReleaseClass.STABLE
    }
}
