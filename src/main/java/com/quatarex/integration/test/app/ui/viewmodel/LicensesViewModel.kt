/*
 * Loads the dependency and licence records that the licences screens show. It decodes an asset
 * file with kotlinx.serialization into Dependency and License while the view model is being built.
 * A missing file, or JSON that does not match these classes, makes construction throw.
 */
package com.quatarex.integration.test.app.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class License(val name: String, val url: String, val text: String)

@Serializable
data class Dependency(
    val name: String,
    val version: String,
    val description: String,
    val url: String,
    val licenses: List<License>,
)

@HiltViewModel
class LicensesViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
) : ViewModel() {
    /** The app's direct dependencies, read once from assets/licenses.json. */
    val dependencies: List<Dependency> =
        applicationContext.assets.open("licenses.json").bufferedReader().use {
            Json.decodeFromString(it.readText())
        }
}
