/*
 * Outermost composable of the acknowledgements preview chain. It holds a DarkMode and, inside a
 * replaceable group, calls AniTheme with it and a remembered lambda whose body is a new
 * PreviewAcknowledgementsTabMotionContent. Inside that, the chain continues through the motion
 * locals to PreviewAcknowledgementsTabSurface. Nothing is composed when the composer reports the
 * call can be skipped.
 */
package me.him188.ani.app.ui.settings.tabs.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.him188.ani.app.data.models.preference.DarkMode;
import me.him188.ani.app.ui.foundation.theme.AppThemeKt;

/** Applies the app theme with the given dark mode around the preview content. */
public final class PreviewAcknowledgementsTabTheme implements Function2 {
    /**
     * Set once by the constructor and handed unchanged to AniTheme on every composition. It is the
     * only value that varies between instances.
     */
    final DarkMode darkMode;

    public PreviewAcknowledgementsTabTheme(DarkMode darkMode) {
        this.darkMode = darkMode;
    }

    public final void invoke(Composer composer, int changed) {
        // Composes unless the low two bits of changed equal 2. For example, changed 2 skips, while
        // 0 or 1 runs the theme.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(495678458, changed, -1,
                        "me.him188.ani.app.ui.foundation.ProvidePlatformCompositionLocalsForPreview.<anonymous> (PreviewFoundation.desktop.kt:45)");
            }
            composer.startReplaceGroup(-17882720);
            // Key 1761415087 matches the number PreviewAcknowledgementsTabMotionContent passes to
            // traceEventStart, tying the remembered lambda to that body.
            AppThemeKt.AniTheme(darkMode,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1761415087, true,
                            new PreviewAcknowledgementsTabMotionContent(), composer, 54),
                    composer, 48, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
