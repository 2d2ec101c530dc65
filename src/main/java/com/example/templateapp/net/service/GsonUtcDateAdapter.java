/*
 * Gson type adapter for Date that holds one SimpleDateFormat built from the caller's pattern, and
 * routes both directions through it under the object's lock.
 */
package com.example.templateapp.net.service;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes and reads dates as text in the given format, always in UTC.
 */
public class GsonUtcDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    private final DateFormat mDateFormat;

    public GsonUtcDateAdapter(String format) {
        // Locale.US keeps month and day names from following the device locale, so the text
        // matches the pattern on any device.
        mDateFormat = new SimpleDateFormat(format, Locale.US);
        // With the zone fixed to UTC, a date written on a device in one zone reads back as the
        // same instant on a device in any other zone.
        mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * SimpleDateFormat is not thread-safe, and one Gson may be used from several threads.
     */
    @Override
    public synchronized JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(mDateFormat.format(date));
    }

    @Override
    public synchronized Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        try {
            // A parse failure is rethrown as Gson's JsonParseException, with the ParseException as
            // its cause.
            return mDateFormat.parse(json.getAsString());
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }
    }
}
