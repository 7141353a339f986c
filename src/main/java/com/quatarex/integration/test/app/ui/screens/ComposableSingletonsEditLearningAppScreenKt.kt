/*
 * Holds three prebuilt text labels as composable lambdas, each created once when the object is
 * first accessed and then reused, so a screen can pass the same instance as a slot every time it
 * recomposes.
 */
package com.quatarex.integration.test.app.ui.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas (field labels) of the edit learning app screen.
internal object `ComposableSingletons$EditLearningAppScreenKt` {
  internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(
      -1882264222, false, @Composable { Text("App name") })

  internal val lambda_2: Function2<Composer, Int, Any?> = composableLambdaInstance(
      1625262091, false, @Composable { Text("App package") })

  internal val lambda_3: Function2<Composer, Int, Any?> = composableLambdaInstance(
      -1896663254, false, @Composable { Text("Unit launch activity class") })
}
