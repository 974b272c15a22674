package app.events

/** Whether the user menu's divider shows, and the menu value the main screen keeps. */
data class MenuState(val visible: Boolean, val value: String?)
