// Stand-in for Google's generative AI client (not served here): the request content types.
package com.google.ai.client.generativeai.type

import android.graphics.Bitmap

interface Part

class TextPart(val text: String) : Part

class ImagePart(val image: Bitmap) : Part

class Content(val role: String? = "user", val parts: List<Part>) {
    class Builder {
        var role: String? = "user"
        val parts: MutableList<Part> = arrayListOf()

        fun text(text: String): Builder = apply { parts.add(TextPart(text)) }

        fun image(image: Bitmap): Builder = apply { parts.add(ImagePart(image)) }

        fun part(part: Part): Builder = apply { parts.add(part) }

        fun build(): Content = Content(role, parts)
    }
}

fun content(role: String? = "user", init: Content.Builder.() -> Unit): Content {
    val builder = Content.Builder()
    builder.role = role
    builder.init()
    return builder.build()
}

class GenerateContentResponse(val text: String?)

open class GoogleGenerativeAIException(message: String, cause: Throwable? = null) :
    RuntimeException(message, cause)
