package com.quatarex.integration.test.app.ui.screens

import androidx.compose.runtime.internal.ComposableLambda

/**
 * For the ComposableSingletons objects of this package: the compiler already makes each of their
 * @Composable literals a ComposableLambda, and a second wrapper would fail on a RowScope lambda
 * (ComposableLambda implements Function2 before Function3, so Kotlin's arity check takes it for 2).
 */
@Suppress("UNUSED_PARAMETER")
internal fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any) = block as ComposableLambda

/**
 * Hands a singleton lambda to a RowScope slot with a plain checkcast, for the same reason.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> rowScopeContent(lambda: Any): T = lambda as T
