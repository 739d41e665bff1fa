/*
 * Page-shaped answers of the local back-end's listings part (stubs/server): a site path turned into
 * filters and results (/v2/page/{path}: ListingsResponse with fullUriFragments, which also reads as
 * PathFiltersResponse), map markers (/v1/maps: MapSearchResponse), an advertiser's official store
 * (/v3/official-store/{id}: SeldaVexResponse) and advertiser info (AdvertiserInfoResponse), all
 * computed from the data set.
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each answer is built from Listings: page and map copy the request query, rewrite it into search
 * filters and reshape what Listings.search returns, while officialStore and advertiserInfo read
 * the account record, and advertiserInfo also takes the rating from the back-end's UserData;
 * PathPages itself keeps no state between calls beyond its fixed path-to-unit-type table.
 */
final class PathPages {

    private static final Map<String, String> UNIT_TYPES = Map.of(
            "apartamentos", "APARTMENT", "casas", "HOME", "casas-de-condominio", "CONDOMINIUM",
            "salas-comerciais", "COMMERCIAL_PROPERTY");

    private PathPages() {
    }

    /** "venda/apartamentos/sp+sao-paulo+zona-sul+vila-aurora" → filters, then the search. */
    static Object page(Listings listings, LocalBackend.Req r, String rawPath) {
        String[] seg = LocalBackend.decode(rawPath).replaceAll("^/+|/+$", "").split("/");
        String business;
        if (seg[0].equals("venda") || seg[0].equals("lancamentos")) business = "SALE";
        else if (seg[0].equals("aluguel")) business = "RENTAL";
        else throw new LocalBackend.HttpError(404, "unknown page " + rawPath);
        Map<String, String> q = new HashMap<>(r.query);
        q.put("business", business);
        // "lancamentos" (new developments) is the site's path for development listings on sale
        if (seg[0].equals("lancamentos")) q.put("listingType", "DEVELOPMENT");
        String unitType = seg.length > 1 ? UNIT_TYPES.get(seg[1]) : null;
        if (seg.length > 1 && unitType == null && !seg[1].equals("imoveis")) {
            throw new LocalBackend.HttpError(404, "unknown page " + rawPath);
        }
        if (unitType != null) q.put("unitTypes", unitType);
        JsonObject address = null;
        if (seg.length > 2) {
            String[] loc = seg[2].split("\\+");
            JsonObject match = null;
            for (JsonObject l : listings.all) {
                if (loc.length > 1 && Listings.slug(Listings.str(l, "state")).equals(loc[0])
                        && Listings.slug(Listings.str(l, "city")).equals(loc[1])) {
                    if (loc.length <= 2 || Listings.slug(Listings.str(l, "neighborhood")).equals(loc[loc.length - 1])) {
                        match = l;
                        break;
                    }
                }
            }
            if (match == null) throw new LocalBackend.HttpError(404, "unknown location " + seg[2]);
            q.put("addressState", Listings.str(match, "state"));
            q.put("addressCity", Listings.str(match, "city"));
            address = new JsonObject();
            address.addProperty("state", Listings.STATES.getOrDefault(Listings.str(match, "state"), Listings.str(match, "state")));
            address.addProperty("stateAcronym", Listings.str(match, "state"));
            address.addProperty("city", Listings.str(match, "city"));
            if (loc.length > 2) {
                q.put("addressNeighborhood", Listings.str(match, "neighborhood"));
                address.addProperty("zone", Listings.str(match, "zone"));
                address.addProperty("neighborhood", Listings.str(match, "neighborhood"));
            }
            address.addProperty("locationId", loc.length > 2 ? Listings.locationId(match)
                    : "BR>" + Listings.str(match, "state") + ">NULL>" + Listings.str(match, "city"));
        }
        JsonObject out = listings.search(q, null);
        JsonObject frag = new JsonObject();
        JsonArray addresses = new JsonArray();
        if (address != null) addresses.add(Listings.full(address));
        // without a place in the path, the places the query searched
        else addresses = queryAddresses(q);
        frag.add("addresses", addresses);
        // the query's other filters come back as the page's, so that a search of the page keeps them
        for (String k : new String[]{"bedrooms", "bathrooms", "parkingSpaces", "warranties"}) {
            if (!q.getOrDefault(k, "").isEmpty()) frag.addProperty(k, q.get(k));
        }
        for (String k : new String[]{"priceMin", "priceMax", "rentalTotalPriceMax", "usableAreasMin", "usableAreasMax", "transportNearBy"}) {
            if (Listings.intOr(q.get(k), 0) > 0) frag.addProperty(k, Listings.intOr(q.get(k), 0));
        }
        if (q.containsKey("amenities")) {
            JsonArray amenities = new JsonArray();
            Listings.split(q.get("amenities")).forEach(amenities::add);
            frag.add("amenities", amenities);
        }
        frag.addProperty("business", business);
        frag.add("unitSubTypes", new JsonArray());
        JsonArray types = new JsonArray();
        if (unitType != null) types.add(unitType);
        frag.add("unitTypes", types);
        frag.add("unitTypesV3", types);
        frag.addProperty("listingType", q.getOrDefault("listingType", "USED"));
        out.add("fullUriFragments", frag);
        return out;
    }

