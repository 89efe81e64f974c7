/*
 * Drives the gravel-cleaner mod end to end through the command-driven game: each test feeds
 * commands to Main.run, then checks the open screen, the stored per-player settings, the entities
 * left in the level, or the bytes the packets write. startGame loads the mod once for the whole
 * class. Before each test, reset empties the players, entities, local player and screen, then
 * replays "restart" so the server-started listeners run again. All game state is static and
 * shared, so every test relies on that reset running first. play swaps System.out for a buffer so
 * a test can search what the commands printed.
 */
package welrevia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;

import io.netty.buffer.ByteBufAllocator;
import welrevia.client.gui.GravelCleanerScreen;
import welrevia.network.RequestCleanerSettingsPacket;
import welrevia.network.SetCleanerSettingsPacket;
import welrevia.network.SyncCleanerSettingsPacket;
import welrevia.util.CleanerSettings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GravelFpsFixTest {
    /**
     * One client for the whole run, holding the integrated server, so state carries across test
     * methods unless reset clears it.
     */
    private static final Minecraft MINECRAFT = Minecraft.getInstance();

    @BeforeAll
    static void startGame() throws Exception {
        Main.start();
    }

    @BeforeEach
    void reset() {
        MinecraftServer server = MINECRAFT.getSingleplayerServer();
        // Cleared in place, because the server and level hand out their live lists.
        server.getPlayerList().getPlayers().clear();
        server.overworld().getAllEntities().clear();
        MINECRAFT.player = null;
        MINECRAFT.gui.setScreen(null);
        // Fires server-started again, which drops the per-player settings left by the last test,
        // as leavingOrRestartingForgetsValues checks.
        play("restart");
    }

    private static String play(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on, so all printed text is in the buffer before toString reads it.
        System.setOut(new PrintStream(printed, true));
        try {
            for (String line : lines) {
                Main.run(line);
            }
        } finally {
            // Restored in finally, so an error escaping a command cannot leave later output
            // redirected.
            System.setOut(out);
        }
        return printed.toString();
    }

    private static UUID player() {
        return MINECRAFT.player.getUUID();
    }

    private static String label(int widget) {
        // widget is the index in the order the screen added its buttons; the tests treat 0 as
        // gravel, 1 as sand and 2 as close.
        return MINECRAFT.gui.screen.children().get(widget).getMessage().getString();
    }

    @Test
    void keyOpensScreenOnceInWorld() {
        play("key H", "tick");
        assertNull(MINECRAFT.gui.screen);
        // No new key press here: the press made before joining is still counted and opens the
        // screen on this tick.
        play("join alice 0 64 0", "tick");
        assertInstanceOf(GravelCleanerScreen.class, MINECRAFT.gui.screen);
    }

    @Test
    void screenShowsServerValues() {
        play("join alice 0 64 0");
        // Written straight into the store before the screen opens; (true, false) reads back as
        // gravel Off and sand On, so the first flag means gravel is turned off.
        CleanerSettings.setFor(player(), true, false);
        play("key H", "tick");
        assertEquals("Falling gravel: Off", label(0));
        assertEquals("Falling sand: On", label(1));
    }

    @Test
    void togglesAreStoredForThePlayer() {
        // Each click flips one flag: click 0 gives (true, false), click 1 then gives (true, true),
        // and click 0 again gives (false, true).
        play("join alice 0 64 0", "key H", "tick", "click 0");
        assertEquals(new CleanerSettings.Values(true, false), CleanerSettings.getFor(player()));
        // The screen command prints one line per draw call, and a "Saved" text line is expected
        // after a toggle.
        assertTrue(play("screen").contains("text \"Saved\""));
        play("click 1");
        assertEquals(new CleanerSettings.Values(true, true), CleanerSettings.getFor(player()));
        play("click 0");
        assertEquals(new CleanerSettings.Values(false, true), CleanerSettings.getFor(player()));
    }

    @Test
    void closeButtonClosesScreen() {
        play("join alice 0 64 0", "key H", "tick", "click 2");
        assertNull(MINECRAFT.gui.screen);
    }

    @Test
    void serverTickRemovesTurnedOffBlocksNearTheirPlayer() {
        // bob stands at x 1000 beside his own gravel, and alice at x 0 turns gravel off. Gravel at
        // 10 is near alice and goes; gravel at 200 lies outside her range; gravel at 1000 is near
        // bob, who allows it; sand and the anvil are not turned off.
        play("join bob 1000 64 0", "fall gravel 1000 70 0",
                "join alice 0 64 0", "key H", "tick", "click 0",
                "fall gravel 10 70 0", "fall gravel 200 70 0", "fall sand 5 70 0", "fall anvil 3 70 0", "tick");
        String entities = play("entities");
        assertFalse(entities.contains("falling gravel 10.0"));
        // Removed gravel leaves a gravel item at the same spot.
        assertTrue(entities.contains("item gravel 10.0 70.0 0.0"));
        assertTrue(entities.contains("falling gravel 200.0"));
        assertTrue(entities.contains("falling gravel 1000.0"));
        assertTrue(entities.contains("falling sand 5.0"));
        assertTrue(entities.contains("falling anvil 3.0"));

        // Turning sand off as well makes red_sand drop as an item too.
        play("click 1", "fall red_sand 4 70 0", "tick");
        entities = play("entities");
        assertTrue(entities.contains("item red_sand 4.0"));
        assertFalse(entities.contains("falling red_sand"));
    }

    @Test
    void leavingOrRestartingForgetsValues() {
        play("join alice 0 64 0", "key H", "tick", "click 0");
        UUID alice = player();
        play("leave alice");
        // After the disconnect, alice reads back as the shared ALLOW_ALL object itself.
        assertSame(CleanerSettings.Values.ALLOW_ALL, CleanerSettings.getFor(alice));

        // bob never leaves, so only the restart can have dropped his setting.
        play("join bob 0 64 0", "key H", "tick", "click 1", "restart");
        assertFalse(CleanerSettings.hasAnyPlayerWithDisabledTarget());
    }

    @Test
    void packetsKeepTheirWireLayout() {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(ByteBufAllocator.DEFAULT);
        SetCleanerSettingsPacket.STREAM_CODEC.encode(buf, new SetCleanerSettingsPacket(true, false));
        // (true, false) is one byte per flag, gravel first: bytes 1 then 0.
        assertEquals(2, buf.readableBytes());
        assertEquals(1, buf.getByte(0));
        assertEquals(0, buf.getByte(1));
        assertEquals(new SetCleanerSettingsPacket(true, false), SetCleanerSettingsPacket.STREAM_CODEC.decode(buf));

        SyncCleanerSettingsPacket.STREAM_CODEC.encode(buf, new SyncCleanerSettingsPacket(true, false));
        // The Set packet was already read, so the reader index is 2 and the Sync packet's first
        // byte sits there.
        assertEquals(1, buf.getByte(buf.readerIndex()));
        assertEquals(new SyncCleanerSettingsPacket(true, false), SyncCleanerSettingsPacket.STREAM_CODEC.decode(buf));
        // Both packets are fully read, so nothing is left.
        assertEquals(0, buf.readableBytes());

        RequestCleanerSettingsPacket.STREAM_CODEC.encode(buf, new RequestCleanerSettingsPacket());
        // The request packet writes no bytes at all.
        assertEquals(0, buf.readableBytes());
    }

    @Test
    void storingNothingDisabledForgetsThePlayer() {
        UUID player = UUID.randomUUID();
        CleanerSettings.setFor(player, true, false);
        // Storing two false flags removes the entry instead of keeping a false pair, so the
        // default object comes back and no player counts as disabling anything.
        CleanerSettings.setFor(player, false, false);
        assertFalse(CleanerSettings.hasAnyPlayerWithDisabledTarget());
        assertSame(CleanerSettings.Values.ALLOW_ALL, CleanerSettings.getFor(player));
    }
}
