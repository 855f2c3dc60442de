// Stands in for Material3's RangeSliderState and the lambdas of its drag under readable-looking names: the same drag state as app.drawer.SliderState; only compiled (their user in app.agent.push has no caller).
package app.slider

typealias SliderStateImpl = app.drawer.SliderState
typealias SliderImplStateReader = app.drawer.SliderStateReader
typealias SliderImplDragTask = app.drawer.SliderDragTask
