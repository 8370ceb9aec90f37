/*
 * Stand-in support (not a library class): the one Google account of this device, as the
 * Credential Manager stand-in offers it, and the unsigned JWTs ("alg":"none") that the sign-in
 * stand-ins pass on: a Google ID token for the account and a Firebase ID token for its user. The
 * functions replacement reads the Firebase one back with {@link #claims}. The account is
 * "Local User" <local.user@localhost> unless brams.account.email / brams.account.name say otherwise.
 */
package com.google.android.libraries.identity.googleid;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import org.json.JSONObject;

public final class LocalAccount {
    public static final String GOOGLE_ISSUER = "https://accounts.google.com";
    public static final String FIREBASE_ISSUER = "https://securetoken.google.com/local";

    private LocalAccount() {
    }

    public static String email() {
        return System.getProperty("brams.account.email", "local.user@localhost");
    }

    public static String displayName() {
        return System.getProperty("brams.account.name", "Local User");
    }

    /** A stable id made from the text (the account's Google "sub", the user's Firebase uid). */
    public static String idOf(String text, int length) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            String id = Base64.getUrlEncoder().withoutPadding().encodeToString(hash).replace("-", "").replace("_", "");
            return id.substring(0, Math.min(length, id.length()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account's Google ID token, valid for an hour. */
    public static String googleIdToken() {
        return token(GOOGLE_ISSUER, idOf(email(), 21), email(), displayName(), System.currentTimeMillis() / 1000 + 3600);
    }

    /** A token of the issuer for the subject, expiring at expiresAt (seconds). */
    public static String token(String issuer, String subject, String email, String name, long expiresAt) {
        JSONObject claims = new JSONObject();
        try {
            claims.put("iss", issuer).put("sub", subject).put("email", email).put("name", name)
                    .put("iat", System.currentTimeMillis() / 1000).put("exp", expiresAt);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return token(claims);
    }

    /** A token of the claims, unsigned. */
    public static String token(JSONObject claims) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /** The claims of a token from the issuer that has not expired; null for any other text. */
    public static JSONObject claims(String token, String issuer) {
        try {
            String[] parts = token.split("\\.", -1);
            if (parts.length != 3) {
                return null;
            }
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            boolean live = claims.optLong("exp", 0L) > System.currentTimeMillis() / 1000;
            return issuer.equals(claims.optString("iss")) && live && claims.optString("sub").length() > 0 ? claims : null;
        } catch (RuntimeException | org.json.JSONException e) {
            return null;
        }
    }
}
