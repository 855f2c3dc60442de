package viewmodel

/** The settings screen's view model: the one behind the general settings card. */
typealias SettingsViewModel = app.wxlogin.StateHolderViewModel
