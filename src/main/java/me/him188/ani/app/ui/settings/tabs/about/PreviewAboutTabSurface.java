/*
 * Innermost composable of the about tab preview chain. It calls Surface inside a replaceable
 * group, colouring it with surfaceContainerLowest applied to the current MaterialTheme colour
 * scheme, and uses the about tab content lambda held by ComposableSingletons$AboutTabKt as its
 * content.
 */
package me.him188.ani.app.ui.settings.tabs.about;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Innermost preview content: a surface in the lowest container colour hosting the about tab. */
public final class PreviewAboutTabSurface implements Function2 {
    public final void invoke(Composer composer, int changed) {
        // Skipped only when the low two bits of changed equal 2, for example changed 2. With 0 or
        // 1 the surface is emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1719279239, changed, -1,
                        "me.him188.ani.app.ui.foundation.ProvideCompositionLocalsForPreview.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PreviewFoundation.kt:110)");
            }
            // Opens the group that the endReplaceGroup below closes. Both calls sit on the same
            // path, so the group stays balanced.
            composer.startReplaceGroup(-1230200750);
            // The final mask 123 differs from the 127 passed by PreviewAcknowledgementsTabSurface,
            // which supplies no colour, only in the bit worth 4. That is the bit for the third
            // argument, the colour given here.
            SurfaceKt.Surface(null, null,
                    SurfaceKt.surfaceContainerLowest(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)),
                            0L, 0.0F, 0.0F, null,
                    ComposableSingletons$AboutTabKt.INSTANCE.getLambda$1446559421$ui_settings(), composer, 12582912,
                    123);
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
