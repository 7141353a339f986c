/*
 * Holds one prebuilt title text as a composable lambda, created once on first access of the object
 * and reused as a slot across recompositions.
 */
package com.quatarex.integration.test.app.ui.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Cached composable lambdas of the learning app result screen.
internal object `ComposableSingletons$LearningAppResultScreenKt` {
  internal val lambda_1: Function2<Composer, Int, Any?> = composableLambdaInstance(
      -895894411, false, @Composable { Text("Learning App Result") })
}