    /** The query's addresses: its address keys are comma lists, one entry per address. */
    private static JsonArray queryAddresses(Map<String, String> q) {
        String[] states = q.getOrDefault("addressState", "").split(",", -1);
        JsonArray out = new JsonArray();
        for (int i = 0; i < states.length; i++) {
            if (states[i].isBlank()) continue;
            JsonObject a = new JsonObject();
            for (String[] k : Listings.ADDRESS_KEYS) {
                String[] values = q.getOrDefault(k[0], "").split(",", -1);
                a.addProperty(k[1] == null ? "locationId" : k[1], i < values.length ? values[i].trim() : "");
            }
            String acronym = Listings.stateAcronym(states[i].trim());
            a.addProperty("state", Listings.STATES.getOrDefault(acronym, acronym));
            a.addProperty("stateAcronym", acronym);
            out.add(Listings.full(a));
        }
        return out;
    }

    /**
     * GET /v1/maps: the listings that match the query (its filters, and its viewport or its point and
     * radius), grouped on a grid of 8 x 8 cells over the viewport (of 0.01 degree without one). A cell
     * with one listing gives that listing's pin (its id, source and price); a cell with more gives a
     * cluster: their count at their mean point. Each comes with the box that holds its listings,
     * widened by about 50 m (clusterBounds, which the app searches when a pin is tapped).
     */
    static Object map(Listings listings, Map<String, String> query) {
        Map<String, String> q = new HashMap<>(query);
        q.put("size", String.valueOf(listings.all.size()));
        q.remove("page");
        q.remove("from");
        JsonObject found = listings.search(q, null);
        // cell height and width, and the grid's origin: the viewport "lonNE,latNE|lonSW,latSW"'s south-west corner
        double[] grid = {0.01, 0.01, 0, 0};
        String viewport = query.get("viewport");
        if (viewport != null && viewport.matches("[-\\d.]+,[-\\d.]+\\|[-\\d.]+,[-\\d.]+")) {
            String[] c = viewport.split("[,|]");
            grid = new double[]{(Double.parseDouble(c[1]) - Double.parseDouble(c[3])) / 8,
                    (Double.parseDouble(c[0]) - Double.parseDouble(c[2])) / 8, Double.parseDouble(c[3]), Double.parseDouble(c[2])};
        }
        Map<String, List<JsonObject>> cells = new LinkedHashMap<>();
        for (var e : found.getAsJsonObject("search").getAsJsonObject("result").getAsJsonArray("listings")) {
            JsonObject listing = e.getAsJsonObject().getAsJsonObject("listing");
            JsonObject point = listing.getAsJsonObject("address").getAsJsonObject("point");
            String cell = (long) Math.floor((point.get("lat").getAsDouble() - grid[2]) / grid[0]) + ":"
                    + (long) Math.floor((point.get("lon").getAsDouble() - grid[3]) / grid[1]);
            cells.computeIfAbsent(cell, k -> new ArrayList<>()).add(listing);
        }
        JsonArray items = new JsonArray();
        int total = 0;
        for (Map.Entry<String, List<JsonObject>> cell : cells.entrySet()) {
            List<JsonObject> in = cell.getValue();
            double[] box = {90, 180, -90, -180};
            double latSum = 0;
            double lonSum = 0;
            for (JsonObject listing : in) {
                JsonObject point = listing.getAsJsonObject("address").getAsJsonObject("point");
                double lat = point.get("lat").getAsDouble();
                double lon = point.get("lon").getAsDouble();
                box = new double[]{Math.min(box[0], lat), Math.min(box[1], lon), Math.max(box[2], lat), Math.max(box[3], lon)};
                latSum += lat;
                lonSum += lon;
            }
            JsonObject item = new JsonObject();
            item.addProperty("totalCount", String.valueOf(in.size()));
            item.add("point", latLon(latSum / in.size(), lonSum / in.size()));
            item.addProperty("displayAddressType", "ALL");
            item.addProperty("approximated", false);
            if (in.size() == 1) {
                JsonObject listing = in.get(0);
                item.add("sourceId", listing.get("sourceId"));
                item.add("id", listing.get("id"));
                item.add("price", listing.getAsJsonArray("pricingInfos").get(0).getAsJsonObject().get("price"));
                item.add("hashKey", listing.get("id"));
            } else {
                item.addProperty("hashKey", cell.getKey());
            }
            // a box of about 50 m more on each side, so that one listing's box is not a point
            double pad = 0.0005;
            JsonObject bounds = new JsonObject();
            bounds.add("topRight", latLon(box[2] + pad, box[3] + pad));
            bounds.add("topLeft", latLon(box[2] + pad, box[1] - pad));
            bounds.add("bottomRight", latLon(box[0] - pad, box[3] + pad));
            bounds.add("bottomLeft", latLon(box[0] - pad, box[1] - pad));
            item.add("clusterBounds", bounds);
            items.add(item);
            total += in.size();
        }
        JsonObject result = new JsonObject();
        result.add("maps", items);
        JsonObject search = new JsonObject();
        search.addProperty("totalCount", total);
        search.add("result", result);
        JsonObject out = new JsonObject();
        out.add("search", search);
        return out;
    }

