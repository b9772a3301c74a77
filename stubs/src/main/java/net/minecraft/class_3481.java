// Stand-in for Minecraft's BlockTags (the game can't be had here).
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_29193 = tag("coal_ores");
    public static final class_6862<class_2248> field_28988 = tag("iron_ores");
    public static final class_6862<class_2248> field_29195 = tag("copper_ores");
    public static final class_6862<class_2248> field_23062 = tag("gold_ores");
    public static final class_6862<class_2248> field_28990 = tag("redstone_ores");
    public static final class_6862<class_2248> field_28991 = tag("lapis_ores");
    public static final class_6862<class_2248> field_28989 = tag("diamond_ores");
    public static final class_6862<class_2248> field_29194 = tag("emerald_ores");
    /** The blocks that a pickaxe is the right tool for. */
    public static final class_6862<class_2248> MINEABLE_PICKAXE = tag("mineable/pickaxe");

    private static class_6862<class_2248> tag(String path) {
        return new class_6862<>(class_2960.method_60655("minecraft", path));
    }
}
