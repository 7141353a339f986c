package com.quatarex.integration.test.app.ui.viewmodel

/**
 * The outcome of running a learning unit in its learning app.
 */
sealed class Result {
    /**
     * What the learning app returned: its result code and the extras of its result intent.
     */
    data class Success(val resultCode: Int, val extras: Map<String, String?>) : Result() {
        override fun toString() = (listOf("Result code: $resultCode") + extras.map { (key, value) -> "$key: $value" }).joinToString("\n")
    }

    open class Error(val reason: String) : Result() {
        class NetworkError(reason: String, val timeStamp: String) : Error(reason)
    }
}
