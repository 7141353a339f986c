/*
 * Lists the app's dependencies from LicensesViewModel in a lazy column under the shared scaffold,
 * one text row of name and version per entry. Tapping a row passes its position in the
 * dependencies list to openLicense. The receiver must therefore index the same list, in the same
 * order, to find that entry's licences.
 */
package com.quatarex.integration.test.app.ui.screens.licenses

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quatarex.integration.test.app.ui.shared.EiduScaffold
import com.quatarex.integration.test.app.ui.viewmodel.LicensesViewModel

@Suppress("UNCHECKED_CAST")
@Composable
fun LicensesScreen(
    licensesViewModel: LicensesViewModel,
    goBack: () -> Unit,
    openLicense: (index: Int) -> Unit,
) {
    // This is a plain list read from the view model, not observed state. It does not change after
    // the view model is built.
    val dependencies = licensesViewModel.dependencies

    EiduScaffold(
        title = ComposableSingletonsLicensesScreenKt.lambda_1 as @Composable () -> Unit,
        goBack = goBack,
    ) {
        // One row per dependency; a tap opens its licences by list index.
        LazyColumn(contentPadding = it) {
            items(dependencies.size) { index ->
                val dependency = dependencies[index]
                Text(
                    text = dependency.name + " " + dependency.version,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { openLicense(index) }
                        .padding(10.dp),
                )
            }
        }
    }
}
