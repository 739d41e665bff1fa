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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
            address.addProperty("state", Listings.str(match, "state"));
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
        frag.add("addresses", addresses);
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

    /** GET /v1/maps: one marker per listing that matches, at its point, with its price. */
    static Object map(Listings listings, Map<String, String> query) {
        Map<String, String> q = new HashMap<>(query);
        q.put("size", String.valueOf(listings.all.size()));
        q.remove("page");
        q.remove("from");
        JsonObject found = listings.search(q, null);
        JsonArray items = new JsonArray();
        for (var e : found.getAsJsonObject("search").getAsJsonObject("result").getAsJsonArray("listings")) {
            JsonObject listing = e.getAsJsonObject().getAsJsonObject("listing");
            JsonObject point = listing.getAsJsonObject("address").getAsJsonObject("point");
            JsonObject p = new JsonObject();
            p.add("lat", point.get("lat"));
            p.add("lon", point.get("lon"));
            JsonObject item = new JsonObject();
            item.addProperty("totalCount", "1");
            item.add("sourceId", listing.get("sourceId"));
            item.add("point", p);
            item.add("id", listing.get("id"));
            item.addProperty("displayAddressType", "ALL");
            item.add("price", listing.getAsJsonArray("pricingInfos").get(0).getAsJsonObject().get("price"));
            item.add("hashKey", listing.get("id"));
            item.addProperty("approximated", false);
            // a one-listing cluster: a box of about 50 m around its point
            JsonObject bounds = new JsonObject();
            for (String[] corner : new String[][]{{"topRight", "1", "1"}, {"topLeft", "1", "-1"},
                    {"bottomRight", "-1", "1"}, {"bottomLeft", "-1", "-1"}}) {
                JsonObject c = new JsonObject();
                c.addProperty("lat", point.get("lat").getAsDouble() + 0.0005 * Integer.parseInt(corner[1]));
                c.addProperty("lon", point.get("lon").getAsDouble() + 0.0005 * Integer.parseInt(corner[2]));
                bounds.add(corner[0], c);
            }
            item.add("clusterBounds", bounds);
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("maps", items);
        JsonObject search = new JsonObject();
        search.addProperty("totalCount", items.size());
        search.add("result", result);
        JsonObject out = new JsonObject();
        out.add("search", search);
        return out;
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
