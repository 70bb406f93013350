/*
 * Gson type adapter for Boolean that writes plain JSON booleans but reads loosely, choosing how to
 * parse by the type of the next token.
 */
package com.evtario.mvvn.data.remote;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Reads a Boolean sent as true/false, as 0/1 or as a string of either.
 */
public class BooleanDeserializer extends TypeAdapter<Boolean> {

    @Inject
    public BooleanDeserializer() {
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case BOOLEAN:
                return in.nextBoolean();
            case NUMBER:
                // Any non-zero integer is true: 1 and 2 give true and 0 gives false. A number with
                // a fraction, such as 1.5, makes nextInt throw NumberFormatException.
                return in.nextInt() != 0;
            default:
                // Strings and all other tokens land here: "TRUE" and "1" give true, while "yes"
                // and "0" give false. A token such as BEGIN_OBJECT makes nextString throw.
                String value = in.nextString();
                return value.equalsIgnoreCase("true") || value.equals("1");
        }
    }
}
