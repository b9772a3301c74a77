// Stand-in for Minecraft's PlayerEntity (the game can't be had here): game mode and harvesting.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    public enum GameMode { SURVIVAL, CREATIVE, SPECTATOR }

    public GameMode gameMode = GameMode.SURVIVAL;

    public boolean method_68878() {
        return gameMode == GameMode.CREATIVE;
    }

    public boolean method_7325() {
        return gameMode == GameMode.SPECTATOR;
    }

    /** True when the block needs no tool or the held item is the right tool for one of its tags. */
    public boolean method_7305(class_2680 state) {
        class_2248 block = state.method_26204();
        return !block.requiresTool || !mainHand.method_7960()
                && block.tags.stream().anyMatch(mainHand.item().correctFor::contains);
    }
}
