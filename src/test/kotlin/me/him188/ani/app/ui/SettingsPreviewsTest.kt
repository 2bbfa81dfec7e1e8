/*
 * Renders the About and Acknowledgements previews off-screen in the light and dark themes. For
 * each render it checks that the top-left pixel has the theme's expected background colour and
 * that enough other pixels differ from it. It also loads every shared drawable by reflection and
 * checks the release class guessed from sample version strings. render supplies the pixel arrays
 * to assertPreview, which both preview tests call.
 */
package me.him188.ani.app.ui

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.use
import me.him188.ani.app.data.models.preference.DarkMode
import me.him188.ani.app.data.network.protocol.ReleaseClass
import me.him188.ani.app.ui.foundation.Res
import me.him188.ani.app.ui.settings.rendering.guessReleaseClass
import me.him188.ani.app.ui.settings.tabs.about.PreviewAboutTab
import me.him188.ani.app.ui.settings.tabs.about.PreviewAcknowledgementsTab
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.skia.Bitmap
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class SettingsPreviewsTest {
    /** The pixels of [content] drawn at 400×300. */
    private fun render(content: @Composable () -> Unit): IntArray = ImageComposeScene(400, 300, content = content).use { scene ->
        val bitmap = Bitmap.makeFromImage(scene.render())
        // Pixel i maps to x = i % 400 and y = i / 400, so the array is row-major and index 0 is
        // the top-left corner; for example, index 401 is (1, 1).
        IntArray(400 * 300) { bitmap.getColor(it % 400, it / 400) }
    }

    /**
     * Pixel 0 stands for the background, so a preview must leave its top-left corner empty. More
     * than 500 of the 120,000 pixels differing from that corner counts as drawn content.
     */
    private fun assertPreview(expectedBackground: (dark: Boolean) -> Color, preview: @Composable (DarkMode) -> Unit) {
        val light = render { preview(DarkMode.LIGHT) }
        val dark = render { preview(DarkMode.DARK) }
        assertEquals(expectedBackground(false).toArgb(), light[0])
        assertEquals(expectedBackground(true).toArgb(), dark[0])
        assertTrue(light.count { it != light[0] } > 500, "the tab draws its text and images")
        assertTrue(dark.count { it != dark[0] } > 500, "the tab draws its text and images")
    }

    @Test
    fun `the About preview draws on the lowest surface colour of the theme, light and dark`() =
        assertPreview({ if (it) darkColorScheme().surfaceContainerLowest else lightColorScheme().surfaceContainerLowest }) { PreviewAboutTab(it) }

    @Test
    fun `the Acknowledgements preview draws on the surface colour of the theme, light and dark`() =
        assertPreview({ if (it) darkColorScheme().surface else lightColorScheme().surface }) { PreviewAcknowledgementsTab(it) }

    @Test
    fun `every shared image loads`() {
        // Keeps each method of the generated accessor class that takes the drawable holder and
        // returns a DrawableResource. invoke is given no instance, which works only because these
        // methods are static.
        val images = Class.forName("me.him188.ani.app.ui.foundation.Drawable0_commonMainKt").methods
            .filter { it.parameterTypes.singleOrNull() == Res.drawable::class.java && it.returnType == DrawableResource::class.java }
            .associate { it.name to it.invoke(null, Res.drawable) as DrawableResource }
        // Pins the number of shared images, so adding or removing one fails here until this count
        // is changed.
        assertEquals(100, images.size)
        val sizes = mutableMapOf<String, Size>()
        // painterResource only works inside a composition, so the painters are made in a 10×10
        // scene and one render() runs it to fill sizes.
        ImageComposeScene(10, 10) { images.forEach { (name, image) -> sizes[name] = painterResource(image).intrinsicSize } }.use { it.render() }
        // Each image needs a positive intrinsic width and height. A zero side drops its name from
        // the right-hand set, and the two key sets then differ.
        assertEquals(images.keys, sizes.filterValues { it.width > 0 && it.height > 0 }.keys)
    }

    @Test
    fun `the release class is guessed from the version's qualifier`() {
        // Pairs up in order: the qualifier's case is ignored ("BETA02" gives BETA), and both no
        // qualifier and the unknown "source" give STABLE.
        assertEquals(
            listOf(ReleaseClass.ALPHA, ReleaseClass.BETA, ReleaseClass.RC, ReleaseClass.STABLE, ReleaseClass.STABLE),
            listOf("4.1.0-alpha01", "4.1.0-BETA02", "4.1.0-rc1", "4.1.0", "4.1.0-source").map { guessReleaseClass(it) },
        )
    }
}
