/*
 * Experiments part of the local back-end (stubs/server): POST segmentation (body
 * {"user":{"id":...},"appVersion":...,"platform":...}) answers the variant of each running
 * experiment for that user, from the definitions in resources/localbackend/experiments.json. A user
 * lands in a variant by a stable hash of the user id and the experiment name, so the same user
 * always gets the same variants; experiments limited to a platform skip the others.
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

final class Experiments {

    private final JsonArray definitions;

    Experiments() {
        try (InputStream in = Experiments.class.getResourceAsStream("/localbackend/experiments.json")) {
            definitions = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonArray segmentation(LocalBackend.Req r) {
        JsonObject body = r.json();
        JsonObject user = body.has("user") && body.get("user").isJsonObject() ? body.getAsJsonObject("user") : null;
        if (user == null || !user.has("id") || user.get("id").getAsString().isEmpty()) {
            throw new LocalBackend.HttpError(400, "user.id is required");
        }
        String userId = user.get("id").getAsString();
        String platform = body.has("platform") ? body.get("platform").getAsString() : null;
        JsonArray out = new JsonArray();
        for (JsonElement e : definitions) {
            JsonObject def = e.getAsJsonObject();
            if (def.has("platform") && !def.get("platform").getAsString().equals(platform)) continue;
            JsonArray variants = def.getAsJsonArray("variants");
            String name = def.get("experiment").getAsString();
            int bucket = Math.floorMod((userId + ":" + name).hashCode(), variants.size());
            JsonObject assigned = new JsonObject();
            assigned.addProperty("experiment", name);
            assigned.add("variant", variants.get(bucket));
            assigned.add("expVersion", def.get("expVersion"));
            assigned.add("track", def.get("track"));
            out.add(assigned);
        }
        return out;
    }
}
