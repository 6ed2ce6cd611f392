package app.theme

import org.junit.Assert.assertEquals
import org.junit.Test

/** Event colours: each calendar colour takes its palette's colour of the same hue; no colour takes the palette's own. */
class ColorPaletteTest {
    @Test
    fun eachSchemePicksItsHueAndNoSchemeFallsBackToThePalettes() {
        val dark = ColorPalette.Dark
        assertEquals(0xFFc29593.toInt(), dark.getColor(ColorScheme.Tomato))
        assertEquals(0xFFc29593.toInt(), dark.getColor(ColorScheme.Flamingo))
        assertEquals(0xFF88b3b3.toInt(), dark.getColor(ColorScheme.Peacock))
        assertEquals(0xFF88b3b3.toInt(), dark.getColor(ColorScheme.Blueberry))
        assertEquals(0xFFA892BF.toInt(), dark.getColor(ColorScheme.Grape))
        assertEquals(0xFF9BA1A1.toInt(), dark.getColor(ColorScheme.Graphite))
        // Dark's own scheme is Peacock; palettes given nine colours fall back to Lavender.
        assertEquals(0xFF88b3b3.toInt(), dark.getColor(null))
        assertEquals(ColorPalette.GcDark.getColor(ColorScheme.Lavender), ColorPalette.GcDark.getColor(null))
    }
}
