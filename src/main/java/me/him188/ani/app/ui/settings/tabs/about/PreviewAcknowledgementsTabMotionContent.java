/*
 * Composable body that wraps the acknowledgements tab surface in
 * ProvideAniMotionCompositionLocals. PreviewAcknowledgementsTabTheme builds it inside AniTheme,
 * and it builds PreviewAcknowledgementsTabSurface, so the layers nest as theme, then motion
 * locals, then surface.
 */
package me.him188.ani.app.ui.settings.tabs.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.him188.ani.app.ui.foundation.animation.AniMotionSchemeKt;

/** Wraps the preview surface in the app's motion composition locals. */
public final class PreviewAcknowledgementsTabMotionContent implements Function2 {
    public final void invoke(Composer composer, int changed) {
        // Composes unless the low two bits of changed equal 2. For example, changed 2 goes to
        // skipToGroupEnd, while 0 or 1 composes.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1761415087, changed, -1,
                        "me.him188.ani.app.ui.foundation.ProvideCompositionLocalsForPreview.<anonymous>.<anonymous>.<anonymous> (PreviewFoundation.kt:109)");
            }
            // Key -1719279239 matches the number PreviewAcknowledgementsTabSurface passes to
            // traceEventStart, and a fresh instance of it is the lambda body.
            AniMotionSchemeKt.ProvideAniMotionCompositionLocals(
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1719279239, true,
                            new PreviewAcknowledgementsTabSurface(), composer, 54),
                    composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Entry point for generic Function2 callers: it unboxes both arguments, delegates to the typed
     * overload and returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
