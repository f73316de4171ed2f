/*
 * Lists the supported app languages, each with its language code and its name in its own script.
 */
package com.selletor.presentation.screens

enum class Language(val code: String, val nativeName: String) {
    ENGLISH("en", "English"),
    HINDI("hi", "हिन्दी"),
    MARATHI("mr", "मराठी"),
    GUJARATI("gu", "ગુજરાતી"),
    BENGALI("bn", "বাংলা"),
    TAMIL("ta", "தமிழ்"),
    TELUGU("te", "తెలుగు")
}
