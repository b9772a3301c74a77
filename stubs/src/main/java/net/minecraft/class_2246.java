// Stand-in for Minecraft's Blocks (the game can't be had here): air and the blocks the mod names.
package net.minecraft;

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags;

public class class_2246 {
    public static final class_2248 AIR = new class_2248("minecraft:air", false);
    public static final class_2248 field_22109 = new class_2248("minecraft:ancient_debris", true,
            ConventionalBlockTags.NETHERITE_SCRAP_ORES, ConventionalBlockTags.ORES, class_3481.MINEABLE_PICKAXE);
    public static final class_2248 field_23880 = new class_2248("minecraft:gilded_blackstone", true, class_3481.MINEABLE_PICKAXE);
}
