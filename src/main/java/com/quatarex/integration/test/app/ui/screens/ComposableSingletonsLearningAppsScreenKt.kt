/*
 * Holds sixteen prebuilt composable lambdas for titles, add icons, dialog buttons and texts, and
 * menu items, each built once when the object is first accessed and reused afterwards. Lambdas
 * typed Function2 take only a Composer and an Int, while those typed Function3 also receive a
 * RowScope, so they fit slots whose content is laid out in a row. Each call to
 * composableLambdaInstance gets its own fixed integer key and the flag false.
 */
package com.quatarex.integration.test.app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.rounded.ArrowForward
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Cached composable lambdas (titles, icons, dialog and menu contents) of the learning apps screen.
internal object `ComposableSingletons$LearningAppsScreenKt` {
  internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(
      -377099967, false, @Composable { Text("Learning Apps") })

  internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(
      1242378754, false, @Composable { Text("Add learning package") })

  /**
   * Three lambdas draw the same Add icon, and only their content descriptions differ; the
   * description is the text accessibility services announce for the icon.
   */
  internal val lambda_3: Function2<Composer, Int, Any?> = composableLambdaInstance(
      548590597, false, @Composable { Icon(Icons.Filled.Add, "Add package") })

  internal val lambda_4: Function2<Composer, Int, Any?> = composableLambdaInstance(
      2019787833, false, @Composable { Text("Add manually") })

  internal val lambda_5: Function2<Composer, Int, Any?> = composableLambdaInstance(
      1009299836, false, @Composable { Icon(Icons.Filled.Add, "Add manually") })

  internal val lambda_6: Function2<Composer, Int, Any?> = composableLambdaInstance(
      -1322321579, false, @Composable { Icon(Icons.Filled.Add, "Add App") })

  /**
   * Shows the same OK label as lambda_9 but is a distinct instance with its own key; the RowScope
   * parameter is ignored, and it only places the text in the row.
   */
  internal val lambda_7: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(
      -1293359603, false, @Composable { _: RowScope -> Text("OK") })

  internal val lambda_8: Function2<Composer, Int, Any?> = composableLambdaInstance(
      855620883, false, @Composable { Text("Error") })

  internal val lambda_9: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(
      -1406970098, false, @Composable { _: RowScope -> Text("OK") })

  internal val lambda_10: Function2<Composer, Int, Any?> = composableLambdaInstance(
      742010388, false, @Composable { Text("Success") })

  internal val lambda_11: Function2<Composer, Int, Any?> = composableLambdaInstance(
      -1297453099, false, @Composable { Text("Package imported successfully.") })

  /**
   * The Info icon carries a description naming what it explains, which accessibility services can
   * read aloud.
   */
  internal val lambda_12: Function2<Composer, Int, Any?> = composableLambdaInstance(
      -163042795, false, @Composable { Icon(Icons.Filled.Info, "How to add a learning package") })

  internal val lambda_13: Function2<Composer, Int, Any?> = composableLambdaInstance(
      -884270677, false, @Composable { Icon(Icons.Rounded.MoreVert, "More Options") })

  /**
   * Each menu item lambda draws an icon followed by a text, so inside the RowScope they appear
   * side by side, icon first, in the order written.
   */
  internal val lambda_14: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(
      584060479, false, @Composable { _: RowScope ->
        Icon(Icons.Rounded.Delete, "Delete App")
        Text("Delete")
      })

  internal val lambda_15: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(
      884220342, false, @Composable { _: RowScope ->
        Icon(Icons.Rounded.Edit, "Edit App")
        Text("Edit")
      })

  internal val lambda_16: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(
      -1777849225, false, @Composable { _: RowScope ->
        Icon(Icons.Rounded.ArrowForward, "Show Units")
        Text("Units")
      })
}
