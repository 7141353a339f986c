package com.quatarex.integration.test.app.ui.shared

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * ComposableSingletons for EiduScaffold - holds the @Composable lambdas as shared instances.
 */
object ComposableSingletonsEiduScaffoldKt {
    /**
     * lambda-1: Title text showing the app name.
     */
    @kotlin.jvm.JvmField
    val lambda_1: @Composable () -> Unit =
        @Composable {
            // Kept as a single shared instance, so every use gets the same lambda; the title is a
            // fixed literal and takes no parameters.
            Text(text = "EIDU Integration Test App")
        }

    /**
     * lambda-2: Empty content.
     */
    @kotlin.jvm.JvmField
    val lambda_2: @Composable () -> Unit =
        @Composable {
            // Intentionally empty
        }

    /**
     * lambda-3: Navigation icon (back arrow icon).
     */
    @kotlin.jvm.JvmField
    val lambda_3: @Composable () -> Unit =
        @Composable {
            // The icon-only back button relies on this description for accessibility services to
            // announce it.
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "Go Back",
            )
        }
}
