package model

import androidx.compose.runtime.Composable

/** A screen's title and body, shown by [app.util.ParamsBody]. */
class ScreenParams(val title: String, val content: @Composable () -> Unit)
