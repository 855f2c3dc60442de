package nav

import kotlinx.coroutines.flow.MutableStateFlow

/** A route's argument, which may change while the route shows. */
class RouteParam(initial: String) {
    val value = MutableStateFlow(initial)
}
