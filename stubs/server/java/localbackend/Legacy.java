/*
 * Services of the app's older version whose Retrofit interfaces are still compiled
 * (br/com/jalrelix/imoveis/interfaces/retrofit), answered by the local back-end (stubs/server):
 * the old portal API's sign-up and login (POST usuario, POST usuario/login, form bodies, on the
 * same accounts as the account back-end) and its location autosuggest (GET
 * imoveis/autosuggestlocalidades: the data set's cities and neighborhoods), the public-IP lookup
 * (GET /?format=json: the caller's address), and Google Maps' geocoding (GET
 * maps/api/geocode/json: the data set's addresses) and nearby places (GET
 * maps/api/place/nearbysearch/json: places.json by type within the radius).
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no state of its own apart from the place list read at construction; the listings and
 * accounts are shared with the rest of the back-end, so a sign-up or login here works on the same
 * accounts as the account routes.
 */
final class Legacy {

    private final Listings listings;
    private final Accounts accounts;
    /**
     * Each entry must be an object with lat, lng and a types array; nearby copies place_id, name,
     * types and vicinity from it as they stand.
     */
    private final List<JsonObject> places = new ArrayList<>();

    Legacy(Listings listings, Accounts accounts) {
        this.listings = listings;
        this.accounts = accounts;
        // An IOException while reading becomes an IllegalStateException, so the back-end cannot be
        // built without a readable places file.
        try (InputStream in = Legacy.class.getResourceAsStream("/localbackend/places.json")) {
            for (JsonElement e : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("places")) {
                places.add(e.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The answer for one of these paths, or null for any other path. */
    Object route(LocalBackend.Req r) {
        if (r.is("POST", "usuario")) return accounts.legacyRegister(r.form());
        if (r.is("POST", "usuario/login")) return accounts.legacyLogin(r.form());
        if (r.is("GET", "imoveis/autosuggestlocalidades")) return autoSuggest(r.query);
        // The public-IP lookup is the empty path with format=json; the empty path with any other
        // query falls through to null.
        if (r.is("GET", "") && "json".equals(r.query.get("format"))) {
            JsonObject ip = new JsonObject();
            ip.addProperty("ip", r.exchange.getRemoteAddress().getAddress().getHostAddress());
            return ip;
        }
        if (r.is("GET", "maps/api/geocode/json")) return geocode(r.query.getOrDefault("address", ""));
        if (r.is("GET", "maps/api/place/nearbysearch/json")) return nearby(r.query);
        return null;
    }

    /**
     * ResultadoAutoSuggest: the cities ("cidade") and neighborhoods ("bairro") whose name holds the
     * typed text, each with its criteria ("key:value") and the mean position of its listings.
     */
    private Object autoSuggest(Map<String, String> q) {
        String typed = "";
        // Each key that is present overwrites typed, so the last one in this order wins: with both
        // Termo and q given, q is used. The text is folded like the names it is compared with.
        for (String k : new String[]{"Termo", "Texto", "q", "text", "query"}) if (q.get(k) != null) typed = Listings.fold(q.get(k));
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject l : listings.all) {
            // Each listing is tried once as a city and once as a neighborhood; an empty typed text
            // matches nothing, so the answer then holds no results.
            for (String level : new String[]{"cidade", "bairro"}) {
                String name = Listings.str(l, level.equals("cidade") ? "city" : "neighborhood");
                if (!typed.isEmpty() && Listings.fold(name).contains(typed)) {
                    // The key also carries the city, so one neighborhood name in two cities gives
                    // two suggestions; the LinkedHashMap keeps the order in which groups were
                    // first met.
                    groups.computeIfAbsent(level + "|" + name + "|" + Listings.str(l, "city"), k -> new ArrayList<>()).add(l);
                }
            }
        }
        JsonArray results = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            String[] key = g.getKey().split("\\|");
            // City, state and zone come from the group's first listing; within a city group all
            // listings share the city.
            JsonObject first = g.getValue().get(0);
            // Mean position of the group: two listings at lat -23.5 and -23.7 give -23.6.
            double lat = g.getValue().stream().mapToDouble(l -> l.get("lat").getAsDouble()).average().orElse(0);
            double lon = g.getValue().stream().mapToDouble(l -> l.get("lon").getAsDouble()).average().orElse(0);
            JsonArray criteria = new JsonArray();
            criteria.add("cidade:" + Listings.str(first, "city"));
            criteria.add("sigla:" + Listings.str(first, "state"));
            if (key[0].equals("bairro")) {
                criteria.add("bairro:" + key[1]);
                criteria.add("zona:" + Listings.str(first, "zone"));
            }
            // The level is part of the criterion name, giving for example "latitudebairro:-23.6"
            // or "longitudecidade:-46.6".
            criteria.add("latitude" + key[0] + ":" + lat);
            criteria.add("longitude" + key[0] + ":" + lon);
            JsonObject s = new JsonObject();
            // A neighborhood reads "name, city" (for example "Centro, Campinas"); a city reads its
            // name alone.
            s.addProperty("Termo", key[0].equals("bairro") ? key[1] + ", " + Listings.str(first, "city") : key[1]);
            s.addProperty("Tipo", key[0]);
            s.addProperty("Utilizacao", "Localidade");
            s.add("Criterios", criteria);
            results.add(s);
        }
        JsonObject out = new JsonObject();
        out.add("Resultados", results);
        out.add("ResponseStatus", Accounts.legacyStatus());
        return out;
    }

    /** Geocoding: the data set's street addresses, neighborhoods and cities that the address names. */
    private Object geocode(String address) {
        String wanted = Listings.fold(address);
        JsonArray results = new JsonArray();
        if (!wanted.isEmpty()) {
            for (JsonObject l : listings.all) {
                String street = Listings.str(l, "street") + ", " + Listings.str(l, "streetNumber");
                String formatted = street + " - " + Listings.str(l, "neighborhood") + ", " + Listings.str(l, "city")
                        + " - " + Listings.str(l, "state");
                String folded = Listings.fold(formatted);
                // A listing matches when its folded full address holds the query, or when the
                // query holds its folded "street, number", so a query with a flat number after the
                // street still finds it.
                if (!folded.contains(wanted) && !wanted.contains(Listings.fold(street))) continue;
                JsonObject location = new JsonObject();
                location.add("lat", l.get("lat"));
                location.add("lng", l.get("lon"));
                JsonObject geometry = new JsonObject();
                geometry.add("location", location);
                JsonObject res = new JsonObject();
                res.addProperty("formatted_address", formatted);
                res.add("geometry", geometry);
                res.addProperty("place_id", "listing-" + Listings.str(l, "id"));
                results.add(res);
            }
        }
        return google(results);
    }

    /** Nearby places: those of the type within radius metres of location "lat,lng", nearest first. */
    private Object nearby(Map<String, String> q) {
        String[] at = q.getOrDefault("location", "").split(",");
        // location must be two numbers "lat,lng"; anything else answers no results, with
        // INVALID_REQUEST replacing the ZERO_RESULTS status that google sets.
        if (at.length != 2 || !at[0].trim().matches("-?[\\d.]+") || !at[1].trim().matches("-?[\\d.]+")) {
            JsonObject out = google(new JsonArray());
            out.addProperty("status", "INVALID_REQUEST");
            return out;
        }
        double lat = Double.parseDouble(at[0].trim());
        double lng = Double.parseDouble(at[1].trim());
        // Without a radius, places up to 1500 metres away are returned.
        double radius = q.get("radius") == null ? 1500 : Double.parseDouble(q.get("radius"));
        String type = q.get("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : places) {
            // No type or an empty one accepts every place; otherwise any entry of the place's
            // types that equals it is enough.
            boolean typed = type == null || type.isEmpty();
            for (JsonElement t : p.getAsJsonArray("types")) typed |= t.getAsString().equals(type);
            if (typed && metres(lat, lng, p) <= radius) found.add(p);
        }
        // Nearest first; the distance is recomputed on each comparison.
        found.sort((a, b) -> Double.compare(metres(lat, lng, a), metres(lat, lng, b)));
        JsonArray results = new JsonArray();
        for (JsonObject p : found) {
            JsonObject location = new JsonObject();
            location.add("lat", p.get("lat"));
            location.add("lng", p.get("lng"));
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            JsonObject res = new JsonObject();
            for (String k : new String[]{"place_id", "name", "types", "vicinity"}) res.add(k, p.get(k));
            res.add("geometry", geometry);
            results.add(res);
        }
        return google(results);
    }

    /**
     * Flat-earth approximation: the longitude difference is scaled by the cosine of the query's
     * latitude and the hypotenuse times 6,371,000 m gives metres. A latitude difference of 0.01
     * degrees is about 1.745e-4 radians, so about 1112 m, inside the default radius.
     */
    private static double metres(double lat, double lng, JsonObject p) {
        double dLat = Math.toRadians(p.get("lat").getAsDouble() - lat);
        double dLng = Math.toRadians(p.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
        return 6_371_000 * Math.hypot(dLat, dLng);
    }

    /**
     * The Google-style envelope: status ZERO_RESULTS for an empty array, OK otherwise.
     */
    private static JsonObject google(JsonArray results) {
        JsonObject out = new JsonObject();
        out.add("results", results);
        out.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return out;
    }
}
