/*
 * Turns a list index into its item's content type via contentType(items[index]).
 */
package com.selletor.presentation.screens

class LanguageSelectionItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
