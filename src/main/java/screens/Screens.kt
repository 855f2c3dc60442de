package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import ui.AppNavigator

/** The navigator of the screen being composed. */
val LocalAppNavigator = staticCompositionLocalOf<AppNavigator> { error("No AppNavigator provided") }

/** Owns the ViewModels of one screen: they live as long as [viewModelStore]. */
class ScopedViewModelStoreOwner(override val viewModelStore: ViewModelStore) : ViewModelStoreOwner

/** A screen: its [title] above its [content]. */
@Composable
fun ScreenScaffold(title: String, content: @Composable () -> Unit) {
    Column {
        Text(title)
        content()
    }
}
