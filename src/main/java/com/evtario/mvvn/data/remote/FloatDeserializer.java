/*
 * Gson adapter for Float that accepts the value as either a JSON number or a quoted string, and
 * writes it back as a plain number.
 */
package com.evtario.mvvn.data.remote;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Reads a Float sent as a number or a string; an empty string gives null.
 */
public class FloatDeserializer extends TypeAdapter<Float> {

    @Inject
    public FloatDeserializer() {
    }

    @Override
    public void write(JsonWriter out, Float value) throws IOException {
        out.value(value);
    }

    @Override
    public Float read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString also reads a number token as its text, so 2.5 and "2.5" both give 2.5f; a
        // non-numeric string such as "abc" makes Float.valueOf throw NumberFormatException.
        String value = in.nextString();
        return value.isEmpty() ? null : Float.valueOf(value);
    }
}
