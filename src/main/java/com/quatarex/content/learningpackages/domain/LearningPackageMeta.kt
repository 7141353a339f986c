/*
 * Serializable record that pairs an app version with a launch unit activity string.
 */
package com.quatarex.content.learningpackages.domain

import kotlinx.serialization.Serializable

@Serializable
data class LearningPackageMeta(
    val app: LearningAppVersion,
    val launchUnitActivity: String,
)
