// Stand-in for Minecraft's Items (the game can't be had here): the items the mod names.
package net.minecraft;

/**
 * These items carry no tags, no durability and no block, unlike Minecraft's, where the ore items
 * are block items listed in item tags.
 */
public class class_1802 {
    public static final class_1792 field_8476 = new class_1792("minecraft:coal_ore");
    public static final class_1792 field_8599 = new class_1792("minecraft:iron_ore");
    public static final class_1792 field_27018 = new class_1792("minecraft:copper_ore");
    public static final class_1792 field_8775 = new class_1792("minecraft:gold_ore");
    public static final class_1792 field_8604 = new class_1792("minecraft:redstone_ore");
    public static final class_1792 field_8809 = new class_1792("minecraft:lapis_ore");
    public static final class_1792 field_8787 = new class_1792("minecraft:diamond_ore");
    public static final class_1792 field_8837 = new class_1792("minecraft:emerald_ore");
    public static final class_1792 field_8702 = new class_1792("minecraft:nether_quartz_ore");
    public static final class_1792 field_22019 = new class_1792("minecraft:ancient_debris");
    public static final class_1792 field_23847 = new class_1792("minecraft:gilded_blackstone");
    public static final class_1792 field_8340 = new class_1792("minecraft:lime_stained_glass");
    public static final class_1792 field_8636 = new class_1792("minecraft:red_stained_glass");
}
