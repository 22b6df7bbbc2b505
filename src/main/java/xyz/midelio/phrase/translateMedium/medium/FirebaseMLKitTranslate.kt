/*
 * Translates text and detects its language with the Google Cloud Translation client, which
 * authenticates from a credentials file stored as a raw Android resource. The client is built
 * once, on an IO coroutine, the first time the translate property is read. Both translate and
 * detect block their caller until that build finishes, then make the network call on the IO
 * dispatcher.
 */
package xyz.midelio.phrase.translateMedium.medium

import android.content.Context
import androidx.annotation.RawRes
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.translate.Translate
import com.google.cloud.translate.TranslateOptions
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import xyz.midelio.phrase.options.PhraseDetected
import xyz.midelio.phrase.translateMedium.TranslationMedium

class FirebaseMLKitTranslate(context: Context, @RawRes authCredentials: Int) : TranslationMedium() {

    /**
     * The lazy delegate opens the credentials stream only on first access, and later reads reuse
     * the same Deferred.
     */
    val translate: Deferred<Translate> by lazy {
        GlobalScope.async(Dispatchers.IO) {
            val myCredentials = GoogleCredentials.fromStream(
                context.resources.openRawResource(
                    authCredentials
                )
            )
            TranslateOptions.newBuilder().setCredentials(myCredentials).build().service
        }
    }


    override fun translate(text: String, targeting: String): String = runBlocking {
        withContext(Dispatchers.IO) {
            translate.await().translate(
                text,
                Translate.TranslateOption.targetLanguage(targeting)
            ).translatedText
        }
    }

    override fun name(): String {
        return "Google"
    }

    override fun detect(text: String): PhraseDetected = runBlocking {
        withContext(Dispatchers.IO) {
            val translate = translate.await()
            val code = translate.detect(text).language
            // If no supported language has a matching code, the raw code is used as the name.
            val name = translate.listSupportedLanguages().firstOrNull { it.code == code }?.name
                ?: code
            PhraseDetected(text, code, name, this@FirebaseMLKitTranslate)
        }
    }
}
