/*
 * Account part of the local back-end (stubs/server): accounts registered while the server runs,
 * e-mail confirmation, OAuth-style password and refresh-token grants (SessionResponse), the
 * signed-in profile (UserResponse), password reset and change, logout, privacy opt-in and delete
 * account (anonymize). Errors carry the codes and texts the app's account interactors map
 * (400 "Bad credentials", 401 "not verified", 403 for a bad token or current password).
 * Confirmation and reset tokens would go by e-mail: they are printed and readable by tests. A
 * reset e-mail's token replaces the last one sent to that address and also serves as a temporary
 * password: signing in with it answers 401 "temporary-password-matches" (no session), as the
 * user must still set a new password.
 * Social sign-in (Facebook, Google): with no provider to ask, the provider's access token stands
 * for the social identity. /confirm links it to an account for the given e-mail (a new, verified
 * one; 400 when the e-mail belongs to another account); check and login answer 404 while the token
 * is linked to no account (422 if that account is unverified).
 */
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Accounts {

    static final long ACCESS_SECONDS = 3600;

    static final class User {
        final String uuid = UUID.randomUUID().toString();
        /** The legacy numeric user code (UserResponse extras.CodUsuario). */
        int legacyId;
        String name;
        String email;
        String password;
        boolean verified;
        boolean privacyOptIn;
        final java.util.List<String> phones = new java.util.ArrayList<>();
        /** Linked social logins: {id, type}. */
        final java.util.List<String[]> socials = new java.util.ArrayList<>();
    }

    private final Map<String, User> byEmail = new ConcurrentHashMap<>();
    private final Map<String, User> byUuid = new ConcurrentHashMap<>();
    /** Access token → user id, and → expiry (epoch millis). */
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> accessExpiry = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** E-mail confirmation and password-reset tokens → e-mail. */
    private final Map<String, String> confirmTokens = new ConcurrentHashMap<>();
    private final Map<String, String> resetTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** "GOOGLE:token" / "FACEBOOK:token" → user id. */
    private final Map<String, String> socialLinks = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger legacyIds = new java.util.concurrent.atomic.AtomicInteger(5000);

    /** The user id for an "Authorization" header ("Bearer T" or the bare token), else null. */
    String userForToken(String header) {
        if (header == null) return null;
        String token = header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : header.trim();
        Long expiry = accessExpiry.get(token);
        if (expiry != null && expiry < System.currentTimeMillis()) {
            accessTokens.remove(token);
            accessExpiry.remove(token);
        }
        return accessTokens.get(token);
    }

    /** The last confirmation token sent to this e-mail (what the e-mail would carry). */
    String confirmationToken(String email) {
        return lastTokenFor(confirmTokens, email);
    }

    String resetToken(String email) {
        return lastTokenFor(resetTokens, email);
    }

    private static String lastTokenFor(Map<String, String> tokens, String email) {
        for (Map.Entry<String, String> e : tokens.entrySet()) if (e.getValue().equalsIgnoreCase(email)) return e.getKey();
        return null;
    }

    Object route(LocalBackend.Req r) {
        if (r.is("POST", "oauth/token")) return token(r.form());
        if (r.is("DELETE", "api/logout")) {
            String user = r.requireUser();
            accessTokens.values().removeIf(user::equals);
            refreshTokens.values().removeIf(user::equals);
            return "";
        }
        if (r.is("POST", "api/accounts")) return register(r.json());
        if (r.is("POST", "api/accounts/email/confirm")) {
            String email = confirmTokens.remove(str(r.json(), "token"));
            if (email == null) throw new LocalBackend.HttpError(403, "invalid or expired token");
            byEmail.get(email).verified = true;
            return "";
        }
        if (r.is("POST", "api/accounts/password/reset")) {
            User u = byEmail.get(key(str(r.json(), "email")));
            if (u == null) throw new LocalBackend.HttpError(404, "account not found");
            String t = newToken();
            resetTokens.values().removeIf(key(u.email)::equals);
            resetTokens.put(t, key(u.email));
            System.out.println("[local-backend] password reset token for " + u.email + ": " + t);
            return "";
        }
        if (r.is("POST", "api/accounts/password/reset/confirmation")) {
            JsonObject b = r.json();
            String email = resetTokens.remove(str(b, "token"));
            if (email == null) throw new LocalBackend.HttpError(403, "invalid or expired token");
            byEmail.get(email).password = requirePassword(str(b, "password"));
            return "";
        }
        if (r.is("GET", "api/accounts/me")) return profile(byUuid.get(r.requireUser()));
        if (r.is("PATCH", "api/accounts/me")) {
            User u = byUuid.get(r.requireUser());
            JsonObject b = r.json();
            if (b.has("name") && !b.get("name").isJsonNull()) u.name = b.get("name").getAsString();
            if (b.has("phones") && b.get("phones").isJsonArray()) {
                u.phones.clear();
                b.getAsJsonArray("phones").forEach(p -> u.phones.add(p.getAsString()));
            }
            return profile(u);
        }
        if (r.is("PATCH", "api/accounts/me/password")) {
            User u = byUuid.get(r.requireUser());
            JsonObject b = r.json();
            if (u.password == null || !u.password.equals(str(b, "oldPassword"))) {
                throw new LocalBackend.HttpError(403, "current password is invalid");
            }
            u.password = requirePassword(str(b, "newPassword"));
            return "";
        }
        if (r.is("POST", "api/accounts/authenticated/privacy-terms-opt-in")) {
            JsonObject b = r.json();
            byUuid.get(r.requireUser()).privacyOptIn = b.has("accepted") && b.get("accepted").getAsBoolean();
            return "";
        }
        if (r.is("POST", "api/accounts/anonymize")) {
            User u = byUuid.remove(r.requireUser());
            byEmail.remove(key(u.email));
            socialLinks.values().removeIf(u.uuid::equals);
            accessTokens.values().removeIf(u.uuid::equals);
            refreshTokens.values().removeIf(u.uuid::equals);
            return "";
        }
        if (r.method.equals("POST") && r.path.matches("api/accounts/(facebook|google)(/confirm|/check)?")) {
            return social(r.parts[2].toUpperCase(java.util.Locale.ROOT), r.parts.length > 3 ? r.parts[3] : "login", r.json());
        }
        return null;
    }

    /** Facebook/Google login, check and e-mail confirmation (see the top of the file). */
    private Object social(String provider, String action, JsonObject b) {
        String token = str(b, "access_token");
        if (token.isEmpty()) throw new LocalBackend.HttpError(400, "access_token is required");
        String link = provider + ":" + token;
        User u = socialLinks.containsKey(link) ? byUuid.get(socialLinks.get(link)) : null;
        if (action.equals("confirm")) {
            String email = str(b, "email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fieldError("invalid e-mail", "email");
            User owner = byEmail.get(key(email));
            if (owner != null && owner != u) throw fieldError("e-mail already registered", "email");
            if (u == null) {
                u = new User();
                u.legacyId = legacyIds.incrementAndGet();
                u.name = email.substring(0, email.indexOf('@'));
                u.socials.add(new String[]{Integer.toHexString(link.hashCode()), provider});
                byUuid.put(u.uuid, u);
                socialLinks.put(link, u.uuid);
            } else {
                byEmail.remove(key(u.email));
            }
            u.email = email;
            u.verified = true;
            byEmail.put(key(email), u);
            return session(u);
        }
        if (u == null) throw new LocalBackend.HttpError(404, "no account is linked to this social login");
        if (!u.verified) throw new LocalBackend.HttpError(422, "User account is not verified");
        return action.equals("check") ? "" : session(u);
    }

    private Object token(Map<String, String> f) {
        String grant = f.getOrDefault("grant_type", "");
        User u;
        if (grant.equals("password")) {
            u = byEmail.get(key(f.getOrDefault("username", "")));
            if (u != null && key(u.email).equals(resetTokens.get(f.getOrDefault("password", "")))) {
                throw new LocalBackend.HttpError(401, "temporary-password-matches");
            }
            if (u == null || u.password == null || !u.password.equals(f.get("password"))) {
                throw new LocalBackend.HttpError(400, "Bad credentials");
            }
            if (!u.verified) throw new LocalBackend.HttpError(401, "User account is not verified");
        } else if (grant.equals("refresh_token")) {
            String uuid = refreshTokens.remove(f.getOrDefault("refresh_token", ""));
            u = uuid == null ? null : byUuid.get(uuid);
            if (u == null) throw new LocalBackend.HttpError(400, "Invalid refresh token");
        } else {
            throw new LocalBackend.HttpError(400, "Unsupported grant type: " + grant);
        }
        return session(u);
    }

    /** New bearer and refresh tokens for this user (SessionResponse). */
    private JsonObject session(User u) {
        String access = newToken();
        String refresh = newToken();
        accessTokens.put(access, u.uuid);
        accessExpiry.put(access, System.currentTimeMillis() + ACCESS_SECONDS * 1000);
        refreshTokens.put(refresh, u.uuid);
        JsonObject s = new JsonObject();
        s.addProperty("access_token", access);
        s.addProperty("expires_in", ACCESS_SECONDS);
        s.addProperty("refresh_token", refresh);
        s.addProperty("token_type", "bearer");
        s.addProperty("jti", UUID.randomUUID().toString());
        s.addProperty("scope", "read write");
        return s;
    }

    private Object register(JsonObject b) {
        String email = str(b, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fieldError("invalid e-mail", "email");
        if (byEmail.containsKey(key(email))) throw fieldError("e-mail already registered", "email");
        User u = new User();
        u.email = email;
        u.name = str(b, "name");
        u.password = requirePassword(str(b, "password"));
        u.legacyId = legacyIds.incrementAndGet();
        JsonObject optIn = b.has("privacyTermsOptIn") && b.get("privacyTermsOptIn").isJsonObject()
                ? b.getAsJsonObject("privacyTermsOptIn") : new JsonObject();
        u.privacyOptIn = optIn.has("accepted") && optIn.get("accepted").getAsBoolean();
        byEmail.put(key(email), u);
        byUuid.put(u.uuid, u);
        String t = newToken();
        confirmTokens.put(t, key(email));
        System.out.println("[local-backend] confirmation token for " + email + ": " + t);
        return 201;
    }

    /**
     * The old portal API's sign-up (POST usuario, form Nome, Sobrenome, Email, Senha): the same
     * account as POST api/accounts, with its e-mail confirmation; RegisterResponse with status "ok".
     */
    Object legacyRegister(Map<String, String> f) {
        JsonObject b = new JsonObject();
        b.addProperty("email", f.getOrDefault("Email", ""));
        b.addProperty("name", (f.getOrDefault("Nome", "") + " " + f.getOrDefault("Sobrenome", "")).trim());
        b.addProperty("password", f.getOrDefault("Senha", ""));
        register(b);
        JsonObject out = new JsonObject();
        out.add("ResponseStatus", legacyStatus());
        return out;
    }

    /** The old portal API's login (POST usuario/login, form Email, Senha): RegisterResponse with the bearer token. */
    Object legacyLogin(Map<String, String> f) {
        Map<String, String> grant = new java.util.HashMap<>();
        grant.put("grant_type", "password");
        grant.put("username", f.getOrDefault("Email", ""));
        grant.put("password", f.getOrDefault("Senha", ""));
        JsonObject session = (JsonObject) token(grant);
        JsonObject out = new JsonObject();
        out.add("ResponseStatus", legacyStatus());
        out.add("Token", session.get("access_token"));
        return out;
    }

    /** The old portal API's ResponseStatus of a request that went through. */
    static JsonObject legacyStatus() {
        JsonObject status = new JsonObject();
        status.addProperty("Message", "ok");
        status.add("Errors", new JsonArray());
        return status;
    }

    private static LocalBackend.HttpError fieldError(String message, String field) {
        return new LocalBackend.HttpError(400, null, message, field);
    }

    private static String requirePassword(String p) {
        if (p.length() < 6) throw new LocalBackend.HttpError(400, "password too short");
        return p;
    }

    private static JsonObject profile(User u) {
        JsonObject o = new JsonObject();
        o.add("devices", new JsonArray());
        JsonArray emails = new JsonArray();
        JsonObject e = new JsonObject();
        e.addProperty("email", u.email);
        e.addProperty("verified", u.verified);
        emails.add(e);
        o.add("emails", emails);
        JsonObject extras = new JsonObject();
        extras.addProperty("CodUsuario", u.legacyId);
        o.add("extras", extras);
        o.addProperty("name", u.name);
        JsonArray phones = new JsonArray();
        for (String p : u.phones) {
            JsonObject ph = new JsonObject();
            ph.addProperty("number", p);
            ph.addProperty("type", "CELLPHONE");
            phones.add(ph);
        }
        o.add("phones", phones);
        JsonArray roles = new JsonArray();
        JsonObject role = new JsonObject();
        role.addProperty("authority", "ROLE_USER");
        role.addProperty("clientId", "app");
        roles.add(role);
        o.add("roles", roles);
        JsonArray socials = new JsonArray();
        for (String[] sc : u.socials) {
            JsonObject so = new JsonObject();
            so.addProperty("id", sc[0]);
            so.addProperty("type", sc[1]);
            socials.add(so);
        }
        o.add("socials", socials);
        o.addProperty("uuid", u.uuid);
        JsonObject opt = new JsonObject();
        opt.addProperty("v2", u.privacyOptIn);
        o.add("privacyTermsOptIns", opt);
        return o;
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String key(String email) {
        return email.trim().toLowerCase(java.util.Locale.ROOT);
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
