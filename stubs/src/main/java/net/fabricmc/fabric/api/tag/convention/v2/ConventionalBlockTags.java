// Stand-in for Fabric API's ConventionalBlockTags (Fabric API can't be had here).
package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;

/**
 * Only three of Fabric API's conventional block tags exist here.
 */
public final class ConventionalBlockTags {
    public static final class_6862<class_2248> ORES = tag("ores");
    public static final class_6862<class_2248> QUARTZ_ORES = tag("ores/quartz");
    public static final class_6862<class_2248> NETHERITE_SCRAP_ORES = tag("ores/netherite_scrap");

    private static class_6862<class_2248> tag(String path) {
        return new class_6862<>(class_2960.method_60655("c", path));
    }
}
