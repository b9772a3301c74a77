/*
 * Runs the server-side vein miner through GameTest.mine and counts the blocks broken per break.
 * Covers which neighbours count as the same ore, and how the world border, the distance cube, the
 * block budget and diagonal search limit the vein. Also covers how the player's state, the tool
 * and its durability do.
 */
package com.ixnevan;

import static example.Example.IRON_ORE;
import static example.Example.STONE;
import static example.Example.placeVein;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Example;

import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import org.junit.jupiter.api.Test;

class VeinMinerTest extends GameTest {
    private static final class_2248 TIN_ORE = new class_2248("mod:tin_ore", false);
    private static final class_2248 DEEPSLATE_TIN_ORE = new class_2248("mod:deepslate_tin_ore", false);
    /**
     * Its name is unlike any ore, but it shares the field_28988 tag with Example's IRON_ORE, so
     * only that tag can join it to an iron vein.
     */
    private static final class_2248 IRON_STONE = new class_2248("mod:iron_stone", false, class_3481.field_28988);
    private static final class_2248[] IRON_LINE = {IRON_ORE, IRON_ORE, IRON_ORE, IRON_ORE, IRON_ORE, IRON_ORE};

    @Test
    void oneBrokenOreTakesTheWholeVeinAndNothingBesideIt() {
        class_2338 first = placeVein(world, 0);
        // The vein holds two iron ores and two deepslate iron ores, and one of these touches the
        // others only along edges; the coal and the stone beside them stay.
        assertEquals(4, mine(first));
        assertEquals("minecraft:coal_ore", Example.idAt(world, first.method_10069(-1, 0, 0)));
        assertEquals("minecraft:stone", Example.idAt(world, first.method_10069(0, -1, 0)));
        assertEquals(4, player.method_6047().method_7919());
    }

    @Test
    void theSameOreIsASharedOreTagOrTheNameWithoutItsStonePrefix() {
        // Tin and deepslate tin share no tag, so they match only by name once the deepslate prefix
        // is dropped; with name matching off they give 1.
        assertEquals(2, mine(row(0, TIN_ORE, DEEPSLATE_TIN_ORE)));
        // Iron ore and iron stone match through their shared tag, so they still give 2 with name
        // matching off.
        assertEquals(2, mine(row(3, IRON_ORE, IRON_STONE)));
        FastOre.config().matchOreByName = false;
        assertEquals(1, mine(row(6, TIN_ORE, DEEPSLATE_TIN_ORE)));
        assertEquals(2, mine(row(9, IRON_ORE, IRON_STONE)));
    }

    @Test
    void theBlacklistWinsOverExtraOres() {
        FastOre.config().extraOres.add("minecraft:stone");
        FastOre.config().maxBlocks = 3;
        // Listed in extraOres, stone counts as ore, and the budget of 3 stops the row of four at
        // three.
        assertEquals(3, mine(row(0, STONE, STONE, STONE, STONE)));
        FastOre.config().blacklist.add("minecraft:stone");
        assertEquals(1, mine(row(3, STONE, STONE)));
    }

    @Test
    void theVeinStaysInsideTheBorderTheCubeAndTheBudget() {
        world.borderRadius = 1;
        // With a border radius of 1, only two of the six ores in the row are mined.
        assertEquals(2, mine(row(0, IRON_LINE)));
        world.borderRadius = 1024;
        FastOre.config().maxDistance = 2;
        // A maxDistance of 2 leaves three of the six ores.
        assertEquals(3, mine(row(3, IRON_LINE)));
        // The vein's own break events must not start vein mining again, or more than the budget would go.
        FastOre.config().maxBlocks = 3;
        assertEquals(3, mine(row(6, IRON_LINE)));
        FastOre.config().diagonalSearch = false;
        // maxDistance 2 and maxBlocks 3 still hold here. Without diagonal search the vein has
        // three face-joined ores, since (21, 65, 1) meets them only along edges.
        assertEquals(3, mine(placeVein(world, 20)));
    }

    @Test
    void refusedWhenSneakingInCreativeOrSpectatorWithTheWrongToolOrSwitchedOff() {
        // Its correctFor set is empty, so it counts as the wrong tool.
        class_1792 softPickaxe = new class_1792("mod:soft_pickaxe", 10, Example.IRON_PICKAXE.tags, java.util.Set.of());
        List<Runnable> refusals = List.of(
                () -> player.sneaking = true,
                () -> player.gameMode = class_1657.GameMode.CREATIVE,
                () -> player.gameMode = class_1657.GameMode.SPECTATOR,
                () -> player.mainHand = new class_1799(new class_1792("minecraft:stick")),
                () -> player.mainHand = new class_1799(softPickaxe),
                () -> FastOre.config().enabled = false);
        // Each refusal gets a fresh player with the iron pickaxe and its own vein, at x = 10, 20
        // and on up to 60.
        int x = 0;
        for (Runnable refusal : refusals) {
            player = new class_3222(world);
            player.mainHand = new class_1799(Example.IRON_PICKAXE);
            refusal.run();
            assertEquals(1, mine(placeVein(world, x += 10)));
        }
        FastOre.config().enabled = true;
        FastOre.config().enabledInCreative = true;
        player.gameMode = class_1657.GameMode.CREATIVE;
        assertEquals(4, mine(placeVein(world, x + 10)));

        class_1937 clientWorld = new class_1937(true) {
        };
        class_2338 first = placeVein(clientWorld, 0);
        // The break event is fired by hand on a world built with true. The iron above the broken
        // ore stays in place, so nothing is vein mined there.
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(clientWorld, player, first, IRON_ORE.defaultState(), null);
        assertEquals("minecraft:iron_ore", Example.idAt(clientWorld, first.method_10069(0, 1, 0)));
    }

    @Test
    void stopsBeforeTheToolsLastDurabilityPoint() {
        class_1792 worn = new class_1792("mod:worn_pickaxe", 3, Example.IRON_PICKAXE.tags, Example.IRON_PICKAXE.correctFor);
        player.mainHand = new class_1799(worn);
        // The worn pickaxe has 3 points, so mining stops after 2 blocks and the stack is not
        // emptied.
        assertEquals(2, mine(placeVein(world, 0)));
        assertFalse(player.method_6047().method_7960());
        FastOre.config().keepLastDurabilityPoint = false;
        player.mainHand = new class_1799(worn);
        // With keepLastDurabilityPoint off, the third block uses the last point and empties the
        // stack.
        assertEquals(3, mine(placeVein(world, 10)));
        assertTrue(player.method_6047().method_7960());
    }

    /** The blocks side by side from (0, 64, z) along x; returns the first. */
    private class_2338 row(int z, class_2248... blocks) {
        for (int x = 0; x < blocks.length; x++) {
            world.setBlockState(new class_2338(x, 64, z), blocks[x].defaultState());
        }
        return new class_2338(0, 64, z);
    }
}
