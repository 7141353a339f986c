package com.quatarex.integration.test.app.ui.screens.licenses

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Held once in this object, so every use of the title text shares one lambda instance.
 */
object ComposableSingletonsLicensesScreenKt {
    internal var `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(
            775382767,
            false
        ) {
            Text(
                "Open Source Licenses",
            )
        }
}
