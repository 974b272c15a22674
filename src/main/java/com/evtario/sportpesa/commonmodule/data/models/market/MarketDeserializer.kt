package com.evtario.sportpesa.commonmodule.data.models.market

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Deserializer used to resolve parameters that may be in multiple types e.g.
 * id
 */
class MarketDeserializer : JsonDeserializer<Market> {

    companion object {
        private const val KEY_ID = "id"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Market {
        // A plain Gson instance has no adapter registered for Market, so this call cannot re-enter
        // this deserializer.
        val parser = Gson()
        val market = try {
            parser.fromJson(json, Market::class.java)
        } catch (e: JsonSyntaxException) {
            if (e.cause !is NumberFormatException) throw e
            // A non-numeric string id cannot fill the Long id, so the rest is parsed without it
            // and the id is resolved below.
            parser.fromJson(json.asJsonObject.deepCopy().apply { remove(KEY_ID) }, Market::class.java)
        }
        val jsonObject = json.asJsonObject

        // The id is returned either as a string or as a number
        if (jsonObject.has(KEY_ID)) {
            val idElement = jsonObject.get(KEY_ID)
            if (idElement == null || idElement is JsonNull) {
                // A null id leaves idStr and idNumber as the plain parse set them.
                return market
            }

            val resolvedId: Any? =
                parser.fromJson(idElement.toString(), object : TypeToken<Any>() {}.type)
            // A quoted id such as "123" stays a String; an unquoted 123 arrives as Double.
            if (resolvedId is String) {
                market.idStr = resolvedId
            } else {
                // 123.0 becomes 123L. Conversion through Double is exact only up to 2^53.
                market.idNumber = (resolvedId as Double).toLong()
            }
        }

        return market
    }
}
