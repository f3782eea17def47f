/*
 * Lets a reader that sits on an object member name return that name as a string value instead,
 * with one path for tree-backed readers and one for stream readers.
 */
package app.json.adapter;

import com.google.gson.JsonPrimitive;
import com.google.gson.internal.bind.JsonTreeReader;

import strings.ResultSink;

import java.util.Iterator;
import java.util.Map;

public final class JsonNameReader {
    public static JsonNameReader INSTANCE;

    // Turns a pending property name into a string value token.
    public static void promoteNameToValue(JsonStreamReader jsonReader) {
        // Tree readers take the next map entry and push its value, then its key, so the key is on
        // top and is read next as a string.
        if (jsonReader instanceof JsonTreeReader) {
            JsonTreeReader treeReader = (JsonTreeReader) jsonReader;
            treeReader.q0(5);
            Map.Entry entry = (Map.Entry) ((Iterator) treeReader.peekStack()).next();
            treeReader.push(entry.getValue());
            treeReader.push(new JsonPrimitive((String) entry.getKey()));
            return;
        }
        int peeked = jsonReader.peeked;
        // Zero means no token is cached yet, so doPeek computes one before it is checked.
        if (peeked == 0) {
            peeked = jsonReader.doPeek();
        }
        // Each accepted name code is swapped for its paired value code, and any other token throws
        // with its name and location.
        if (peeked == 13) {
            jsonReader.peeked = 9;
        } else if (peeked == 12) {
            jsonReader.peeked = 8;
        } else if (peeked == 14) {
            jsonReader.peeked = 10;
        } else {
            throw new IllegalStateException("Expected a name but was " + ResultSink.tokenName(jsonReader.peekValue()) + jsonReader.locationString());
        }
    }
}
