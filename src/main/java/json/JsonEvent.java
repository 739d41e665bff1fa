/*
 * Bundles an event name, a listener and a payload that has been converted into a JSON-ready value.
 */
package json;

import events.EventCallback;

import org.json.JSONObject;

public final class JsonEvent {
    public final String eventName;
    public final EventCallback listener;
    public final Object payload;

    public JsonEvent(String eventName, Object data, EventCallback listener) {
        this.eventName = eventName;
        this.listener = listener;
        // JSONObject.wrap turns maps, collections and arrays into JSON objects and arrays. Null
        // data becomes JSONObject.NULL, and an object it can't convert becomes null.
        this.payload = JSONObject.wrap(data);
    }
}