    private static JsonObject latLon(double lat, double lon) {
        JsonObject p = new JsonObject();
        p.addProperty("lat", lat);
        p.addProperty("lon", lon);
        return p;
    }

    static Object officialStore(Listings listings, String accountId) {
        JsonObject acc = listings.accounts.get(accountId);
        if (acc == null) throw new LocalBackend.HttpError(404, "account not found");
        JsonObject site = new JsonObject();
        String img = "https://img.listings.example/accounts/" + accountId;
        site.addProperty("logoUrl", img + "/logo.png");
        site.addProperty("coverUrl", img + "/cover.jpg");
        site.addProperty("coverUrlMobile", img + "/cover-mobile.jpg");
        site.addProperty("description", Listings.str(acc, "name") + ": "
                + listings.accountStats(accountId).get("totalCount").getAsInt() + " imoveis anunciados.");
        JsonArray features = new JsonArray();
        JsonObject phone = new JsonObject();
        phone.addProperty("enable", true);
        phone.addProperty("name", "whatsapp");
        JsonObject data = new JsonObject();
        data.addProperty("number", Listings.str(acc, "phone"));
        phone.add("data", data);
        features.add(phone);
        site.add("features", features);
        JsonObject out = new JsonObject();
        out.add("site", site);
        return out;
    }

    static Object advertiserInfo(Listings listings, LocalBackend backend, String advertiserId) {
        JsonObject acc = listings.accounts.get(advertiserId);
        if (acc == null) throw new LocalBackend.HttpError(404, "advertiser not found");
        double[] rating = backend.userData.advertiserRating(advertiserId);
        JsonObject out = new JsonObject();
        out.addProperty("isPremium", List.of("GOLD", "DIAMOND").contains(Listings.str(acc, "tier")));
        JsonObject r = new JsonObject();
        r.addProperty("rating", rating[0]);
        r.addProperty("reviews", (int) rating[1]);
        out.add("advertiserRating", r);
        JsonObject social = new JsonObject();
        social.addProperty("whatsapp", Listings.str(acc, "phone"));
        social.addProperty("facebook", "");
        social.addProperty("instagram", "");
        out.add("social", social);
        return out;
    }
}
