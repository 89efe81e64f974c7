// Stand-in for Minecraft's integrated server, with one level.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final ServerLevel overworld = new ServerLevel();

    public PlayerList getPlayerList() {
        return this.playerList;
    }

    public ServerLevel overworld() {
        return this.overworld;
    }

    /**
     * Runs at once; the real server queues off-thread calls.
     */
    public void execute(Runnable task) {
        task.run();
    }
}
