/*
 * Shows the units of one learning app and lets the user start any of them, either from the list or
 * by typing a unit id. What the list shows depends on the LearningUnits value passed in. Found
 * gives one row per unit with a start button, while NoUnitFile and UnreadableUnitFile each give a
 * single explanatory row. Both start paths pass a plain string to startUnit, so the caller decides
 * what launching means.
 */
package com.quatarex.integration.test.app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quatarex.integration.test.app.infrastructure.LearningUnits
import com.quatarex.integration.test.app.model.LearningApp
import com.quatarex.integration.test.app.ui.shared.EiduScaffold

/**
 * The units of [learningApp], each with a start button, and below them a field to run any unit id.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LearningUnitsScreen(
    learningApp: LearningApp,
    learningUnits: LearningUnits,
    startUnit: (unitId: String) -> Unit,
    goBack: () -> Unit,
) {
    val singletons = `ComposableSingletons$LearningUnitsScreenKt`
    // The typed id survives recreation and starts empty. The Run button sends it as it stands,
    // even when it is empty.
    var unitId by rememberSaveable { mutableStateOf("") }

    EiduScaffold(title = { Text(learningApp.name) }, goBack = goBack) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // Found is matched by type and the other two by equality. A Found with no units shows
            // no rows, only the manual field below.
            when (learningUnits) {
                is LearningUnits.Found -> learningUnits.units.forEach { unit ->
                    ListItem(
                        text = { Text(unit.id) },
                        trailing = { IconButton(onClick = { startUnit(unit.id) }, content = singletons.lambda_5 as @Composable () -> Unit) },
                    )
                }
                LearningUnits.NoUnitFile -> ListItem(
                    icon = singletons.lambda_1 as @Composable () -> Unit,
                    text = singletons.lambda_2 as @Composable () -> Unit,
                )
                LearningUnits.UnreadableUnitFile -> ListItem(
                    icon = singletons.lambda_3 as @Composable () -> Unit,
                    text = singletons.lambda_4 as @Composable () -> Unit,
                )
            }
            // The manual field lies in the same scroll as the list, so a long unit list pushes it
            // below the screen until the user scrolls.
            TextField(
                unitId, { unitId = it },
                Modifier.fillMaxWidth().padding(10.dp),
                label = singletons.lambda_6 as @Composable () -> Unit,
            )
            Button(
                onClick = { startUnit(unitId) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                content = rowScopeContent(singletons.lambda_7),
            )
        }
    }
}
