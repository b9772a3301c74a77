// The example: it plays the game's part (the game, its loader and Fabric API can't be had here) on the stand-in.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Example {
    public static final class_2248 STONE = new class_2248("minecraft:stone", true, class_3481.MINEABLE_PICKAXE);
    public static final class_2248 IRON_ORE = new class_2248("minecraft:iron_ore", true,
            class_3481.field_28988, ConventionalBlockTags.ORES, class_3481.MINEABLE_PICKAXE);
    public static final class_2248 DEEPSLATE_IRON_ORE = new class_2248("minecraft:deepslate_iron_ore", true,
            class_3481.field_28988, ConventionalBlockTags.ORES, class_3481.MINEABLE_PICKAXE);
    public static final class_2248 COAL_ORE = new class_2248("minecraft:coal_ore", true,
            class_3481.field_29193, ConventionalBlockTags.ORES, class_3481.MINEABLE_PICKAXE);
    public static final class_1792 IRON_PICKAXE = new class_1792("minecraft:iron_pickaxe", 250,
            Set.of(class_3489.field_42614), Set.of(class_3481.MINEABLE_PICKAXE));
    /** The middle of the iron slot in FastOreScreen at the client's 320x240 GUI size. */
    public static final int IRON_SLOT_X = 124;
    public static final int IRON_SLOT_Y = 131;
    private static final int KEY_O = 79;

    public static void main(String[] args) throws Exception {
        Path gameDir = Path.of("target", "example");
        System.setProperty("game.dir", gameDir.toString());
        if (Files.exists(gameDir)) {
            try (Stream<Path> files = Files.walk(gameDir)) {
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        List<class_2338> broken = new ArrayList<>();
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> broken.add(pos));
        startMods();

        class_3218 world = new class_3218(new MinecraftServer() {
        });
        class_3222 player = new class_3222(world);
        player.mainHand = new class_1799(IRON_PICKAXE);
        class_2338 first = placeVein(world, 0);
        System.out.println("Server: a vein of iron_ore and deepslate_iron_ore with coal_ore beside it, in stone");
        player.field_13974.method_14266(first);
        System.out.println("Player breaks the iron ore at " + first + "; broken: " + broken.size() + " blocks");
        broken.forEach(pos -> System.out.println("  " + pos));
        System.out.println("Coal ore beside it: " + idAt(world, first.method_10069(-1, 0, 0))
                + "; pickaxe damage: " + player.method_6047().method_7919() + "/" + IRON_PICKAXE.maxDamage);

        class_310 client = new class_310();
        client.join(player);
        System.out.println("Client joins the server");
        client.pressKey(KEY_O);
        client.tick();
        System.out.println("Client presses O and ticks: open screen " + client.field_1755.getClass().getSimpleName());
        BufferedImage image = new BufferedImage(client.width * 3, client.height * 3, BufferedImage.TYPE_INT_ARGB);
        class_332 context = new class_332(image, 3);
        context.method_25294(0, 0, client.width, client.height, 0xFF3C5A3C);
        client.field_1755.method_25394(context, IRON_SLOT_X, IRON_SLOT_Y, 0);
        File png = gameDir.resolve("menu.png").toFile();
        ImageIO.write(image, "png", png);
        System.out.println("Menu rendered with the mouse over iron to " + png + ": " + context.drawnText);
        client.click(IRON_SLOT_X, IRON_SLOT_Y, 0);
        Path clientFile = FabricLoader.getInstance().getConfigDir().resolve("fastore-client.json");
        System.out.println("Click on the iron slot; " + clientFile + ":\n" + Files.readString(clientFile));
        client.pressKey(KEY_O);
        System.out.println("O again: open screen " + client.field_1755);

        broken.clear();
        class_2338 second = placeVein(world, 10);
        player.field_13974.method_14266(second);
        System.out.println("Player breaks the iron ore of a second vein at " + second + "; broken: " + broken.size() + " blocks");
    }

    /** Reads each mod's fabric.mod.json and calls its main, then its client entrypoints, as the loader does. */
    public static void startMods() throws ReflectiveOperationException {
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : FabricLoader.mods()) {
                JsonElement entrypoints = mod.getAsJsonObject("entrypoints").get(kind);
                if (entrypoints == null) continue;
                for (JsonElement entrypoint : entrypoints.getAsJsonArray()) {
                    // Each entry is taken as a class name and built with its no-argument
                    // constructor, unlike Fabric Loader, whose default adapter also accepts
                    // Class::field and Class::method references; such an entry fails here in
                    // Class.forName.
                    Object instance = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
                    // An instance that implements both interfaces gets both calls whichever list
                    // names it, unlike Fabric Loader, which calls only the method of the
                    // entrypoint kind being run.
                    if (instance instanceof ModInitializer main) main.onInitialize();
                    if (instance instanceof ClientModInitializer clientMain) clientMain.onInitializeClient();
                }
            }
        }
    }

    /**
     * Stone from (x-2, 62, -2) to (x+2, 66, 2) holding a vein of iron_ore at (x, 64, 0) and (x, 65, 0) and
     * deepslate_iron_ore at (x+1, 64, 0) and, touching only along edges, (x+1, 65, 1); coal_ore at (x-1, 64, 0).
     * Returns the first iron ore.
     */
    public static class_2338 placeVein(class_1937 world, int x) {
        for (int dx = -2; dx <= 2; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                for (int dz = -2; dz <= 2; dz++) {
                    world.setBlockState(new class_2338(x + dx, 64 + dy, dz), STONE.defaultState());
                }
            }
        }
        class_2338 first = new class_2338(x, 64, 0);
        world.setBlockState(first, IRON_ORE.defaultState());
        world.setBlockState(first.method_10069(0, 1, 0), IRON_ORE.defaultState());
        world.setBlockState(first.method_10069(1, 0, 0), DEEPSLATE_IRON_ORE.defaultState());
        world.setBlockState(first.method_10069(1, 1, 1), DEEPSLATE_IRON_ORE.defaultState());
        world.setBlockState(first.method_10069(-1, 0, 0), COAL_ORE.defaultState());
        return first;
    }

    public static String idAt(class_1937 world, class_2338 pos) {
        return class_7923.field_41175.method_10221(world.method_8320(pos).method_26204()).toString();
    }
}
