/*
 * Turns a list index into its item's key via key(items[index]).
 */
package com.selletor.presentation.screens

class LanguageSelectionItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
