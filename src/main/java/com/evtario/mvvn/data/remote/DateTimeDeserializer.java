/*
 * Gson adapter that turns a LocalDateTime into its ISO-8601 text and back, keeping JSON null as
 * null in both directions.
 */
package com.evtario.mvvn.data.remote;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

/**
 * Reads and writes ISO-8601 date-times such as 2020-01-31T10:15:30.
 */
public class DateTimeDeserializer extends TypeAdapter<LocalDateTime> {

    @Inject
    public DateTimeDeserializer() {
    }

    @Override
    public void write(JsonWriter out, LocalDateTime value) throws IOException {
        // A null value writes JSON null; toString leaves out zero seconds, so a time of 10:15:00
        // is written ending in T10:15.
        out.value(value == null ? null : value.toString());
    }

    @Override
    public LocalDateTime read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // parse takes only the ISO local form, with no offset or zone; any other text throws
        // DateTimeParseException.
        return LocalDateTime.parse(in.nextString());
    }
}
