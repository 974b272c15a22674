package com.evtario.sportpesa.commonmodule.data.models.jackpot

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Deserializer used to resolve parameters that may be in multiple types e.g.
 * is_mega_active
 */
class JackpotDeserializer : JsonDeserializer<JackpotSummary> {

    companion object {
        private const val KEY_IS_MEGA_ACTIVE = "is_mega_active"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): JackpotSummary {
        // A plain Gson instance has no adapter registered for JackpotSummary, so this call cannot
        // re-enter this deserializer the way context.deserialize for the same type would.
        val parser = Gson()
        val summary = parser.fromJson(json, JackpotSummary::class.java)

        val jsonObject = json.asJsonObject

        // is_mega_active is returned either as a boolean or as a number.
        // Resolve that here
        if (jsonObject.has(KEY_IS_MEGA_ACTIVE)) {
            val value = jsonObject.get(KEY_IS_MEGA_ACTIVE)
            // toString() gives the element's JSON text, so an empty string arrives quoted and is not
            // skipped here; any value that is neither Boolean nor Double leaves both mega fields as
            // the plain parse left them.
            if (value == null || value is JsonNull || TextUtils.isEmpty(value.toString())) {
                // Leave as null
            } else {
                // Parsing into Any lets Gson choose the natural type: Boolean for true/false and
                // Double for any JSON number.
                val resolvedValue: Any? =
                    parser.fromJson(value.toString(), object : TypeToken<Any>() {}.type)
                if (resolvedValue is Boolean) {
                    summary.setMegaActiveBool(resolvedValue)
                } else if (resolvedValue is Double) {
                    // A number arrives as Double, e.g. 1 becomes 1.0 and is stored as 1.
                    summary.setMegaActiveInt((resolvedValue as Double).toInt())
                }
            }
        }

        return summary
    }
}
