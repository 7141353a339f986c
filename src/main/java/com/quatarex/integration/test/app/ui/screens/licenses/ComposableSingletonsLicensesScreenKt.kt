/*
 * Holds one cached composable lambda that renders the fixed heading text "Open Source Licenses",
 * so the same instance can be reused instead of rebuilding it on each composition.
 */
package com.quatarex.integration.test.app.ui.screens.licenses

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsLicensesScreenKt {
    internal val lambda_1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            775382767,
            false
        ) @Composable {
            Text(
                "Open Source Licenses",
            )
        }
}
