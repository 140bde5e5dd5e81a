// Stands in for ShareSDK's PlatformDb: the signed-in account of one platform (empty = signed out), kept in memory.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;

public class PlatformDb {
    private final HashMap<String, Object> data = new HashMap<>();

    public void put(String key, String value) {
        data.put(key, value);
    }

    public String get(String key) {
        Object value = data.get(key);
        return value == null ? null : value.toString();
    }

    public void putUserId(String userId) {
        put("userID", userId);
    }

    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getToken() {
        return get("token");
    }

    public boolean isValid() {
        // Only the token is checked here; the SDK also treats an expired token as invalid.
        String token = getToken();
        return token != null && !token.isEmpty();
    }

    public String exportData() {
        return new JSONObject(data).toString();
    }

    public void removeAccount() {
        data.clear();
    }

    HashMap<String, Object> toMap() {
        return new HashMap<>(data);
    }
}
