package com.zalsato.android.api.rest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Reads the API's ISO 8601 date-times. The instant is kept and shown in the device's time zone,
 * as JodaDateTimeConverter does for parcels. An empty string reads as null.
 */
class DateTimeDeserializer : JsonDeserializer<DateTime?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime? {
        val value = json.asString
        if (value.isEmpty()) return null
        return try {
            DateTime.parse(value).toDateTime(DateTimeZone.getDefault())
        } catch (e: IllegalArgumentException) {
            throw JsonParseException("Not an ISO 8601 date-time: $value", e)
        }
    }
}
