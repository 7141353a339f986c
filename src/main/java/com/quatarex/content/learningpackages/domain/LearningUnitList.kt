package com.quatarex.content.learningpackages.domain

import kotlinx.serialization.Serializable

/**
 * Data class for storing a list of [LearningUnit]s.
 *
 * @see LearningUnit
 */
@Serializable
data class LearningUnitList(val units: List<LearningUnit>)
