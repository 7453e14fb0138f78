/*
 * Translates the given text with LanguageTool and posts the result to the view model's translation
 * value.
 */
package app.ocr.model

import app.tool.LanguageTool

class OcrResultSaver(
    private val model: OcrViewModel,
    private val text: String
) {

    suspend fun save() {

        val translated = LanguageTool.translate(
            text
        )

        model.translation.postValue(
            translated
        )
    }
}
