/*
 * Tests FirebaseMLKitTranslate with a context whose raw resources always hold one credential JSON,
 * checking tagged translation and detection with its fallback to the code.
 */
package xyz.midelio.phrase.translateMedium.medium

import android.content.ContextWrapper
import android.content.res.Resources
import org.junit.Assert.assertEquals
import org.junit.Test
import xyz.midelio.phrase.options.PhraseDetected

class FirebaseMLKitTranslateTest {
    // An app's context, with the credentials that it keeps in res/raw.
    private val google = FirebaseMLKitTranslate(object : ContextWrapper(null) {
        override fun getResources() = object : Resources(null as ClassLoader?) {
            // The id is ignored, so any raw resource the translator opens reads this same JSON.
            override fun openRawResource(id: Int) =
                """{"type":"authorized_user","client_id":"a","client_secret":"b","refresh_token":"c"}""".byteInputStream()
        }
    }, 1)

    @Test
    fun translatesIntoTheTarget() {
        assertEquals("[fr] hello", google.translate("hello", "fr"))
    }

    @Test
    fun detectsTheLanguageOrNamesItByItsCode() {
        val french = "Bonjour à tous, comment allez-vous ?"
        // Data-class equality compares medium too, so the expected value carries the same google
        // instance.
        assertEquals(PhraseDetected(french, "fr", "French", google), google.detect(french))
        // Digits give no detectable language, so "und" is expected as both code and name.
        assertEquals(PhraseDetected("42", "und", "und", google), google.detect("42"))
    }
}
