/*
 * Keeps the signed-in user, the push token, subscription data, the downloads list and the PIN in
 * one private SharedPreferences file, storing objects as Gson JSON strings. Every write goes
 * through apply(), which updates the in-memory copy at once and writes to disk in the background,
 * so a read right after a save sees the new value. The downloads list is read, changed and written
 * back whole on each add or remove. clear() drops every key in the file, including those written
 * through the generic boolean and int setters.
 */
package com.cynorix.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynorix.app.model.AllSubscriptionData;
import com.cynorix.app.model.Downloads;
import com.cynorix.app.model.UserRegistration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SessionManager {
    private static final String USER = "user";
    private static final String FIREBASE_TOKEN = "firebase_token";
    private static final String SUBSCRIPTION_DATA = "subscription_data";
    private static final String DOWNLOADS = "downloads";
    private static final String PIN = "pin";

    private final SharedPreferences pref;
    private final Gson gson = new Gson();

    public SessionManager(Context context) {
        // All instances built on the same context share the "cynorix_session" file, so a value
        // saved through one is read by another.
        pref = context.getSharedPreferences("cynorix_session", Context.MODE_PRIVATE);
    }

    public UserRegistration.Data getUser() {
        // With no user saved, getString yields null and Gson's fromJson returns null for null
        // input, so callers get null rather than an empty user.
        return gson.fromJson(pref.getString(USER, null), UserRegistration.Data.class);
    }

    public void saveUser(UserRegistration.Data user) {
        pref.edit().putString(USER, gson.toJson(user)).apply();
    }

    public String getFireBaseToken() {
        // Unlike the user and the PIN, a missing token reads as an empty string, not null.
        return pref.getString(FIREBASE_TOKEN, "");
    }

    public void saveFireBaseToken(String token) {
        pref.edit().putString(FIREBASE_TOKEN, token).apply();
    }

    public AllSubscriptionData getSubscriptionData() {
        return gson.fromJson(pref.getString(SUBSCRIPTION_DATA, null), AllSubscriptionData.class);
    }

    public void saveSubscriptionData(AllSubscriptionData data) {
        pref.edit().putString(SUBSCRIPTION_DATA, gson.toJson(data)).apply();
    }

    // A fresh copy on every call: changing an element changes nothing until it is added back.
    public List<Downloads> getDownloads() {
        List<Downloads> list = gson.fromJson(pref.getString(DOWNLOADS, null), new TypeToken<List<Downloads>>() {
        }.getType());
        // An empty mutable list stands in for no stored downloads, so addToDownloads can append to
        // it directly.
        return list == null ? new ArrayList<>() : list;
    }

    public void addToDownloads(Downloads downloads) {
        List<Downloads> list = getDownloads();
        list.add(downloads);
        pref.edit().putString(DOWNLOADS, gson.toJson(list)).apply();
    }

    // Records are matched by source, since callers pass a copy from another getDownloads() call.
    public void removeObjectFromDownloads(Downloads downloads) {
        List<Downloads> list = getDownloads();
        for (Iterator<Downloads> it = list.iterator(); it.hasNext(); ) {
            // Every entry with an equal source is removed, not only the first; two null sources
            // also count as equal.
            if (Objects.equals(it.next().getSource(), downloads.getSource())) it.remove();
        }
        pref.edit().putString(DOWNLOADS, gson.toJson(list)).apply();
    }

    public void saveBooleanValue(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        // A key that was never saved reads as false.
        return pref.getBoolean(key, false);
    }

    public void saveIntValue(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    public String getPIN() {
        // Null until a PIN has been saved.
        return pref.getString(PIN, null);
    }

    public void savePIN(String pin) {
        pref.edit().putString(PIN, pin).apply();
    }

    public void clear() {
        pref.edit().clear().apply();
    }
}
