/*
 * Pairs a source language code with target language codes and translation mediums, both empty by
 * default.
 */
package xyz.midelio.phrase.options

import xyz.midelio.phrase.translateMedium.TranslationMedium

data class SourceTranslationOption(
    val sourceLanguageCode: String, // 'en'
    val targetLanguageCode: List<String> = listOf(), // [ 'fr', 'ar' ]
    val translate: List<TranslationMedium> = listOf()
)
