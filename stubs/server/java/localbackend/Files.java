/*
 * Files part of the local back-end (stubs/server): filter rules (glossary/v2|v3/{fileName}), the
 * glossary (vivapro-us-east/canalpro/defenders_v4.json) and public storage files
 * (public/v1/{fileName}.json: glossary maps, mortgage rules, amenities categories) and the
 * analytics SDK's event configs (analytics/events.json), read from the
 * data set under resources/localbackend/files/ by the request path; an unknown file is a 404. Each
 * file's top-level "_about" key says what it is and is dropped when served.
 */
package localbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

final class Files {

    private Files() {
    }

    static Object read(String path) {
        if (path.contains("..")) throw new LocalBackend.HttpError(400, "bad path");
        try (InputStream in = Files.class.getResourceAsStream("/localbackend/files/" + path)) {
            if (in == null) throw new LocalBackend.HttpError(404, "no such file: " + path);
            JsonElement json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (json.isJsonObject()) json.getAsJsonObject().remove("_about");
            return json;
        } catch (IOException e) {
            throw new LocalBackend.HttpError(500, e.toString());
        }
    }
}
