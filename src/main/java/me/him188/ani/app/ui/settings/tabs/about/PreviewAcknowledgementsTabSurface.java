/*
 * Innermost composable of the acknowledgements preview chain. Inside a replaceable group it calls
 * Surface without a colour and uses the lambda held by ComposableSingletons$AcknowledgementsTabKt
 * as its content.
 */
package me.him188.ani.app.ui.settings.tabs.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Innermost preview content: a default surface hosting the acknowledgements tab. */
public final class PreviewAcknowledgementsTabSurface implements Function2 {
    public final void invoke(Composer composer, int changed) {
        // Skipped only when the low two bits of changed equal 2, for example changed 2. With 0 or
        // 1 the surface is emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1719279239, changed, -1,
                        "me.him188.ani.app.ui.foundation.ProvideCompositionLocalsForPreview.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PreviewFoundation.kt:110)");
            }
            // Opened here and closed by endReplaceGroup on the same path, so the group stays
            // balanced.
            composer.startReplaceGroup(-415434990);
            // The final mask 127 sets all seven low bits, in line with the seven leading arguments
            // here being placeholders. PreviewAboutTabSurface clears the bit worth 4 to pass its
            // colour.
            SurfaceKt.Surface(null, null, 0L, 0L, 0.0F, 0.0F, null,
                    ComposableSingletons$AcknowledgementsTabKt.INSTANCE.getLambda$_1224527041$ui_settings(), composer,
                    12582912, 127);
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
