// Stand-in for Minecraft's ServerPlayerInteractionManager (the game can't be had here): block breaking.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3225 {
    private final class_3218 world;
    private final class_3222 player;

    public class_3225(class_3218 world, class_3222 player) {
        this.world = world;
        this.player = player;
    }

    /** Breaks the block at pos as the player: false on air, else wears the held tool outside creative and fires AFTER. */
    public boolean method_14266(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        if (state.method_26204() == class_2246.AIR) return false;
        world.setBlockState(pos, class_2246.AIR.defaultState());
        if (!player.method_68878()) player.method_6047().wear();
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, state, null);
        return true;
    }
}
