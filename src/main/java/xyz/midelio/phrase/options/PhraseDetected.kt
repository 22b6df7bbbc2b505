/*
 * Result of detecting a phrase's language, tied to the medium that detected it.
 */
package xyz.midelio.phrase.options

import xyz.midelio.phrase.translateMedium.TranslationMedium

data class PhraseDetected(
    val text: String,
    val languageCode: String, // 'fr'
    val languageName: String, // 'French'
    val medium: TranslationMedium
)
