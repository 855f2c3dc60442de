package app.settings;

/** The settings row's view model. */
public class SettingsViewModel {
}
