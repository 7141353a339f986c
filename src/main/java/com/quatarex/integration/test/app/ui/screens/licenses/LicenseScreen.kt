/*
 * Shows the detail page for one dependency picked by a navigation argument: its name and version
 * as the scaffold title, then its description, project link and every license it lists with name,
 * link and full text. The entry is looked up in the view model's dependency list using the "index"
 * argument of the back-stack entry. Link taps are not handled here: each one is parsed into a Uri
 * and handed to the caller's openUri callback.
 */
package com.quatarex.integration.test.app.ui.screens.licenses

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import com.quatarex.integration.test.app.ui.shared.EiduScaffold
import com.quatarex.integration.test.app.ui.viewmodel.LicensesViewModel

@Composable
fun LicenseScreen(
    backStackEntry: NavBackStackEntry,
    goBack: () -> Unit,
    licensesViewModel: LicensesViewModel,
    openUri: (uri: Uri) -> Unit,
) {
    val dependencies = licensesViewModel.dependencies

    // The route must supply an "index" argument: Bundle.getInt gives 0 when the key is absent, and
    // null arguments make the !! on the next line throw.
    val licenseArrayIndex = backStackEntry.arguments?.getInt("index")
    val license = dependencies[licenseArrayIndex!!]

    EiduScaffold(
        title = {
            Text(text = license.name + " " + license.version,)
        },
        goBack = goBack,
    ) {

        // Scrolling keeps long license texts reachable on small screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            Text(text = license.description, modifier = Modifier.padding(bottom = 10.dp))

            Text(text = license.url, modifier =
            Modifier
                .padding(bottom = 10.dp)
                .clickable {
                    openUri(Uri.parse(license.url))
                }, fontSize = 11.sp)

            license.licenses.forEach {
                // Each license starts after a 36 dp gap, which separates it from the previous
                // license's text.
                Spacer(Modifier.height(36.dp))

                Text(text = it.name, fontWeight = FontWeight.Bold)
                Text(text = it.url, modifier =
                Modifier
                    .padding(bottom = 10.dp)
                    .clickable {
                        openUri(Uri.parse(it.url))
                    }, fontSize = 11.sp)
                Text(text = it.text, fontSize = 11.sp)
            }
        }
    }
}
