// Stand-in for Minecraft's client, holding its integrated server.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui gui = new Gui();
    public final Font font = new Font();
    public LocalPlayer player;
    private final MinecraftServer server = new MinecraftServer();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * Never null here; Minecraft gives null outside a singleplayer world.
     */
    public MinecraftServer getSingleplayerServer() {
        return this.server;
    }

    public void execute(Runnable task) {
        task.run();
    }
}
