/*
 * Checks that ore choices made through ClientSettings reach the server and change what one break
 * takes. A type that is turned off mines only the broken block, and the master switch refuses even
 * an ore with no type. The server forgets the choices when the player disconnects.
 */
package com.ixnevan;

import static example.Example.COAL_ORE;
import static example.Example.placeVein;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ixnevan.client.ClientSettings;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;

class PlayerChoiceTest extends GameTest {
    private final class_310 client = new class_310();

    @Test
    void ironTurnedOffOnTheClientIsRefusedUntilThePlayerDisconnects() {
        client.join(player);
        ClientSettings.toggleOre(OreType.IRON);
        // With iron off, only the broken block goes out of the four-ore vein.
        assertEquals(1, mine(placeVein(world, 0)));
        // The coal at (9, 64, 0) and the coal set above it make a two-block coal vein, so the
        // other types still vein mine.
        class_2338 coal = placeVein(world, 10).method_10069(-1, 0, 0);
        world.setBlockState(coal.method_10069(0, 1, 0), COAL_ORE.defaultState());
        assertEquals(2, mine(coal));
        client.disconnect();
        assertEquals(4, mine(placeVein(world, 20)));
    }

    @Test
    void theMasterSwitchOffRefusesEvenAnOreWithNoType() {
        class_2248 tin = new class_2248("mod:tin_ore", false);
        world.setBlockState(new class_2338(0, 64, 0), tin.defaultState());
        world.setBlockState(new class_2338(1, 64, 0), tin.defaultState());
        client.join(player);
        ClientSettings.toggleEnabled();
        assertEquals(1, mine(new class_2338(0, 64, 0)));
    }

    @Test
    void aChoiceMadeWhileNotConnectedArrivesWithTheNextJoin() {
        ClientSettings.toggleOre(OreType.IRON);
        // The client is not connected, so the server still mines all four ores; joining then sends
        // the choice.
        assertEquals(4, mine(placeVein(world, 0)));
        client.join(player);
        assertEquals(1, mine(placeVein(world, 10)));
    }
}
