/*
 * Shows a failed learning-app result as an error icon beside the error's reason text, then a
 * divider and a full-width button. The button hands control back to the caller through
 * navigateToEditScreen. A preview renders the display inside EiduScaffold with a sample
 * NetworkError whose timestamp is the current time.
 */
package com.quatarex.integration.test.app.ui.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Error
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quatarex.integration.test.app.R
import com.quatarex.integration.test.app.ui.viewmodel.Result
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * ListItem belongs to the experimental Material API, so the opt-in is required.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LearningAppErrorDisplay(error: Result.Error, navigateToEditScreen: () -> Unit) {
    Column {
        // Only error.reason is displayed; other data carried by the error, such as a timestamp,
        // does not appear here.
        ListItem(
            icon = { Icon(Icons.Filled.Error, contentDescription = null) },
            text = { Text(error.reason) }
        )
        Divider()
        // The button does no navigation itself; it only calls navigateToEditScreen, so the caller
        // decides where the edit screen is.
        Button(
            onClick = navigateToEditScreen,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp, vertical = 10.dp)
        ) {
            Icon(Icons.Filled.Edit, contentDescription = null)
            Text(text = stringResource(id = R.string.edit_learning_app))
        }
    }
}

@ExperimentalMaterialApi
@Preview
@Composable
private fun ErrorPreview() {
    // EiduScaffold is used with its defaults, so the preview shows the app-name title with no back
    // arrow and no bottom bar.
    EiduScaffold {
        Column {
            // The sample timestamp is formatted from the current time each time the preview is
            // rendered, so it changes between renders.
            LearningAppErrorDisplay(
                error = Result.Error.NetworkError(
                    reason = "Test error",
                    timeStamp = SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.GERMAN).format(
                        Calendar.getInstance().time
                    )
                ),
                navigateToEditScreen = { }
            )
        }
    }
}
