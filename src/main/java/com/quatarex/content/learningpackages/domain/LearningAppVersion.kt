/*
 * Holds an app id and version, which are written to and read back from an "appId:version" string.
 */
package com.quatarex.content.learningpackages.domain

import kotlinx.serialization.Serializable

@Serializable
data class LearningAppVersion(
    val appId: String,
    val version: String,
) {
    override fun toString(): String {
        return "$appId:$version"
    }

    companion object {
        fun fromString(string: String): LearningAppVersion {
            // The string splits at the first colon only, so "a:1:2" gives version "1:2".
            val parts = string.split(":", limit = 2)
            return LearningAppVersion(parts[0], parts[1])
        }
    }
}
