/*
 * Shows the outcome of a unit run inside the shared scaffold. An Error goes to
 * LearningAppErrorDisplay along with the route to the edit screen. A Success is printed as text
 * with a tappable copy link below it. A null result leaves the column empty. The screen holds no
 * state of its own.
 */
package com.quatarex.integration.test.app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quatarex.integration.test.app.ui.shared.EiduScaffold
import com.quatarex.integration.test.app.ui.shared.LearningAppErrorDisplay
import com.quatarex.integration.test.app.ui.viewmodel.Result

/**
 * What the learning app returned, with a way to copy it; an error offers the app's edit screen.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LearningAppResultScreen(
    result: Result?,
    copyToClipboard: (text: String) -> Unit,
    navigateToEditScreen: () -> Unit,
    goBack: () -> Unit,
) {
    EiduScaffold(
        title = `ComposableSingletons$LearningAppResultScreenKt`.lambda_1 as @Composable () -> Unit,
        goBack = goBack,
    ) { padding ->
        Column(Modifier.padding(padding).padding(10.dp)) {
            // A NetworkError is a subclass of Error, so it also lands in the first branch.
            when (result) {
                is Result.Error -> LearningAppErrorDisplay(error = result, navigateToEditScreen = navigateToEditScreen)
                is Result.Success -> {
                    // Success.toString gives a result code line followed by one "key: value" line
                    // per extra, so the copied text is exactly what is shown.
                    val text = result.toString()
                    Text(text)
                    Text(
                        "Copy to clipboard",
                        Modifier.clickable { copyToClipboard(text) }.padding(vertical = 10.dp),
                        color = MaterialTheme.colors.primary,
                    )
                }
                null -> {}
            }
        }
    }
}
