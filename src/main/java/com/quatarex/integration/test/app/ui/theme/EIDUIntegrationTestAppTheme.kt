/*
 * Wraps content in a Material light colour scheme whose primary, primary variant, secondary,
 * background and matching on-colours come from colour resources. Any colour not listed keeps the
 * lightColors default.
 */
package com.quatarex.integration.test.app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.quatarex.integration.test.app.R

@Composable
fun EIDUIntegrationTestAppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(
            primary = colorResource(R.color.primary),
            primaryVariant = colorResource(R.color.primary_dark),
            secondary = colorResource(R.color.accent),
            background = colorResource(R.color.background),
            onPrimary = colorResource(R.color.on_primary),
            onBackground = colorResource(R.color.on_background),
        ),
        content = content,
    )
}
