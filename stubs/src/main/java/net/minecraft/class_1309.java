// Stand-in for Minecraft's LivingEntity (the game can't be had here): the main-hand stack.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    public class_1799 mainHand = new class_1799(null);

    public class_1799 method_6047() {
        return mainHand;
    }
}
