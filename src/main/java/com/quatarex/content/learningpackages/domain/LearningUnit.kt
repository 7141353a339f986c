package com.quatarex.content.learningpackages.domain

import kotlinx.serialization.Serializable

/**
 * One learning unit of a learning package, known by its id.
 */
@Serializable
data class LearningUnit(val id: String)
