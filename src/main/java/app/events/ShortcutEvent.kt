package app.events

import android.content.Intent

/** A launcher shortcut action ("SCLive", "SCFunds", ...) with the intent that carried it. */
data class ShortcutEvent(val action: String?, val intent: Intent?)
