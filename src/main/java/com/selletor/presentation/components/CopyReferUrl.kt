/*
 * Click handler that copies the refer URL to the system clipboard as plain text, then calls
 * setReferCopied with the shared copied state and true.
 */
package com.selletor.presentation.components

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.compose.runtime.MutableState

internal class CopyReferUrl(
    private val context: Context,
    private val referUrl: String,
    private val copied: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE)
            as ClipboardManager
        // "Refer URL" is only the clip's label; referUrl is the text that gets pasted.
        val clip = ClipData.newPlainText("Refer URL", referUrl)
        cm.setPrimaryClip(clip)
        setReferCopied(copied, true)
    }
}
