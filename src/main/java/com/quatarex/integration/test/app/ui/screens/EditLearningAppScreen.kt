/*
 * Shows a form that adds a learning app when none is passed in and edits it otherwise, inside the
 * shared scaffold. The three text values live in rememberSaveable state, so they survive activity
 * recreation. They are seeded from learningApp only on first composition, so a later change to
 * that argument does not reset what the user typed. The button builds a fresh LearningApp from the
 * current values and hands it to save. Whether learningApp is null alone decides the title, the
 * button label and which id is passed on.
 */
package com.quatarex.integration.test.app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quatarex.integration.test.app.R
import com.quatarex.integration.test.app.model.LearningApp
import com.quatarex.integration.test.app.ui.shared.EiduScaffold

/**
 * Adds a learning app when [learningApp] is null, else edits it; saving keeps its id.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun EditLearningAppScreen(learningApp: LearningApp?, save: (LearningApp) -> Unit, goBack: () -> Unit) {
    val singletons = `ComposableSingletons$EditLearningAppScreenKt`
    var name by rememberSaveable { mutableStateOf(learningApp?.name ?: "") }
    var packageName by rememberSaveable { mutableStateOf(learningApp?.packageName ?: "") }
    var launchClass by rememberSaveable { mutableStateOf(learningApp?.launchClass ?: "") }

    EiduScaffold(
        title = { Text(if (learningApp == null) "Add App" else stringResource(R.string.edit_learning_app)) },
        goBack = goBack,
    ) { padding ->
        Column(Modifier.padding(padding).padding(10.dp)) {
            // One modifier is shared by all three fields: full width with a 10 dp gap below each.
            val field = Modifier.fillMaxWidth().padding(bottom = 10.dp)
            TextField(name, { name = it }, field, label = singletons.lambda_1 as @Composable () -> Unit)
            TextField(packageName, { packageName = it }, field, label = singletons.lambda_2 as @Composable () -> Unit)
            TextField(launchClass, { launchClass = it }, field, label = singletons.lambda_3 as @Composable () -> Unit)
            // The fields are not checked here, so empty text is saved as empty strings. The id is
            // 0 on add and the existing id on edit.
            Button(
                onClick = { save(LearningApp(name, packageName, launchClass, learningApp?.id ?: 0)) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(if (learningApp == null) "Add" else "Save")
            }
        }
    }
}
