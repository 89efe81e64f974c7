// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.world.entity.Entity;

public class ServerPlayer extends Entity {
    private final String name;

    // Offline-mode UUID of the name.
    public ServerPlayer(ServerLevel level, String name, double x, double y, double z) {
        // UUID is always the offline-mode hash, unlike Minecraft, which takes the profile's UUID.
        super(level, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), x, y, z, 0.6D, 1.8D);
        this.name = name;
    }

    public String getScoreboardName() {
        return this.name;
    }
}
