/*
 * The flag map is filled once in the private constructor and only read after that, through one
 * shared instance.
 */
package g3;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's remote flags. There is no remote config server, so only the in-app defaults are
 * served; a key without a default reads false.
 */
public class RemoteConfig {

    private static final RemoteConfig instance = new RemoteConfig();

    private final Map<String, Boolean> defaults = new HashMap<>();

    private RemoteConfig() {
        defaults.put("security_inter", true);
        defaults.put("native_ads", true);
    }

    public static RemoteConfig getInstance() {
        return instance;
    }

    public boolean getBoolean(String key) {
        // A missing key gives null, which equals(TRUE) turns into false with no unboxing;
        // "unknown" reads false, as AdsTest checks.
        return Boolean.TRUE.equals(defaults.get(key));
    }
}
