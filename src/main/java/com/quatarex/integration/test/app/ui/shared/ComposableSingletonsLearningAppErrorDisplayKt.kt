package com.quatarex.integration.test.app.ui.shared

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Error
import androidx.compose.runtime.Composable
import com.quatarex.integration.test.app.ui.viewmodel.Result

/**
 * Composable singletons for LearningAppErrorDisplay - holds the @Composable lambdas as shared instances.
 */
object ComposableSingletonsLearningAppErrorDisplayKt {
    /**
     * lambda-1: Error icon content.
     */
    @kotlin.jvm.JvmField
    val lambda_1: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = Icons.Filled.Error,
                contentDescription = "Error",
            )
        }

    /**
     * lambda-2: Button content with an edit icon and the "Edit App" label.
     */
    @kotlin.jvm.JvmField
    val lambda_2: @Composable RowScope.() -> Unit =
        @Composable {
            // RowScope content is laid out along the row in emission order, so the icon comes
            // before the label.
            Icon(
                imageVector = Icons.Filled.Edit,
                contentDescription = "Go To Edit Screen",
            )
            Text("Edit App")
        }

    /**
     * lambda-3: Content showing LearningAppErrorDisplay with a sample error result.
     */
    @kotlin.jvm.JvmField
    val lambda_3: @Composable (PaddingValues) -> Unit =
        @Composable {
            // The PaddingValues argument is ignored here, and the edit callback is a no-op, so
            // tapping Edit App does nothing in this sample.
            LearningAppErrorDisplay(
                error = Result.Error("Unable to do stuff."),
                navigateToEditScreen = {},
            )
        }
}
