/*
 * Holds the flags that say whether falling gravel and falling sand should be cleared, both as one
 * local pair and per player by UUID. The local pair is two static booleans, read by
 * isGravelDisabled and isSandDisabled and written together by setLocal. The per-player side is a
 * concurrent map that holds only players with at least one flag set. A player who is absent reads
 * as ALLOW_ALL, and the map's emptiness tells callers whether any cleaning is needed. reset
 * returns both sides to all-allowed.
 */
package welrevia.util;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CleanerSettings {
    private static final Map<UUID, Values> SERVER_SETTINGS = new ConcurrentHashMap<>();
    /**
     * These local flags are separate from the per-player map, so setFor and clearFor never change
     * them.
     */
    private static boolean localGravelDisabled = false;
    private static boolean localSandDisabled = false;

    private CleanerSettings() {
    }

    public static boolean isGravelDisabled() {
        return localGravelDisabled;
    }

    public static boolean isSandDisabled() {
        return localSandDisabled;
    }

    public static void setLocal(boolean gravelDisabled, boolean sandDisabled) {
        localGravelDisabled = gravelDisabled;
        localSandDisabled = sandDisabled;
    }

    public static void setFor(UUID playerId, boolean gravelDisabled, boolean sandDisabled) {
        // Only players with something disabled are stored, so an empty map means nothing to clean.
        if (!gravelDisabled && !sandDisabled) {
            SERVER_SETTINGS.remove(playerId);
            return;
        }

        SERVER_SETTINGS.put(playerId, new Values(gravelDisabled, sandDisabled));
    }

    public static Values getFor(UUID playerId) {
        // A player never stored, or removed by setFor(id, false, false) or clearFor, gets
        // ALLOW_ALL, so callers need no null check.
        return SERVER_SETTINGS.getOrDefault(playerId, Values.ALLOW_ALL);
    }

    public static boolean hasAnyPlayerWithDisabledTarget() {
        // This is accurate only because setFor removes entries rather than storing an all-false
        // Values.
        return !SERVER_SETTINGS.isEmpty();
    }

    public static void clearFor(UUID playerId) {
        SERVER_SETTINGS.remove(playerId);
    }

    public static void reset() {
        setLocal(false, false);
        SERVER_SETTINGS.clear();
    }

    public record Values(boolean gravelDisabled, boolean sandDisabled) {
        /**
         * getFor returns this one shared instance for every unknown player; record fields are
         * final, so sharing it needs no copy.
         */
        public static final Values ALLOW_ALL = new Values(false, false);

        public boolean hasDisabledTarget() {
            return gravelDisabled || sandDisabled;
        }
    }
}
