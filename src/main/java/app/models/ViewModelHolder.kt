package app.models

/** What app.util.AppHelpers.ViewModelHost hosts. */
class ViewModelHolder
