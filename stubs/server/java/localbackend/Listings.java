/*
 * Listings part of the local back-end (stubs/server): loads the shipped data set
 * (resources/localbackend/listings.json) and answers the listings back-end (glue_url) paths in the
 * shapes of ListingsResponse, ListingResponse (GlueListing), FacetsResponse, PathFiltersResponse,
 * LocationSuggestionResponse, SearchSuggestionResponse, DiscoverResponse and FavoriteListingResponse.
 * Search filters, sorts and pages the data set by the query the app sends, with the result page's
 * sections that it asks for (developments, superPremium, topoFixo).
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

final class Listings {

    final List<JsonObject> all = new ArrayList<>();
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final List<JsonObject> campaigns = new ArrayList<>();

    Listings() {
        try (InputStreamReader in = new InputStreamReader(
                Listings.class.getResourceAsStream("/localbackend/listings.json"), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(in).getAsJsonObject();
            for (JsonElement a : root.getAsJsonArray("accounts")) {
                accounts.put(str(a.getAsJsonObject(), "id"), a.getAsJsonObject());
            }
            for (JsonElement l : root.getAsJsonArray("listings")) all.add(l.getAsJsonObject());
            for (JsonElement c : root.getAsJsonArray("seasonalCampaigns")) campaigns.add(c.getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("cannot read localbackend/listings.json", e);
        }
    }

    JsonObject byId(String id) {
        for (JsonObject l : all) if (str(l, "id").equals(id)) return l;
        return null;
    }

    // ---- search -------------------------------------------------------------------------------

    /** GET /v2/listings (and the page/agency forms): filter, facets, sort and page. */
    JsonObject search(Map<String, String> q, Predicate<JsonObject> extra) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject l : all) if (matches(l, q) && (extra == null || extra.test(l))) hits.add(l);
        JsonObject out = new JsonObject();
        String include = q.getOrDefault("includeFields", "");
        if (q.containsKey("facets") || include.contains("facets")) {
            JsonObject amenities = new JsonObject();
            Map<String, Integer> counts = new TreeMap<>();
            for (JsonObject l : hits) for (String a : list(l, "amenities")) counts.merge(a, 1, Integer::sum);
            counts.forEach(amenities::addProperty);
            JsonObject facets = new JsonObject();
            facets.add("amenities", amenities);
            out.add("facets", facets);
        }
        if (include.contains("seasonalCampaigns")) out.add("seasonalCampaigns", activeCampaigns());
        sort(hits, q.get("sort"));
        // the result page's sections (a plain search only), each listing in one place on the page
        Map<String, List<JsonObject>> sections = extra == null ? sections(q, hits) : Map.of();
        // deduplication (__zt=mtc:deduplication...): one listing per source, counting its duplicates
        Map<JsonObject, Integer> duplicates = new java.util.IdentityHashMap<>();
        if (q.getOrDefault("__zt", "").contains("deduplication")) {
            Map<String, JsonObject> firstOfSource = new LinkedHashMap<>();
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject l : hits) {
                JsonObject first = str(l, "sourceId").isEmpty() ? null : firstOfSource.putIfAbsent(str(l, "sourceId"), l);
                if (first == null) kept.add(l);
                duplicates.merge(first == null ? l : first, 1, Integer::sum);
            }
            hits = kept;
        }
        int size = Math.max(1, intOr(q.get("size"), 20));
        int from = q.containsKey("from") ? intOr(q.get("from"), 0) : (Math.max(1, intOr(q.get("page"), 1)) - 1) * size;
        List<JsonObject> pageHits = hits.subList(Math.min(from, hits.size()), Math.min(from + size, hits.size()));
        JsonObject block = searchBlock(pageHits, hits.size());
        JsonArray shown = block.getAsJsonObject("result").getAsJsonArray("listings");
        for (int i = 0; i < pageHits.size(); i++) {
            shown.get(i).getAsJsonObject().getAsJsonObject("listing").addProperty("listingsCount", duplicates.getOrDefault(pageHits.get(i), 1));
        }
        out.add("search", block);
        int total = hits.size();
        for (Map.Entry<String, List<JsonObject>> section : sections.entrySet()) {
            List<JsonObject> found = section.getValue();
            // topoFixo stays the same on every page; the others go on page by page, n a page
            int n = Math.max(0, intOr(q.get(section.getKey() + "Size"), 0));
            int start = section.getKey().equals("topoFixo") ? 0 : Math.min(from / size * n, found.size());
            JsonObject listingSearch = new JsonObject();
            listingSearch.add("search", searchBlock(found.subList(start, Math.min(start + n, found.size())), found.size()));
            out.add(section.getKey(), listingSearch);
            total += found.size();
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", from / size + 1);
        pagination.addProperty("from", from);
        pagination.addProperty("size", size);
        pagination.addProperty("total", total);
        pagination.addProperty("totalListingCounter", total);
        JsonObject page = new JsonObject();
        page.add("uriPagination", pagination);
        page.add("link", link(q.getOrDefault("business", "SALE"), null));
        out.add("page", page);
        return out;
    }

    /**
     * The sections that the query asks for (includeFields and a size over 0), taken out of [hits]:
     * topoFixo, the first topoFixoSize hits of an advertiser of tier DIAMOND (the place at the top of
     * the page); superPremium, the hits published as SUPER_PREMIUM; developments, the development
     * listings that match the rest of the query and are not among the hits.
     */
    private Map<String, List<JsonObject>> sections(Map<String, String> q, List<JsonObject> hits) {
        String include = q.getOrDefault("includeFields", "");
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        if (include.contains("topoFixo") && intOr(q.get("topoFixoSize"), 0) > 0) {
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject l : hits) {
                JsonObject acc = accounts.get(str(l, "accountId"));
                if (top.size() < intOr(q.get("topoFixoSize"), 0) && acc != null && "DIAMOND".equals(str(acc, "tier"))) top.add(l);
            }
            hits.removeAll(top);
            out.put("topoFixo", top);
        }
        if (include.contains("superPremium") && intOr(q.get("superPremiumSize"), 0) > 0) {
            List<JsonObject> superPremium = new ArrayList<>();
            for (JsonObject l : hits) if ("SUPER_PREMIUM".equals(str(l, "publicationType"))) superPremium.add(l);
            hits.removeAll(superPremium);
            out.put("superPremium", superPremium);
        }
        if (include.contains("developments") && intOr(q.get("developmentsSize"), 0) > 0) {
            Map<String, String> rest = new LinkedHashMap<>(q);
            rest.put("listingType", "DEVELOPMENT");
            List<JsonObject> developments = new ArrayList<>();
            for (JsonObject l : all) {
                boolean shown = hits.contains(l) || out.values().stream().anyMatch(section -> section.contains(l));
                if (matches(l, rest) && !shown) developments.add(l);
            }
            sort(developments, q.get("sort"));
            out.put("developments", developments);
        }
        return out;
    }

    JsonObject searchBlock(List<JsonObject> listings, int total) {
        JsonArray arr = new JsonArray();
        for (JsonObject l : listings) arr.add(listingResponse(l, false));
        JsonObject result = new JsonObject();
        result.add("listings", arr);
        JsonObject search = new JsonObject();
        search.add("result", result);
        search.addProperty("totalCount", total);
        return search;
    }

    private boolean matches(JsonObject l, Map<String, String> q) {
        if (!eq(q.get("business"), str(l, "business"))) return false;
        if (!eq(q.get("listingType"), str(l, "listingType"))) return false;
        if (!addressMatches(l, q) || !inViewport(l, q.get("viewport"))) return false;
        if (!inList(q.get("unitTypes"), str(l, "unitType")) || !inList(q.get("unitType"), str(l, "unitType"))) return false;
        if (!inList(q.get("unitSubTypes"), str(l, "unitSubType")) || !inList(q.get("usageTypes"), usageType(l))) return false;
        if (!inList(q.get("constructionStatus"), constructionStatus(l))) return false;
        if (!nearPoint(l, q)) return false;
        int condo = l.get("condoFee").getAsInt();
        if (intOr(q.get("priceMinCondo"), 0) > 0 && condo < intOr(q.get("priceMinCondo"), 0)) return false;
        if (intOr(q.get("priceMaxCondo"), 0) > 0 && condo > intOr(q.get("priceMaxCondo"), 0)) return false;
        int price = l.get("price").getAsInt() + ("true".equals(q.get("rentTotalPrice")) ? l.get("condoFee").getAsInt() : 0);
        if (intOr(q.get("priceMin"), 0) > 0 && price < intOr(q.get("priceMin"), 0)) return false;
        if (intOr(q.get("priceMax"), 0) > 0 && price > intOr(q.get("priceMax"), 0)) return false;
        int rentTotal = price + l.get("condoFee").getAsInt();
        if (intOr(q.get("rentalTotalPriceMax"), 0) > 0 && rentTotal > intOr(q.get("rentalTotalPriceMax"), 0)) return false;
        if (intOr(q.get("rentalTotalPriceMin"), 0) > 0 && rentTotal < intOr(q.get("rentalTotalPriceMin"), 0)) return false;
        int area = l.get("usableArea").getAsInt();
        if (intOr(q.get("usableAreasMin"), 0) > 0 && area < intOr(q.get("usableAreasMin"), 0)) return false;
        if (intOr(q.get("usableAreasMax"), 0) > 0 && area > intOr(q.get("usableAreasMax"), 0)) return false;
        // the data set keeps one area per listing: total areas are filtered by it too
        if (intOr(q.get("totalAreasMin"), 0) > 0 && area < intOr(q.get("totalAreasMin"), 0)) return false;
        if (intOr(q.get("totalAreasMax"), 0) > 0 && area > intOr(q.get("totalAreasMax"), 0)) return false;
        for (String k : new String[]{"bedrooms", "bathrooms", "parkingSpaces", "suites"}) {
            if (!countMatches(q.get(k), l.get(k).getAsInt())) return false;
        }
        String amen = q.get("amenities");
        if (amen != null && !amen.isEmpty() && !list(l, "amenities").containsAll(split(amen))) return false;
        String text = q.getOrDefault("text", q.get("q"));
        if (text != null && !text.isEmpty()) {
            String hay = fold(str(l, "title") + " " + str(l, "neighborhood") + " " + str(l, "street") + " " + str(l, "city"));
            for (String w : fold(text).split("[\\s,]+")) if (!w.isEmpty() && !hay.contains(w)) return false;
        }
        String stamps = q.get("stamps");
        if (stamps != null && !stamps.isEmpty() && java.util.Collections.disjoint(list(l, "stamps"), split(stamps))) return false;
        String account = q.get("accountId");
        return account == null || account.isEmpty() || account.equals(str(l, "accountId"));
    }

    /** The query's address keys and the data set's field for each (none for the location id, which locationId builds). */
    static final String[][] ADDRESS_KEYS = {{"addressState", "state"}, {"addressCity", "city"},
            {"addressZone", "zone"}, {"addressNeighborhood", "neighborhood"}, {"addressStreet", "street"},
            {"addressLocationId", null}};

    /** Several addresses come as comma lists, one entry per address: any one must match, empty = any. */
    private static boolean addressMatches(JsonObject l, Map<String, String> q) {
        int n = 0;
        for (String[] k : ADDRESS_KEYS) if (q.get(k[0]) != null) n = Math.max(n, q.get(k[0]).split(",", -1).length);
        for (int i = 0; i < n; i++) {
            boolean all = true;
            for (String[] k : ADDRESS_KEYS) {
                String[] values = q.getOrDefault(k[0], "").split(",", -1);
                String want = i < values.length ? values[i].trim() : "";
                if (want.isEmpty()) continue;
                all &= k[1] == null ? fold(locationId(l)).startsWith(fold(want))
                        : fold(k[1].equals("state") ? stateAcronym(want) : want).equals(fold(str(l, k[1])));
            }
            if (all) return true;
        }
        return n == 0;
    }

    /** The glossary's states, acronym to name ("SP" to "Sao Paulo"): a page's addresses name their state as the app looks it up. */
    static final Map<String, String> STATES = new TreeMap<>();
    /** The same states, folded name to acronym. */
    private static final Map<String, String> STATE_ACRONYMS = new HashMap<>();
    static {
        ((JsonObject) Files.read("vivapro-us-east/canalpro/defenders_v4.json")).getAsJsonObject("items").getAsJsonObject("state")
                .getAsJsonObject("items").entrySet().forEach(e -> STATES.put(e.getKey(), str(e.getValue().getAsJsonObject(), "singular")));
        STATES.forEach((acronym, name) -> STATE_ACRONYMS.put(fold(name), acronym));
    }

    /** A state's acronym, given its acronym or its name (the data set names states by acronym). */
    static String stateAcronym(String state) {
        return STATE_ACRONYMS.getOrDefault(fold(state), state);
    }

    static String usageType(JsonObject l) {
        return str(l, "unitType").startsWith("COMMERCIAL") ? "COMMERCIAL" : "RESIDENTIAL";
    }

    static String constructionStatus(JsonObject l) {
        return "DEVELOPMENT".equals(str(l, "listingType")) ? "UNDER_CONSTRUCTION" : "BUILT";
    }

    /**
     * addressPointLat/addressPointLon with radius ("1km", "500m"): within that distance of any of the
     * points (comma lists); without a radius the point only places an address and filters nothing.
     */
    private static boolean nearPoint(JsonObject l, Map<String, String> q) {
        String radius = q.get("radius");
        if (radius == null || !radius.matches("[\\d.]+k?m") || q.get("addressPointLat") == null || q.get("addressPointLon") == null) return true;
        double meters = radius.endsWith("km") ? 1000 * Double.parseDouble(radius.substring(0, radius.length() - 2))
                : Double.parseDouble(radius.replace("m", ""));
        String[] lats = q.get("addressPointLat").split(",");
        String[] lons = q.get("addressPointLon").split(",");
        for (int i = 0; i < Math.min(lats.length, lons.length); i++) {
            try {
                double dLat = Math.toRadians(l.get("lat").getAsDouble() - Double.parseDouble(lats[i]));
                double dLon = Math.toRadians(l.get("lon").getAsDouble() - Double.parseDouble(lons[i]))
                        * Math.cos(Math.toRadians(Double.parseDouble(lats[i])));
                if (6_371_000 * Math.hypot(dLat, dLon) <= meters) return true;
            } catch (NumberFormatException e) {
                // a point the app could not give ("null") matches nothing
            }
        }
        return false;
    }

    /** viewport "lonNE,latNE|lonSW,latSW". */
    private static boolean inViewport(JsonObject l, String viewport) {
        if (viewport == null || !viewport.matches("[-\\d.]+,[-\\d.]+\\|[-\\d.]+,[-\\d.]+")) return true;
        String[] c = viewport.split("[,|]");
        double lat = l.get("lat").getAsDouble();
        double lon = l.get("lon").getAsDouble();
        return lon <= Double.parseDouble(c[0]) && lat <= Double.parseDouble(c[1])
                && lon >= Double.parseDouble(c[2]) && lat >= Double.parseDouble(c[3]);
    }

    /** Each value means at least that many, as the app's "2+" sends "2": "2,3" means at least 2. */
    private static boolean countMatches(String want, int have) {
        if (want == null || want.isEmpty()) return true;
        for (String v : split(want)) {
            int n = intOr(v.endsWith("+") ? v.substring(0, v.length() - 1) : v, -1);
            if (have >= n) return true;
        }
        return false;
    }

    private static void sort(List<JsonObject> hits, String sort) {
        if (sort == null || sort.isEmpty()) return;
        String[] parts = sort.trim().split("\\s+");
        String key = parts[0].contains("price") ? "price" : parts[0].contains("usableAreas") ? "usableArea"
                : parts[0].contains("updatedAt") ? "updatedAt" : parts[0].contains("createdAt") ? "createdAt" : null;
        if (key == null) return;
        Comparator<JsonObject> c = key.endsWith("At")
                ? Comparator.comparing(l -> str(l, key))
                : Comparator.comparingDouble(l -> l.get(key).getAsDouble());
        hits.sort(parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? c.reversed() : c);
    }

    /** The campaigns running now (startAt <= now <= endAt) that have at least one listing. */
    private JsonArray activeCampaigns() {
        String now = java.time.Instant.now().toString();
        JsonArray out = new JsonArray();
        for (JsonObject c : campaigns) {
            boolean running = str(c, "startAt").compareTo(now) <= 0 && str(c, "endAt").compareTo(now) >= 0;
            if (running && all.stream().anyMatch(l -> list(l, "stamps").contains(str(c, "stamp")))) out.add(c);
        }
        return out;
    }

    // ---- shapes -------------------------------------------------------------------------------

    /** A ListingResponse: account, link, listing (GlueListing), medias, accountStats, children. */
    JsonObject listingResponse(JsonObject l, boolean withChildren) {
        JsonObject r = new JsonObject();
        r.add("account", account(str(l, "accountId")));
        r.add("link", link(str(l, "business"), l));
        r.add("listing", glueListing(l));
        r.add("medias", medias(l));
        r.add("accountStats", accountStats(str(l, "accountId")));
        JsonArray children = new JsonArray();
        if (withChildren && l.has("sourceId") && !l.get("sourceId").isJsonNull()) {
            for (JsonObject o : all) {
                if (o != l && str(l, "sourceId").equals(str(o, "sourceId"))) children.add(glueListing(o));
            }
        }
        r.add("children", children);
        return r;
    }

    JsonObject glueListing(JsonObject l) {
        JsonObject g = new JsonObject();
        g.addProperty("acceptExchange", false);
        g.add("address", address(l));
        JsonObject acc = accounts.get(str(l, "accountId"));
        g.add("advertiserContact", contact(acc));
        g.addProperty("advertiserId", str(l, "accountId"));
        g.add("amenities", l.get("amenities"));
        for (String k : new String[]{"bathrooms", "bedrooms", "parkingSpaces", "suites"}) g.add(k, one(l.get(k).getAsInt()));
        g.addProperty("buildings", 0);
        g.addProperty("constructionStatus", constructionStatus(l));
        g.add("constructionStatusCalendar", new JsonArray());
        g.add("contact", contact(acc));
        g.addProperty("contractType", "REAL_ESTATE");
        g.addProperty("createdAt", str(l, "createdAt"));
        g.addProperty("description", str(l, "title") + ", " + str(l, "usableArea") + " m2, "
                + str(l, "bedrooms") + " quarto(s), " + str(l, "neighborhood") + ", " + str(l, "city") + ".");
        g.addProperty("displayAddressType", "ALL");
        g.addProperty("externalId", "EXT-" + str(l, "id"));
        g.add("floors", new JsonArray());
        g.addProperty("id", str(l, "id"));
        g.addProperty("legacyId", str(l, "id"));
        g.addProperty("listingType", str(l, "listingType"));
        g.addProperty("nonActivationReason", "");
        g.addProperty("portal", "GRUPOZAP");
        JsonObject pricing = new JsonObject();
        pricing.addProperty("businessType", str(l, "business"));
        pricing.addProperty("price", str(l, "price"));
        pricing.addProperty("monthlyCondoFee", str(l, "condoFee"));
        pricing.addProperty("yearlyIptu", str(l, "iptu"));
        if ("RENTAL".equals(str(l, "business"))) {
            JsonObject rental = new JsonObject();
            rental.addProperty("period", "MONTHLY");
            rental.addProperty("monthlyRentalTotalPrice", String.valueOf(l.get("price").getAsInt() + l.get("condoFee").getAsInt()));
            rental.add("warranties", new JsonArray());
            pricing.add("rentalInfo", rental);
        }
        JsonArray pricings = new JsonArray();
        pricings.add(pricing);
        g.add("pricingInfos", pricings);
        g.addProperty("propertyType", "UNIT");
        g.addProperty("providerId", "local");
        g.addProperty("publicationType", l.has("publicationType") ? str(l, "publicationType") : "STANDARD");
        g.addProperty("resale", false);
        g.addProperty("showPrice", true);
        g.add("stamps", l.get("stamps"));
        g.addProperty("status", "ACTIVE");
        g.addProperty("title", str(l, "title"));
        g.add("totalAreas", one(str(l, "usableArea")));
        g.addProperty("unitFloor", 0);
        g.add("unitSubTypes", l.has("unitSubType") ? one(str(l, "unitSubType")) : new JsonArray());
        g.add("unitTypes", one(str(l, "unitType")));
        g.addProperty("unitsOnTheFloor", 0);
        g.addProperty("updatedAt", str(l, "updatedAt"));
        g.add("usableAreas", one(str(l, "usableArea")));
        g.add("usageTypes", one(usageType(l)));
        // the advertiser takes WhatsApp messages on its phone, as its agency page says (PathPages), in
        // international form (Brazil's 55, area code, number), as WhatsApp reads it
        g.addProperty("whatsappNumber", acc == null ? "" : "55" + str(acc, "phone"));
        g.addProperty("listingsCount", 1);
        g.add("sourceId", l.get("sourceId"));
        g.add("medias", medias(l));
        g.addProperty("enhancedDevelopment", enhancedDevelopment(l));
        return g;
    }

    /** A development whose units are listed: other listings share its sourceId (its children). */
    boolean enhancedDevelopment(JsonObject l) {
        if (!"DEVELOPMENT".equals(str(l, "listingType")) || str(l, "sourceId").isEmpty()) return false;
        for (JsonObject o : all) if (o != l && str(l, "sourceId").equals(str(o, "sourceId"))) return true;
        return false;
    }

    JsonObject address(JsonObject l) {
        JsonObject a = new JsonObject();
        for (String k : new String[]{"city", "state", "zone", "neighborhood", "street", "streetNumber", "zipCode"}) {
            a.addProperty(k, str(l, k));
        }
        a.addProperty("stateAcronym", str(l, "state"));
        a.addProperty("country", "Brasil");
        a.addProperty("locationId", locationId(l));
        a.addProperty("level", "STREET");
        JsonObject p = new JsonObject();
        p.add("lat", l.get("lat"));
        p.add("lon", l.get("lon"));
        p.addProperty("source", "local");
        a.add("point", p);
        return full(a);
    }

    private static final String[] ADDRESS_FIELDS = {"city", "complement", "country", "district", "geoJson", "level",
        "locationId", "name", "neighborhood", "precision", "source", "state", "stateAcronym", "street", "zipCode",
        "zone", "title", "subTitle"};

    /** An Address with every field the app reads as non-null ("" where the data set has none). */
    static JsonObject full(JsonObject a) {
        for (String k : ADDRESS_FIELDS) if (!a.has(k)) a.addProperty(k, "");
        return a;
    }

    static String locationId(JsonObject l) {
        return "BR>" + str(l, "state") + ">NULL>" + str(l, "city") + ">" + str(l, "zone") + ">" + str(l, "neighborhood");
    }

    JsonObject account(String id) {
        JsonObject src = accounts.get(id);
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("name", src == null ? id : str(src, "name"));
        a.addProperty("showAddress", true);
        a.addProperty("tier", src == null ? "" : str(src, "tier"));
        // the id the old portal gave the account: agency links (/imobiliaria/{id}) carry it
        if (src != null && src.has("legacyVivarealId")) a.add("legacyVivarealId", src.get("legacyVivarealId"));
        JsonObject phones = new JsonObject();
        phones.addProperty("primary", src == null ? "" : str(src, "phone"));
        a.add("phones", phones);
        // the account's feature switches (e.g. "concierge": visits and proposals through the portal)
        if (src != null && src.has("config")) a.add("config", src.get("config"));
        // what the result page's fixed-top header shows of the advertiser, where the data set has it
        for (String k : new String[]{"logoUrl", "createdDate", "verificationStatus", "rating"}) {
            if (src != null && src.has(k)) a.add(k, src.get(k));
        }
        int count = 0;
        for (JsonObject l : all) if (id.equals(str(l, "accountId"))) count++;
        a.addProperty("totalCountByAdvertiser", count);
        return a;
    }

    JsonObject accountStats(String id) {
        JsonObject cities = new JsonObject();
        Map<String, Integer> byCity = new TreeMap<>();
        for (JsonObject l : all) if (id.equals(str(l, "accountId"))) byCity.merge(str(l, "city"), 1, Integer::sum);
        byCity.forEach(cities::addProperty);
        JsonObject s = new JsonObject();
        s.add("address.city", cities);
        s.addProperty("totalCount", byCity.values().stream().mapToInt(Integer::intValue).sum());
        return s;
    }

    private static JsonObject contact(JsonObject acc) {
        JsonObject c = new JsonObject();
        c.addProperty("chat", "");
        c.add("emails", one(acc == null ? "" : str(acc, "email")));
        c.add("phones", one(acc == null ? "" : str(acc, "phone")));
        return c;
    }

    private static JsonArray medias(JsonObject l) {
        JsonArray m = new JsonArray();
        for (JsonElement url : l.getAsJsonArray("images")) {
            JsonObject o = new JsonObject();
            o.addProperty("type", "IMAGE");
            o.add("url", url);
            o.addProperty("status", "ACTIVE");
            m.add(o);
        }
        if (l.has("videos")) {
            for (JsonElement url : l.getAsJsonArray("videos")) {
                JsonObject o = new JsonObject();
                o.addProperty("type", "VIDEO");
                o.add("url", url);
                o.addProperty("status", "ACTIVE");
                m.add(o);
            }
        }
        return m;
    }

    JsonObject link(String business, JsonObject l) {
        String base = "RENTAL".equals(business) ? "/aluguel/" : "/venda/";
        JsonObject o = new JsonObject();
        o.addProperty("name", l == null ? "Imoveis" : str(l, "title"));
        o.addProperty("href", l == null ? base : base + "imovel/" + slug(str(l, "city")) + "-id-" + str(l, "id") + "/");
        if (l != null) o.addProperty("rel", "listing");
        return o;
    }

    // ---- suggestions --------------------------------------------------------------------------

    /** GET v3/locations: cities, neighborhoods and streets of the data set whose name matches q. */
    JsonObject locations(String q) {
        JsonObject out = new JsonObject();
        out.add("city", category(q, "city"));
        out.add("neighborhood", category(q, "neighborhood"));
        out.add("street", category(q, "street"));
        out.add("pois", category(q, "pois"));
        return out;
    }

    private JsonObject category(String q, String level) {
        JsonArray locs = new JsonArray();
        if (!level.equals("pois")) for (JsonObject s : matchingAddresses(q, level)) locs.add(s);
        JsonObject result = new JsonObject();
        result.add("locations", locs);
        result.add("pois", new JsonArray());
        JsonObject c = new JsonObject();
        c.addProperty("time", 1);
        c.addProperty("maxScore", locs.size() == 0 ? 0.0 : 1.0);
        c.addProperty("totalCount", locs.size());
        c.add("result", result);
        return c;
    }

    /** GET v2/suggestions: the same matches, all levels in one list, with their filter keys as metadata. */
    JsonObject suggestions(String q) {
        JsonArray arr = new JsonArray();
        for (String level : Arrays.asList("city", "neighborhood", "street")) {
            for (JsonObject s : matchingAddresses(q, level)) {
                JsonObject a = s.getAsJsonObject("address");
                JsonObject category = new JsonObject();
                category.addProperty("type", "ADDRESS");
                category.addProperty("subType", str(a, "level"));
                JsonObject meta = new JsonObject();
                for (String[] k : ADDRESS_KEYS) if (k[1] != null && !str(a, k[1]).isEmpty()) meta.addProperty(k[0], str(a, k[1]));
                meta.addProperty("addressLocationId", str(a, "locationId"));
                JsonObject out = new JsonObject();
                out.add("category", category);
                out.add("metadata", meta);
                out.addProperty("refId", str(a, "locationId"));
                out.addProperty("title", str(a, "title"));
                out.addProperty("subTitle", str(a, "subTitle"));
                out.add("url", s.get("url"));
                arr.add(out);
            }
        }
        JsonObject out = new JsonObject();
        out.add("suggestions", arr);
        out.addProperty("time", 1);
        out.addProperty("totalCount", arr.size());
        return out;
    }

    private Collection<JsonObject> matchingAddresses(String q, String level) {
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        String needle = fold(q == null ? "" : q);
        for (JsonObject l : all) {
            String name = str(l, level);
            if (needle.isEmpty() || !fold(name).contains(needle) || seen.containsKey(name + str(l, "city"))) continue;
            JsonObject a = new JsonObject();
            a.addProperty("city", str(l, "city"));
            a.addProperty("state", str(l, "state"));
            a.addProperty("stateAcronym", str(l, "state"));
            if (!level.equals("city")) {
                a.addProperty("zone", str(l, "zone"));
                a.addProperty("neighborhood", str(l, "neighborhood"));
            }
            if (level.equals("street")) a.addProperty("street", str(l, "street"));
            a.addProperty("locationId", level.equals("city")
                    ? "BR>" + str(l, "state") + ">NULL>" + str(l, "city") : locationId(l));
            a.addProperty("level", level.toUpperCase(Locale.ROOT));
            a.addProperty("name", name);
            a.addProperty("title", name);
            a.addProperty("subTitle", str(l, "city") + ", " + str(l, "state"));
            JsonObject s = new JsonObject();
            s.add("address", full(a));
            s.addProperty("url", "/venda/imoveis/" + slug(str(l, "state")) + "+" + slug(str(l, "city")) + "/");
            seen.put(name + str(l, "city"), s);
        }
        return seen.values();
    }

    // ---- helpers ------------------------------------------------------------------------------

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static List<String> list(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsString());
        return out;
    }

    static List<String> split(String v) {
        List<String> out = new ArrayList<>();
        for (String s : v.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    static int intOr(String v, int fallback) {
        try {
            return v == null ? fallback : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean eq(String want, String have) {
        return want == null || want.isEmpty() || fold(want).equals(fold(have));
    }

    private static boolean inList(String want, String have) {
        if (want == null || want.isEmpty()) return true;
        for (String w : split(want)) if (w.equalsIgnoreCase(have)) return true;
        return false;
    }

    static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    static String slug(String s) {
        return fold(s).replaceAll("[^a-z0-9]+", "-");
    }

    private static JsonArray one(Object v) {
        JsonArray a = new JsonArray();
        if (v instanceof Number) a.add((Number) v); else a.add(String.valueOf(v));
        return a;
    }
}
