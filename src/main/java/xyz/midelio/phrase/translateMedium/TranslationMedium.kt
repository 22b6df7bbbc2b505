/*
 * Backend contract: translate text into a target language code, name itself, detect a text's
 * language.
 */
package xyz.midelio.phrase.translateMedium

import xyz.midelio.phrase.options.PhraseDetected

abstract class TranslationMedium {
    abstract fun translate(text: String, targeting: String): String
    abstract fun name(): String
    abstract fun detect(text: String): PhraseDetected
}
