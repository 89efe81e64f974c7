// Stand-in for the game client with its integrated server: loads the mod as Fabric Loader does, then plays one command a line.
package net.minecraft.client.main;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Main {
    public static void main(String[] args) throws Exception {
        start();
        Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
        while (in.hasNextLine()) {
            run(in.nextLine());
        }
    }

    // As Fabric Loader: the mod's language, then its main and client entry points; then the server starts.
    public static void start() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (Map.Entry<String, JsonElement> entry : read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()) {
            Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString());
        }

        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }

        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }

        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(Minecraft.getInstance().getSingleplayerServer());
    }

    /**
     * Takes only a plain class name with a public no-argument constructor; Fabric Loader also
     * accepts entry objects that name an adapter.
     */
    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }

    private static JsonObject read(String resource) throws Exception {
        byte[] json = Main.class.getClassLoader().getResourceAsStream(resource).readAllBytes();
        return JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void run(String line) {
        Minecraft minecraft = Minecraft.getInstance();
        MinecraftServer server = minecraft.getSingleplayerServer();
        ServerLevel level = server.overworld();
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "join" -> {
                    ServerPlayer player = new ServerPlayer(level, words[1], number(words[2]), number(words[3]), number(words[4]));
                    server.getPlayerList().getPlayers().add(player);
                    minecraft.player = new LocalPlayer(player.getUUID());
                }
                case "leave" -> {
                    ServerPlayer player = server.getPlayerList().getPlayers().stream().filter(p -> p.getScoreboardName().equals(words[1])).findFirst().orElseThrow();
                    ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new ServerGamePacketListenerImpl(player), server);
                    server.getPlayerList().getPlayers().remove(player);
                    if (minecraft.player != null && minecraft.player.getUUID().equals(player.getUUID())) {
                        minecraft.player = null;
                    }
                }
                case "key" -> KeyMapping.click(words[1].toUpperCase(Locale.ROOT).charAt(0));
                // Only the two end-of-tick events fire, client first; no entity moves, so falling
                // blocks stay where they were spawned.
                case "tick" -> {
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(minecraft);
                    ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
                }
                case "click" -> minecraft.gui.screen.children().get(Integer.parseInt(words[1])).onPress();
                case "screen" -> {
                    Screen screen = minecraft.gui.screen;
                    if (screen == null) {
                        System.out.println("no screen");
                    } else {
                        System.out.println(screen.getClass().getName() + " pauses: " + screen.isPauseScreen());
                        screen.extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0.0F);
                    }
                }
                case "fall" -> level.addFreshEntity(new FallingBlockEntity(level, number(words[2]), number(words[3]), number(words[4]),
                        ((Block) Blocks.class.getField(words[1].toUpperCase(Locale.ROOT)).get(null)).defaultBlockState()));
                case "entities" -> {
                    for (Entity entity : level.getAllEntities()) {
                        System.out.println(entity instanceof FallingBlockEntity falling
                                ? "falling " + falling.getBlockState().getBlock() + " " + entity
                                : "item " + ((ItemEntity) entity).getItem() + " " + entity);
                    }
                }
                // Fires server-started again on the same running server, whereas Fabric fires it
                // once each time a server starts.
                case "restart" -> ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
                default -> System.out.println("unknown command: " + line);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            System.out.println("failed: " + line + " (" + e + ")");
        }
    }

    private static double number(String word) {
        return Double.parseDouble(word);
    }
}
