// Stand-in for the Google Cloud Translation server, which the client library loads as its TranslateRpcFactory:
// it tags a text with its target instead of translating it; Optimaize detects languages and the JDK names them.
package stubs

import com.google.api.services.translate.model.*
import com.google.cloud.translate.TranslateOptions
import com.google.cloud.translate.spi.TranslateRpcFactory
import com.google.cloud.translate.spi.v2.TranslateRpc
import com.google.cloud.translate.spi.v2.TranslateRpc.Option
import com.optimaize.langdetect.LanguageDetectorBuilder
import com.optimaize.langdetect.ngram.NgramExtractors
import com.optimaize.langdetect.profiles.LanguageProfileReader
import java.util.Locale

class LocalTranslateRpc : TranslateRpcFactory, TranslateRpc {
    private val detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
        .withProfiles(LanguageProfileReader().readAllBuiltIn()).build()

    override fun create(options: TranslateOptions) = this

    /**
     * optionMap is ignored, so names come in the JVM's default locale, unlike the service, which
     * names them in the requested target language.
     */
    override fun listSupportedLanguages(optionMap: Map<Option, *>) =
        Locale.getISOLanguages().map { LanguagesResource().setLanguage(it).setName(Locale(it).displayLanguage) }

    /**
     * Only the language is set here, with no confidence, unlike the service's detections.
     */
    override fun detect(texts: List<String>) =
        texts.map { listOf(DetectionsResourceItems().setLanguage(detector.detect(it).orNull()?.language ?: "und")) }

    override fun translate(texts: List<String>, optionMap: Map<Option, *>) =
        texts.map { TranslationsResource().setTranslatedText("[${optionMap[Option.TARGET_LANGUAGE]}] $it") }
}
