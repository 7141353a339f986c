/*
 * Stores a learning app's name, package and launch class as an ObjectBox entity.
 */
package com.quatarex.integration.test.app.model

import io.objectbox.annotation.Entity

@Entity
data class LearningApp(
    val name: String,
    val packageName: String,
    val launchClass: String,

    var id: Long = 0
)
