/*
 * What clients store in the local back-end (stubs/server) while it runs, and the answers read back
 * from it: favorites and saved searches per signed-in user (user interest back-end, and the
 * listings back-end's /v2/favorites), leads (aldo) and the contacted list built from them,
 * recommendations built from a user's favorites, visit schedules and rent negotiations (casio),
 * bookings of the old appointments library (/appointment, on the same visit slots),
 * reviews, average prices computed from the data set, push tokens and the notification centre
 * (gandalf). Every record lives in memory and goes with the server.
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

final class UserData {

    private final Listings listings;
    private final AtomicLong ids = new AtomicLong(1000);
    /** user → favorite records {id, listingId, deviceId, createdAt}. */
    private final Map<String, List<JsonObject>> favorites = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> searches = new LinkedHashMap<>();
    private final List<JsonObject> leads = new ArrayList<>();
    private final List<JsonObject> schedules = new ArrayList<>();
    private final List<JsonObject> negotiations = new ArrayList<>();
    /** Bookings of the old appointments library (ScheduleDataSource's /appointment paths). */
    private final List<JsonObject> appointments = new ArrayList<>();
    private final Map<String, JsonObject> reviews = new LinkedHashMap<>();
    /** product/deviceId → push token record. */
    private final Map<String, JsonObject> pushTokens = new LinkedHashMap<>();
    /** user → notifications (NotificationData) raised by what that user did. */
    private final Map<String, List<JsonObject>> notifications = new LinkedHashMap<>();

    UserData(Listings listings) {
        this.listings = listings;
    }

    synchronized Object route(LocalBackend.Req r) {
        String p = r.path;
        // user interest
        // favorites are kept per account: a signed-out caller (X-DeviceId only) has none
        if (r.is("GET", "favorites")) return r.user == null ? items(new ArrayList<>()) : favoriteInterests(r.user);
        if (r.is("POST", "favorites")) return addFavorite(r.requireUser(), r.json());
        if (r.is("DELETE", "*/*/favorite")) {
            boolean removed = userList(favorites, r.requireUser()).removeIf(f -> str(f, "listingId").equals(r.part(1)));
            if (!removed) throw new LocalBackend.HttpError(404, "not a favorite");
            return "";
        }
        if (r.is("GET", "searches")) return items(userList(searches, r.requireUser()));
        if (r.is("POST", "searches")) return saveSearch(r.requireUser(), r.json());
        if (r.is("DELETE", "searches/*")) {
            if (!userList(searches, r.requireUser()).removeIf(s -> str(s, "id").equals(r.part(1)))) {
                throw new LocalBackend.HttpError(404, "saved search not found");
            }
            return "";
        }
        // leads
        if (r.is("POST", "v3/leads")) return lead(r, r.json());
        if (r.is("POST", "v3/leads/batch")) {
            JsonObject b = r.json();
            JsonArray traceIds = new JsonArray();
            JsonArray listingIds = b.has("listingIdList") ? b.getAsJsonArray("listingIdList") : new JsonArray();
            if (listingIds.size() == 0) throw new LocalBackend.HttpError(400, "listingIdList is required");
            for (JsonElement id : listingIds) {
                JsonObject one = b.deepCopy();
                one.remove("listingIdList");
                one.add("listingId", id);
                traceIds.add(storeLead(r, one));
            }
            JsonObject out = new JsonObject();
            out.add("traceIdList", traceIds);
            return out;
        }
        if (r.is("GET", "api/elendil/v1/contacted")) return contacted(r);
        // casio: schedules and negotiations
        if (r.is("GET", "public/v1/schedule")) return results(mine(schedules, r.user), "listingId", r.query.get("listingId"),
                "lastParentStatus", r.query.get("parentStatus"));
        if (r.is("POST", "public/v1/schedule")) return schedule(r, r.json());
        if (r.is("PUT", "public/v1/schedule/*/cancel")) {
            JsonObject s = byId(mine(schedules, r.user), r.part(3));
            s.addProperty("lastStatus", "CANCELED");
            s.addProperty("lastParentStatus", "CANCELED");
            s.addProperty("updatedAt", Instant.now().toString());
            return idOf(s, true);
        }
        if (r.is("GET", "public/v1/schedule/dates")) return scheduleDates(r.query.get("listingId"));
        if (r.is("GET", "public/v1/negotiation")) return negotiationsFor(r);
        if (r.is("POST", "public/v1/negotiation")) return negotiation(r, r.json());
        if (r.is("PUT", "public/v1/negotiation/*/cancel")) {
            JsonObject n = byId(mine(negotiations, r.user), r.part(3));
            n.addProperty("lastStatus", str(r.json(), "cancelType").isEmpty() ? "CANCELED" : str(r.json(), "cancelType"));
            n.addProperty("lastParentStatus", "CANCELED");
            n.addProperty("cancelReason", str(r.json(), "reason"));
            n.addProperty("updatedAt", Instant.now().toString());
            return n.get("id").getAsLong();
        }
        if (r.is("PUT", "public/v1/negotiation/offer/*/counter-offer") || r.is("PUT", "public/v1/negotiation/offer/*/accept")) {
            return offer(mine(negotiations, r.user), r.part(4), r.parts[5].equals("accept") ? null : r.json());
        }
        if (r.is("POST", "")) return proposalList(r);
        // the old appointments library (ScheduleDataSource): the same listings' visit slots
        if (r.is("GET", "appointment/slots/listing/*")) return appointmentSlots(r.part(3));
        if (r.is("POST", "appointment")) return book(r, r.json());
        if (r.is("GET", "appointment/*")) return appointment(byId(mine(appointments, r.user), r.part(1)));
        if (r.is("GET", "appointment/*/*")) return appointmentsOf(mine(appointments, r.user), r.part(1), r.part(2));
        if (r.is("POST", "appointment/*/cancel") || r.is("POST", "appointment/*/confirm")) {
            JsonObject a = byId(mine(appointments, r.user), r.part(1));
            boolean cancel = r.parts[2].equals("cancel");
            if (!cancel && str(a, "status").equals("CANCELED")) throw new LocalBackend.HttpError(409, "appointment canceled");
            a.addProperty("status", cancel ? "CANCELED" : "CONFIRMED");
            return "";
        }
        // gandalf
        if (r.is("GET", "api/enem-api/feedback/*")) {
            JsonObject review = reviews.get(r.part(3));
            JsonObject out = new JsonObject();
            out.addProperty("status", review == null ? "NOT_FOUND" : str(review, "status"));
            return out;
        }
        if (r.is("POST", "api/enem-api/feedback")) {
            for (JsonElement e : JsonParser.parseString(r.body).getAsJsonArray()) {
                reviews.put(str(e.getAsJsonObject(), "referenceId"), e.getAsJsonObject());
            }
            return "";
        }
        if (r.is("GET", "api/pricing-var/v1/listings/*/*")) return averagePrice(r.part(4), r.part(5));
        if (r.is("POST", "api/notification-settings/v1/notifications/push/tokens")) {
            JsonObject b = r.json();
            if (str(b, "deviceId").isEmpty()) throw new LocalBackend.HttpError(400, "deviceId is required");
            b.addProperty("user", r.user);
            pushTokens.put(str(b, "product") + "/" + str(b, "deviceId"), b);
            return 201;
        }
        if (r.is("DELETE", "api/notification-settings/v1/notifications/push/tokens/*/*")) {
            if (pushTokens.remove(r.part(6) + "/" + r.part(7)) == null) throw new LocalBackend.HttpError(404, "no such token");
            return "";
        }
        if (r.is("GET", "api/notification-settings/v1/notifications")) return notificationPage(r);
        if (r.is("PUT", "api/notification-settings/v1/notifications")) {
            String process = str(r.json(), "process_id");
            for (JsonObject n : userList(notifications, r.requireUser())) {
                if (str(n, "process_id").equals(process)) n.addProperty("visited", r.json().get("visited").getAsBoolean());
            }
            return "";
        }
        return null;
    }

    // ---- favorites, saved searches, recommendations -------------------------------------------

    private Object addFavorite(String user, JsonObject body) {
        String listingId = body.has("listing") ? str(body.getAsJsonObject("listing"), "id") : "";
        if (listings.byId(listingId) == null) throw new LocalBackend.HttpError(404, "listing not found");
        List<JsonObject> mine = userList(favorites, user);
        if (mine.stream().noneMatch(f -> str(f, "listingId").equals(listingId))) {
            JsonObject f = new JsonObject();
            f.addProperty("id", ids.incrementAndGet());
            f.addProperty("listingId", listingId);
            f.addProperty("deviceId", str(body, "deviceId"));
            f.addProperty("createdAt", Instant.now().toString());
            mine.add(f);
        }
        return "";
    }

    /** GET favorites: FavoriteResponse {items: [FavoriteInterest]}. */
    private Object favoriteInterests(String user) {
        JsonArray items = new JsonArray();
        for (JsonObject f : userList(favorites, user)) {
            JsonObject l = listings.byId(str(f, "listingId"));
            if (l == null) continue;
            JsonObject listing = new JsonObject();
            listing.addProperty("id", Listings.str(l, "id"));
            listing.addProperty("category", "PROPERTY");
            JsonObject item = f.deepCopy();
            item.remove("listingId");
            item.add("listing", listing);
            item.addProperty("accountId", user);
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("items", items);
        return out;
    }

    /** GET /v2/favorites: FavoriteListingResponse {items: [{listing: ListingResponse}]}. */
    synchronized Object glueFavorites(String user) {
        JsonArray items = new JsonArray();
        for (JsonObject f : userList(favorites, user)) {
            JsonObject l = listings.byId(str(f, "listingId"));
            if (l == null) continue;
            JsonObject item = new JsonObject();
            item.add("listing", listings.listingResponse(l, false));
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("items", items);
        return out;
    }

    private Object saveSearch(String user, JsonObject body) {
        List<JsonObject> mine = userList(searches, user);
        JsonObject copy = body.deepCopy();
        copy.remove("id");
        for (JsonObject s : mine) {
            JsonObject other = s.deepCopy();
            for (String k : new String[]{"id", "createdAt", "lastModifiedAt"}) other.remove(k);
            if (other.equals(copy)) throw new LocalBackend.HttpError(409, "search already saved");
        }
        copy.addProperty("id", ids.incrementAndGet());
        copy.addProperty("createdAt", Instant.now().toString());
        copy.addProperty("lastModifiedAt", Instant.now().toString());
        mine.add(copy);
        return 201;
    }

    /**
     * GET v2/recommendations (user, listing, location "lat,lon", quantity): listings like the user's
     * favorites and the given listing (same city, business, type), nearer the location ranks higher.
     */
    synchronized Object recommendations(LocalBackend.Req r) {
        List<JsonObject> liked = new ArrayList<>();
        String user = r.user != null ? r.user : r.query.get("user");
        if (user != null && favorites.containsKey(user)) {
            for (JsonObject f : favorites.get(user)) {
                JsonObject l = listings.byId(str(f, "listingId"));
                if (l != null) liked.add(l);
            }
        }
        String seed = r.query.get("listing");
        if (seed != null && listings.byId(seed) != null) liked.add(listings.byId(seed));
        JsonArray scores = new JsonArray();
        for (JsonObject l : listings.all) {
            if (liked.contains(l)) continue;
            double score = 0;
            for (JsonObject like : liked) {
                if (str(like, "city").equals(str(l, "city"))) score += 0.5;
                if (str(like, "business").equals(str(l, "business"))) score += 0.3;
                if (str(like, "unitType").equals(str(l, "unitType"))) score += 0.2;
            }
            score /= Math.max(1, liked.size());
            String[] at = r.query.getOrDefault("location", "").split(",");
            if (at.length == 2 && at[0].matches("-?[\\d.]+") && at[1].matches("-?[\\d.]+")) {
                double km = 111 * Math.hypot(l.get("lat").getAsDouble() - Double.parseDouble(at[0]),
                        l.get("lon").getAsDouble() - Double.parseDouble(at[1]));
                score += 1 / (1 + km / 5);
            }
            if (liked.isEmpty() && at.length != 2) score = 1.0 / (1 + scores.size());
            if (score <= 0) continue;
            JsonObject s = new JsonObject();
            s.addProperty("id", str(l, "id"));
            s.addProperty("score", score);
            s.add("listing", listings.listingResponse(l, false));
            scores.add(s);
        }
        List<JsonElement> sorted = new ArrayList<>();
        scores.forEach(sorted::add);
        sorted.sort((a, b) -> Double.compare(b.getAsJsonObject().get("score").getAsDouble(),
                a.getAsJsonObject().get("score").getAsDouble()));
        JsonArray top = new JsonArray();
        sorted.stream().limit(Listings.intOr(r.query.get("quantity"), 10)).forEach(top::add);
        JsonObject rec = new JsonObject();
        rec.addProperty("recommender", liked.isEmpty() ? "recent" : "similar-to-favorites");
        rec.addProperty("description", liked.isEmpty() ? "Imoveis recentes" : "Parecidos com seus favoritos");
        rec.addProperty("version", "local-1");
        rec.add("scores", top);
        JsonArray recs = new JsonArray();
        recs.add(rec);
        JsonObject out = new JsonObject();
        out.add("recommendations", recs);
        return out;
    }

    // ---- leads and contacted ------------------------------------------------------------------

    synchronized List<JsonObject> leads() {
        return new ArrayList<>(leads);
    }

    private Object lead(LocalBackend.Req r, JsonObject body) {
        String id = storeLead(r, body);
        r.exchange.getResponseHeaders().set("Lead-Id", id);
        return 201;
    }

    private String storeLead(LocalBackend.Req r, JsonObject body) {
        String listingId = str(body, "listingId");
        if (listings.byId(listingId) == null) throw new LocalBackend.HttpError(400, "unknown listingId " + listingId);
        String id = UUID.randomUUID().toString();
        JsonObject lead = body.deepCopy();
        lead.addProperty("leadId", id);
        lead.addProperty("leadDate", Instant.now().toString());
        lead.addProperty("fingerprint", r.exchange.getRequestHeaders().getFirst("fingerprint"));
        lead.addProperty("user", r.user);
        leads.add(lead);
        return id;
    }

    /** GET api/elendil/v1/contacted: the listings this device or user sent leads for. */
    private Object contacted(LocalBackend.Req r) {
        String device = r.query.getOrDefault("deviceId", "");
        JsonArray list = new JsonArray();
        for (JsonObject lead : leads) {
            boolean mine = (r.user != null && r.user.equals(str(lead, "user")))
                    || (!device.isEmpty() && (device.equals(str(lead, "fingerprint")) || device.equals(str(lead, "deviceId"))));
            JsonObject l = listings.byId(str(lead, "listingId"));
            if (!mine || l == null) continue;
            JsonObject full = listings.listingResponse(l, false);
            JsonObject c = new JsonObject();
            c.addProperty("traceId", str(lead, "leadId"));
            c.addProperty("leadId", str(lead, "leadId"));
            c.addProperty("leadDate", str(lead, "leadDate"));
            c.add("listing", full.get("listing"));
            c.add("medias", full.get("medias"));
            c.add("account", full.get("account"));
            list.add(c);
        }
        JsonObject contactedObj = new JsonObject();
        contactedObj.add("contacted", list);
        JsonObject data = new JsonObject();
        data.add("listContacted", contactedObj);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    // ---- casio --------------------------------------------------------------------------------

    private Object schedule(LocalBackend.Req r, JsonObject body) {
        JsonObject l = listings.byId(str(body, "listingId"));
        if (l == null) throw new LocalBackend.HttpError(400, "unknown listingId");
        if (!scheduleDatesList(str(body, "listingId")).contains(str(body, "date"))) {
            throw new LocalBackend.HttpError(400, "SCH001", "date not available");
        }
        JsonObject s = body.deepCopy();
        s.addProperty("id", ids.incrementAndGet());
        s.addProperty("archived", false);
        s.addProperty("done", false);
        s.addProperty("createdAt", Instant.now().toString());
        s.addProperty("updatedAt", Instant.now().toString());
        s.addProperty("user", r.user);
        s.addProperty("lastStatus", "SCHEDULED");
        s.addProperty("lastParentStatus", "IN_PROGRESS");
        s.add("lastOwners", new JsonArray());
        schedules.add(s);
        notify(r.user, "Visita agendada", "Visita a " + Listings.str(l, "title") + " em " + str(body, "date"), l, "ScheduleCreated");
        return idOf(s, true);
    }

    private Object scheduleDates(String listingId) {
        if (listings.byId(listingId) == null) throw new LocalBackend.HttpError(404, "listing not found");
        JsonArray dates = new JsonArray();
        scheduleDatesList(listingId).forEach(dates::add);
        JsonObject out = new JsonObject();
        out.add("dates", dates);
        return out;
    }

    /** The next seven days at 10:00 and 15:00 (UTC), less those already taken for this listing. */
    private List<String> scheduleDatesList(String listingId) {
        List<String> out = new ArrayList<>();
        java.time.LocalDate day = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1);
        for (int d = 0; d < 7; d++, day = day.plusDays(1)) {
            for (int hour : new int[]{10, 15}) {
                String slot = day.atTime(hour, 0) + ":00Z";
                boolean taken = schedules.stream().anyMatch(s -> str(s, "listingId").equals(listingId)
                        && str(s, "date").equals(slot) && !str(s, "lastStatus").equals("CANCELED"))
                        || appointments.stream().anyMatch(a -> str(a, "listingId").equals(listingId)
                        && str(a, "datetime").equals(slot) && !str(a, "status").equals("CANCELED"));
                if (!taken) out.add(slot);
            }
        }
        return out;
    }

    // ---- the old appointments library (/appointment, from the host root) -----------------------

    /** GET appointment/slots/listing/{id}: the listing's free visit slots, as the schedule dates. */
    private Object appointmentSlots(String listingId) {
        if (listings.byId(listingId) == null) throw new LocalBackend.HttpError(404, "listing not found");
        JsonArray slots = new JsonArray();
        scheduleDatesList(listingId).forEach(slots::add);
        return slots;
    }

    /**
     * POST appointment (Booking: listingId, consumerId, consumerName, odinId, scheduledAt as
     * yyyy-MM-dd'T'HH:mm:ssZ): books a free slot of the listing for the caller; the publisher
     * (odinId) is the listing's advertiser when the booking names none.
     */
    private Object book(LocalBackend.Req r, JsonObject body) {
        JsonObject l = listings.byId(str(body, "listingId"));
        if (l == null) throw new LocalBackend.HttpError(400, "unknown listingId");
        String at;
        try {
            at = java.time.OffsetDateTime.parse(str(body, "scheduledAt"),
                    java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][XX][X]")).toInstant().toString();
        } catch (java.time.format.DateTimeParseException e) {
            throw new LocalBackend.HttpError(400, "scheduledAt is not a date-time");
        }
        if (!scheduleDatesList(str(l, "id")).contains(at)) throw new LocalBackend.HttpError(409, "date not available");
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(ids.incrementAndGet()));
        a.addProperty("listingId", str(l, "id"));
        a.addProperty("consumerId", str(body, "consumerId"));
        a.addProperty("consumerName", str(body, "consumerName"));
        a.addProperty("odinId", str(body, "odinId").isEmpty() ? str(l, "accountId") : str(body, "odinId"));
        a.addProperty("datetime", at);
        a.addProperty("status", "SCHEDULED");
        a.addProperty("user", r.user);
        appointments.add(a);
        notify(r.user, "Visita agendada", "Visita a " + Listings.str(l, "title") + " em " + at, l, "ScheduleCreated");
        return 201;
    }

    /** GET appointment/{type}/{id}: the caller's appointments of one consumer, publisher or listing. */
    private Object appointmentsOf(List<JsonObject> mine, String type, String id) {
        String field = type.equals("consumer") ? "consumerId" : type.equals("publisher") ? "odinId"
                : type.equals("listing") ? "listingId" : null;
        if (field == null) throw new LocalBackend.HttpError(404, "no appointment list of type " + type);
        JsonArray out = new JsonArray();
        for (JsonObject a : mine) if (str(a, field).equals(id)) out.add(appointment(a));
        return out;
    }

    /**
     * An Appointment: the booking with its listing's external id, advertiser account, prices,
     * address and medias, its two participants, and its status (a past visit that was not
     * canceled reads COMPLETED).
     */
    private JsonObject appointment(JsonObject a) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "listingId", "odinId", "datetime"}) out.add(k, a.get(k));
        JsonObject l = listings.byId(str(a, "listingId"));
        JsonObject full = listings.listingResponse(l, false);
        JsonObject glue = full.getAsJsonObject("listing");
        out.add("externalId", glue.get("externalId"));
        out.add("account", full.get("account"));
        out.add("pricingInfos", glue.get("pricingInfos"));
        out.add("address", glue.get("address"));
        out.add("medias", full.get("medias"));
        JsonArray participants = new JsonArray();
        for (String[] who : new String[][]{{"CONSUMER", str(a, "consumerId"), str(a, "consumerName")},
                {"PUBLISHER", str(a, "odinId"), str(full.getAsJsonObject("account"), "name")}}) {
            JsonObject p = new JsonObject();
            p.addProperty("role", who[0]);
            p.addProperty("id", who[1]);
            p.addProperty("name", who[2]);
            participants.add(p);
        }
        out.add("participants", participants);
        String status = str(a, "status");
        boolean past = Instant.parse(str(a, "datetime")).isBefore(Instant.now());
        out.addProperty("status", past && !status.equals("CANCELED") ? "COMPLETED" : status);
        return out;
    }

    /**
     * POST public/v1/negotiation: a rent proposal kept for the signed-in user in the Negotiation
     * shape, with its first offer (OfferResponse) and the contact, tenant and phone it was sent with.
     */
    private Object negotiation(LocalBackend.Req r, JsonObject body) {
        if (listings.byId(str(body, "listingId")) == null) throw new LocalBackend.HttpError(400, "unknown listingId");
        String now = Instant.now().toString();
        JsonObject n = new JsonObject();
        n.addProperty("id", ids.incrementAndGet());
        n.addProperty("listingId", str(body, "listingId"));
        n.addProperty("accountId", r.user != null ? r.user : "");
        n.addProperty("user", r.user);
        n.addProperty("lastStatus", "CONTACT_RECEIVED");
        n.addProperty("lastParentStatus", "CONTACT_RECEIVED");
        n.addProperty("type", str(body, "type").isEmpty() ? "RENTAL" : str(body, "type"));
        n.addProperty("targetValue", body.has("targetValue") ? body.get("targetValue").getAsLong() : 0);
        n.addProperty("createdAt", now);
        n.addProperty("updatedAt", now);
        for (String k : new String[]{"advertiserId", "origin", "listingOrigin", "externalId"}) n.addProperty(k, str(body, k));
        JsonObject given = body.has("contact") ? body.getAsJsonObject("contact") : new JsonObject();
        JsonObject contact = new JsonObject();
        for (String k : new String[]{"name", "document", "documentType", "phoneNumber", "email"}) contact.addProperty(k, str(given, k));
        n.add("contact", contact);
        JsonObject tenantGiven = body.has("tenantInfo") ? body.getAsJsonObject("tenantInfo") : new JsonObject();
        JsonObject tenant = new JsonObject();
        for (String k : new String[]{"adults", "children", "pets"}) tenant.addProperty(k, tenantGiven.has(k) ? tenantGiven.get(k).getAsLong() : 0);
        for (String k : new String[]{"liveWith", "petsDescription", "selfCommentary"}) tenant.addProperty(k, str(tenantGiven, k));
        n.add("tenantInfo", tenant);
        n.addProperty("archived", false);
        JsonObject offerGiven = body.has("offer") ? body.getAsJsonObject("offer") : new JsonObject();
        JsonArray offers = new JsonArray();
        offers.add(newOffer(n, str(offerGiven, "from").isEmpty() ? "CONTACT" : str(offerGiven, "from"),
                str(offerGiven, "paymentType").isEmpty() ? "IN_CASH" : str(offerGiven, "paymentType"),
                offerGiven.has("value") ? offerGiven.get("value").getAsLong() : n.get("targetValue").getAsLong()));
        n.add("offers", offers);
        JsonObject phone = new JsonObject();
        phone.addProperty("id", ids.incrementAndGet());
        phone.addProperty("number", body.has("phone") ? str(body.getAsJsonObject("phone"), "number") : str(contact, "phoneNumber"));
        phone.addProperty("lastStatus", "CREATED");
        phone.addProperty("createdAt", now);
        phone.addProperty("updatedAt", now);
        JsonObject external = new JsonObject();
        external.addProperty("city", "");
        external.addProperty("carrier", "");
        external.addProperty("type", "MOBILE");
        phone.add("externalInfo", external);
        n.add("phone", phone);
        negotiations.add(n);
        notify(r.user, "Proposta enviada", "Proposta de " + offers.get(0).getAsJsonObject().get("value").getAsLong() + " enviada",
                listings.byId(str(body, "listingId")), "ProposalSent");
        JsonObject out = new JsonObject();
        out.add("id", n.get("id"));
        return out;
    }

    private JsonObject newOffer(JsonObject negotiation, String from, String paymentType, long value) {
        String now = Instant.now().toString();
        JsonObject offer = new JsonObject();
        offer.addProperty("id", ids.incrementAndGet());
        offer.add("negotiationId", negotiation.get("id"));
        offer.addProperty("lastStatus", "CREATED");
        offer.addProperty("lastParentStatus", negotiation.get("lastParentStatus").getAsString());
        offer.addProperty("paymentType", paymentType);
        offer.addProperty("value", value);
        offer.addProperty("createdAt", now);
        offer.addProperty("updatedAt", now);
        offer.addProperty("from", from);
        return offer;
    }

    /**
     * GET public/v1/negotiation: the user's negotiations, for one listing when listingId is given;
     * accountId names either side (the user's account or the advertiser's).
     */
    private Object negotiationsFor(LocalBackend.Req r) {
        String listingId = r.query.get("listingId");
        String account = r.query.get("accountId");
        JsonArray arr = new JsonArray();
        for (JsonObject n : mine(negotiations, r.user)) {
            if (listingId != null && !listingId.equals(str(n, "listingId"))) continue;
            if (account != null && !account.equals(str(n, "accountId")) && !account.equals(str(n, "advertiserId"))) continue;
            JsonObject copy = n.deepCopy();
            copy.remove("user");
            arr.add(copy);
        }
        JsonObject out = new JsonObject();
        out.add("results", arr);
        out.addProperty("total", arr.size());
        return out;
    }

    /** Accept (counter == null) or counter an offer: the negotiation's latest state follows it. */
    private Object offer(List<JsonObject> records, String offerId, JsonObject counter) {
        for (JsonObject n : records) {
            for (JsonElement e : n.getAsJsonArray("offers")) {
                JsonObject offer = e.getAsJsonObject();
                if (!str(offer, "id").equals(offerId)) continue;
                String now = Instant.now().toString();
                if (counter == null) {
                    n.addProperty("lastStatus", "ACCEPTED");
                    n.addProperty("lastParentStatus", "SUCCEEDED");
                    offer.addProperty("lastStatus", "ACCEPTED");
                } else {
                    n.addProperty("lastStatus", "COUNTER_OFFER");
                    n.addProperty("lastParentStatus", "IN_PROPERTY_OWNER_ANALYSIS");
                    offer.addProperty("lastStatus", "COUNTERED");
                    n.getAsJsonArray("offers").add(newOffer(n, str(counter, "from"),
                            str(counter, "paymentType").isEmpty() ? str(offer, "paymentType") : str(counter, "paymentType"),
                            counter.get("value").getAsLong()));
                }
                offer.addProperty("lastParentStatus", n.get("lastParentStatus").getAsString());
                offer.addProperty("updatedAt", now);
                n.addProperty("updatedAt", now);
                return n.get("id").getAsLong();
            }
        }
        throw new LocalBackend.HttpError(404, "offer not found");
    }

    /**
     * POST / (gandalf query conciergeFindNegotiation(from: F, size: S)): a page of the signed-in
     * user's negotiations, newest first, each with its listing in the ListingProposal shape.
     */
    private Object proposalList(LocalBackend.Req r) {
        java.util.regex.Matcher from = java.util.regex.Pattern.compile("from:\\s*(\\d+)").matcher(r.body);
        java.util.regex.Matcher size = java.util.regex.Pattern.compile("size:\\s*(\\d+)").matcher(r.body);
        if (!r.body.contains("conciergeFindNegotiation")) throw new LocalBackend.HttpError(400, "unknown query");
        int first = from.find() ? Integer.parseInt(from.group(1)) : 0;
        int count = size.find() ? Integer.parseInt(size.group(1)) : 10;
        List<JsonObject> all = new ArrayList<>(mine(negotiations, r.requireUser()));
        Collections.reverse(all);
        JsonArray results = new JsonArray();
        for (JsonObject n : all.subList(Math.min(first, all.size()), Math.min(first + count, all.size()))) {
            JsonObject res = new JsonObject();
            for (String k : new String[]{"id", "createdAt", "updatedAt", "lastStatus", "lastParentStatus", "accountId",
                    "advertiserId", "origin", "listingOrigin", "listingId", "contact", "tenantInfo", "offers"}) {
                res.add(k, n.get(k));
            }
            JsonObject l = listings.byId(str(n, "listingId"));
            if (l != null) res.add("listing", listingProposal(l));
            results.add(res);
        }
        JsonObject find = new JsonObject();
        find.addProperty("total", all.size());
        find.add("results", results);
        JsonObject data = new JsonObject();
        data.add("conciergeFindNegotiation", find);
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private JsonObject listingProposal(JsonObject l) {
        JsonObject glue = listings.glueListing(l);
        JsonObject p = new JsonObject();
        p.addProperty("id", Listings.str(l, "id"));
        p.add("externalId", glue.get("externalId"));
        for (String k : new String[]{"bedrooms", "bathrooms", "parkingSpaces"}) p.add(k, glue.get(k));
        JsonArray areas = new JsonArray();
        areas.add(l.get("usableArea").getAsLong());
        p.add("totalAreas", areas);
        JsonArray images = new JsonArray();
        for (JsonElement m : glue.getAsJsonArray("medias")) {
            if (!"IMAGE".equals(str(m.getAsJsonObject(), "type"))) continue;
            JsonObject img = new JsonObject();
            img.addProperty("imageId", String.valueOf(images.size()));
            img.add("imageUrl", m.getAsJsonObject().get("url"));
            img.add("resizedUrl", m.getAsJsonObject().get("url"));
            images.add(img);
        }
        p.add("images", images);
        JsonArray pricings = new JsonArray();
        for (JsonElement e : glue.getAsJsonArray("pricingInfos")) {
            JsonObject pricing = e.getAsJsonObject().deepCopy();
            if (!pricing.has("rentalInfo")) {
                JsonObject rental = new JsonObject();
                rental.addProperty("monthlyRentalTotalPrice", "");
                rental.addProperty("period", "");
                rental.add("warranties", new JsonArray());
                pricing.add("rentalInfo", rental);
            }
            pricings.add(pricing);
        }
        p.add("pricingInfos", pricings);
        JsonObject a = new JsonObject();
        for (String k : new String[]{"city", "neighborhood", "state", "street", "streetNumber"}) a.addProperty(k, Listings.str(l, k));
        a.addProperty("complement", "");
        a.addProperty("name", Listings.str(l, "street"));
        p.add("address", a);
        return p;
    }

    // ---- gandalf ------------------------------------------------------------------------------

    /** Min, median and max price per m2 of like listings (same city, type, business), times this area. */
    private Object averagePrice(String listingId, String business) {
        JsonObject l = listings.byId(listingId);
        if (l == null) throw new LocalBackend.HttpError(404, "listing not found");
        List<Double> perM2 = new ArrayList<>();
        for (JsonObject o : listings.all) {
            if (str(o, "city").equals(str(l, "city")) && str(o, "unitType").equals(str(l, "unitType"))
                    && str(o, "business").equalsIgnoreCase(business)) {
                perM2.add(o.get("price").getAsDouble() / o.get("usableArea").getAsDouble());
            }
        }
        Collections.sort(perM2);
        double area = l.get("usableArea").getAsDouble();
        JsonObject out = new JsonObject();
        out.addProperty("id", Long.parseLong(listingId));
        boolean can = perM2.size() >= 2;
        out.addProperty("minListingPrice", can ? perM2.get(0) * area : 0);
        out.addProperty("centralListingPrice", can ? perM2.get(perM2.size() / 2) * area : 0);
        out.addProperty("maxListingPrice", can ? perM2.get(perM2.size() - 1) * area : 0);
        out.addProperty("canEstimatePrices", can);
        return out;
    }

    /** Mean rating and count of the stored reviews about this advertiser. */
    synchronized double[] advertiserRating(String advertiserId) {
        double sum = 0;
        int n = 0;
        for (JsonObject review : reviews.values()) {
            JsonObject data = review.getAsJsonObject("data");
            if (data != null && advertiserId.equals(str(data, "advertiserId")) && review.has("feedback")) {
                sum += review.getAsJsonObject("feedback").get("attendanceRating").getAsDouble();
                n++;
            }
        }
        return new double[]{n == 0 ? 0 : sum / n, n};
    }

    /** A notification for the user about what they did for listing l; it opens the listing's page. */
    private void notify(String user, String title, String description, JsonObject l, String event) {
        if (user == null) return;
        JsonObject n = new JsonObject();
        n.addProperty("process_id", UUID.randomUUID().toString());
        n.addProperty("title", title);
        n.addProperty("description", description);
        n.addProperty("deeplink", "https://www.homes.example/imovel/" + ("RENTAL".equals(Listings.str(l, "business")) ? "aluguel-" : "venda-")
                + Listings.slug(Listings.str(l, "unitType")) + "-id-" + Listings.str(l, "id") + "/");
        n.addProperty("event", event);
        n.addProperty("date", Instant.now().toString());
        n.addProperty("visited", false);
        userList(notifications, user).add(0, n);
    }

    private Object notificationPage(LocalBackend.Req r) {
        List<JsonObject> mine = userList(notifications, r.requireUser());
        int size = Math.max(1, Listings.intOr(r.query.get("pageSize"), 20));
        int page = Math.max(0, Listings.intOr(r.query.get("page"), 0));
        JsonArray arr = new JsonArray();
        mine.stream().skip((long) page * size).limit(size).forEach(arr::add);
        JsonObject out = new JsonObject();
        out.addProperty("last_page", (long) (page + 1) * size >= mine.size());
        out.add("notifications", arr);
        return out;
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The records that this user (null: no one signed in) made. */
    private static List<JsonObject> mine(List<JsonObject> records, String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records) if (java.util.Objects.equals(user, o.has("user") && !o.get("user").isJsonNull() ? o.get("user").getAsString() : null)) out.add(o);
        return out;
    }

    private static <T> List<T> userList(Map<String, List<T>> map, String user) {
        return map.computeIfAbsent(user, u -> new ArrayList<>());
    }

    private static JsonObject items(List<JsonObject> list) {
        JsonArray arr = new JsonArray();
        list.forEach(arr::add);
        JsonObject out = new JsonObject();
        out.add("items", arr);
        return out;
    }

    /** {results, total} of the records whose fields equal the given values (null values match all). */
    private static Object results(List<JsonObject> records, String k1, String v1, String k2, String v2) {
        JsonArray arr = new JsonArray();
        for (JsonObject o : records) {
            if ((v1 == null || v1.equals(str(o, k1))) && (v2 == null || v2.equals(str(o, k2)))) arr.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("results", arr);
        out.addProperty("total", arr.size());
        return out;
    }

    private static JsonObject byId(List<JsonObject> records, String id) {
        for (JsonObject o : records) if (str(o, "id").equals(id)) return o;
        throw new LocalBackend.HttpError(404, "not found: " + id);
    }

    private static JsonObject idOf(JsonObject o, boolean asString) {
        JsonObject out = new JsonObject();
        if (asString) out.addProperty("id", str(o, "id")); else out.add("id", o.get("id"));
        return out;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
