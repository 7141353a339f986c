/*
 * Wraps a Material Scaffold with a top app bar that shows a title, trailing actions and, when a
 * goBack callback is supplied, a back arrow. A bottom app bar appears only when bottomBarActions
 * is non-null. The content lambda receives the Scaffold's inner padding, so callers can keep their
 * content clear of the bars.
 */
package com.quatarex.integration.test.app.ui.shared

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quatarex.integration.test.app.R

/**
 * Every parameter except content has a default, so callers pass only what differs; the default
 * title reads the app_name string resource.
 */
@Composable
fun EiduScaffold(
    title: @Composable () -> Unit = { Text(text = stringResource(id = R.string.app_name)) },
    floatingActionButton: @Composable () -> Unit = {},
    bottomBarActions: @Composable (RowScope.() -> Unit)? = null,
    goBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = title,
                actions = actions,
                // The back button is only shown when a way back is given
                navigationIcon = goBack?.let {
                    {
                        // goBack is passed straight in as onClick, so a tap calls it directly.
                        IconButton(onClick = it) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                }
            )
        },
        bottomBar = {
            if (bottomBarActions != null) {
                // When bottomBarActions is null the bottomBar slot emits nothing, so no empty bar
                // takes up space; otherwise the actions run in the bar's RowScope and lay out
                // horizontally.
                BottomAppBar { bottomBarActions() }
            }
        },
        content = { content(it) },
        floatingActionButton = floatingActionButton
    )
}
