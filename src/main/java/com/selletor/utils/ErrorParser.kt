package com.selletor.utils

object ErrorParser {
    /** The text shown for a failed deposit: the server's message, or a plain one for the rest. */
    fun parseDepositError(message: String?): String = when {
        message.isNullOrBlank() -> "Deposit failed. Please try again."
        message.startsWith("Failed to connect") || message.contains("timeout") ->
            "Unable to reach the server. Please check your connection."
        else -> message
    }
}
