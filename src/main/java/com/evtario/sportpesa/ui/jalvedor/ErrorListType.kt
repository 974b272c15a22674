/*
 * Gson type token that keeps List<ErrorMessage>'s element type for parsing JSON arrays.
 */
package com.evtario.sportpesa.ui.jalvedor

import com.google.gson.reflect.TypeToken
import com.evtario.sportpesa.data.models.place_bet.ErrorMessage

class ErrorListType : TypeToken<List<ErrorMessage>>() {
}
