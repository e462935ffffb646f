// Stand-in for Google's generative AI client (com.google.ai.client:generativeai, not served here):
// no model is called; the answer is computed from the prompt, in the JSON shape the prompt asks for.
package com.google.ai.client.generativeai

import com.google.ai.client.generativeai.type.Content
import com.google.ai.client.generativeai.type.GenerateContentResponse
import com.google.ai.client.generativeai.type.TextPart
import com.google.ai.client.generativeai.type.content
import org.json.JSONArray
import org.json.JSONObject

class GenerativeModel @JvmOverloads constructor(val modelName: String, val apiKey: String = "") {

    suspend fun generateContent(prompt: String): GenerateContentResponse =
        generateContent(content { text(prompt) })

    suspend fun generateContent(vararg prompt: Content): GenerateContentResponse {
        val text = prompt.flatMap { it.parts }.filterIsInstance<TextPart>().joinToString("\n") { it.text }
        return GenerateContentResponse(answer(text))
    }

    companion object {
        private val LIST_KEYS = listOf("facts", "jokes", "quotes", "tweets", "usernames", "domains")
        private val PLATFORMS = listOf(
            "common", "instagram", "snapchat", "pinterest", "linkedin", "facebook",
            "twitter", "tiktok", "whatsapp", "reddit", "discord", "telegram"
        )

        /** The user's part of an instruction: the text after its last "additional prompt :". */
        fun topicOf(instruction: String): String {
            val marker = "additional prompt :"
            val at = instruction.lastIndexOf(marker)
            val topic = if (at >= 0) instruction.substring(at + marker.length) else instruction
            return topic.trim().trimEnd('}').trim().ifEmpty { "anything" }
        }

        /** Answers in the JSON structure the instruction gives as its example. */
        fun answer(instruction: String): String {
            val topic = topicOf(instruction)
            val word = topic.split(Regex("[^A-Za-z0-9]+")).filter { it.isNotEmpty() }
                .joinToString("").lowercase().ifEmpty { "crafty" }
            val json = JSONObject()
            val listKey = LIST_KEYS.firstOrNull { instruction.contains("{'$it':") }
            when {
                listKey != null -> {
                    val items = JSONArray()
                    for (i in 1..10) {
                        items.put(
                            when (listKey) {
                                "facts" -> "Fact $i about $topic"
                                "jokes" -> "Joke $i about $topic"
                                "quotes" -> "Quote $i about $topic"
                                "tweets" -> "Tweet $i about $topic #$word"
                                "usernames" -> "@$word$i"
                                else -> "$word$i" + listOf(".com", ".in", ".org")[i % 3]
                            }
                        )
                    }
                    json.put(listKey, items)
                }
                instruction.contains("hashtags") && !instruction.contains("'instagram':") ->
                    json.put("common", JSONObject().put("caption",
                        (1..10).joinToString(" ") { "#$word$it" }))
                else -> for (platform in PLATFORMS) {
                    json.put(platform, JSONObject().put("caption",
                        "$platform caption about $topic #$word #crafty #post #daily #share"))
                }
            }
            return json.toString()
        }
    }
}
