package me.him188.ani.app.data.models.preference

/**
 * Whether the app is shown light or dark; [AUTOMATIC] follows the system.
 */
enum class DarkMode {
    /**
     * AniTheme asks the system each time it composes, so the theme tracks the system setting.
     */
    AUTOMATIC,
    LIGHT,
    DARK,
}
