/*
 * Holds seven prebuilt composable lambdas for the units screen, created once on first access of
 * the object and reused across recompositions. Two warning pairs, each an icon plus a message,
 * cover the case of no units and of an unreadable unit file. Both messages point to running a unit
 * manually, for which a start icon, a unit id label and a run button label follow. Only the last
 * lambda takes a RowScope.
 */
package com.quatarex.integration.test.app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.rounded.WarningAmber
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Cached composable lambdas (warnings, unit controls) of the learning units screen.
internal object `ComposableSingletons$LearningUnitsScreenKt` {
  internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(
      -717069444, false, @Composable { Icon(Icons.Rounded.WarningAmber, "Warning, No Units Found") })

  internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(
      -346878697, false,
      @Composable { Text("No units found for app. You can try to run a unit manually below.") })

  /**
   * Uses the same warning icon and description as lambda_1, but is kept as a separate instance
   * with its own key.
   */
  internal val lambda_3: Function2<Composer, Int, Any?> = composableLambdaInstance(
      755209149, false, @Composable { Icon(Icons.Rounded.WarningAmber, "Warning, No Units Found") })

  internal val lambda_4: Function2<Composer, Int, Any?> = composableLambdaInstance(
      1125399896, false,
      @Composable { Text("Unable to read unit file for app. You can try to run a unit manually below.") })

  internal val lambda_5: Function2<Composer, Int, Any?> = composableLambdaInstance(
      -705612552, false, @Composable { Icon(Icons.Filled.PlayArrow, "Start Unit") })

  internal val lambda_6: Function2<Composer, Int, Any?> = composableLambdaInstance(
      312760288, false, @Composable { Text("Learning Unit Id") })

  internal val lambda_7: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(
      -735389366, false, @Composable { _: RowScope -> Text("Run Learning Unit") })
}
