package app.wxlogin

/** The state behind the general settings card. */
class StateHolderViewModel : androidx.lifecycle.Y_2()
