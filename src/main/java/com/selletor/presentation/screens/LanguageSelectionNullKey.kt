/*
 * Key function that ignores its argument and always returns null.
 */
package com.selletor.presentation.screens

object LanguageSelectionNullKey : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
