package com.ixnevan;

import java.util.List;

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

/**
 * Каталог типов руд, которые VeinMiner распознает по тегам или конкретным блокам.
 *
 * <p>{@link #icon()} - иконка типа, {@link #translationKey()} - ключ перевода его названия.</p>
 * <p>{@link #of(class_2680)} возвращает первый подошедший тип в порядке объявления.</p>
 */
public enum OreType {
    COAL("coal", class_1802.field_8476, class_3481.field_29193, null),
    IRON("iron", class_1802.field_8599, class_3481.field_28988, null),
    COPPER("copper", class_1802.field_27018, class_3481.field_29195, null),
    GOLD("gold", class_1802.field_8775, class_3481.field_23062, null),
    REDSTONE("redstone", class_1802.field_8604, class_3481.field_28990, null),
    LAPIS("lapis", class_1802.field_8809, class_3481.field_28991, null),
    DIAMOND("diamond", class_1802.field_8787, class_3481.field_28989, null),
    EMERALD("emerald", class_1802.field_8837, class_3481.field_29194, null),
    QUARTZ("quartz", class_1802.field_8702, ConventionalBlockTags.QUARTZ_ORES, null),
    /**
     * ANCIENT_DEBRIS matches its exact block or its tag. GILDED_BLACKSTONE has no tag and matches
     * only its exact block.
     */
    ANCIENT_DEBRIS("ancient_debris", class_1802.field_22019, ConventionalBlockTags.NETHERITE_SCRAP_ORES, class_2246.field_22109),
    GILDED_BLACKSTONE("gilded_blackstone", class_1802.field_23847, null, class_2246.field_23880);

    /**
     * Fixed list of values(), so of() does not copy the array on every call.
     */
    public static final List<OreType> ALL = List.of(values());

    private final String key;
    private final class_1792 icon;
    private final class_6862<class_2248> tag;
    private final class_2248 block;

    OreType(String key, class_1792 icon, class_6862<class_2248> tag, class_2248 exactBlock) {
        this.key = key;
        this.icon = icon;
        this.tag = tag;
        this.block = exactBlock;
    }

    /** Идентификатор типа; используется в списке отключенных руд игрока. */
    public String key() {
        return key;
    }

    /** Предмет-иконка типа руды. */
    public class_1792 icon() {
        return icon;
    }

    /** Ключ перевода названия типа руды. */
    public String translationKey() {
        // For example, IRON gives fastore.ore.iron.
        return "fastore.ore." + key;
    }

    /** Тип, к которому относится {@code state}, или {@code null}. */
    public static OreType of(class_2680 state) {
        // Для каждого типа сначала сравниваем точный блок, затем тег.
        for (OreType type : ALL) {
            // A null block or null tag just skips that check for this type.
            if (type.block != null && state.method_26204() == type.block) {
                return type;
            }
            if (type.tag != null && state.method_26164(type.tag)) {
                return type;
            }
        }
        // PlayerSettings.allows treats null as allowed, so unlisted ores are still mined.
        return null;
    }
}
