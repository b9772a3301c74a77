/*
 * Keeps each player's vein-mining preferences in a static map keyed by method_5845(). put builds
 * an entry from a received payload and copies the ore list into a HashSet. of falls back to
 * DEFAULT (enabled, nothing disabled) when there is no entry, and remove drops the entry.
 */
package com.ixnevan;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_3222;

public record PlayerSettings(boolean enabled, Set<String> disabledOres) {
    public static final PlayerSettings DEFAULT = new PlayerSettings(true, Set.of());

    private static final Map<String, PlayerSettings> BY_PLAYER = new HashMap<>();

    public static PlayerSettings of(class_3222 player) {
        return BY_PLAYER.getOrDefault(player.method_5845(), DEFAULT);
    }

    public static void put(class_3222 player, SettingsPayload payload) {
        BY_PLAYER.put(player.method_5845(),
                new PlayerSettings(payload.enabled(), new HashSet<>(payload.disabledOres())));
    }

    public static void remove(class_3222 player) {
        BY_PLAYER.remove(player.method_5845());
    }

    /** Разрешена ли добыча жилы для руды {@code type} (или {@code null}, если тип неизвестен). */
    public boolean allows(OreType type) {
        // The master switch wins. A null type is allowed, so with disabledOres {"iron"}, IRON is
        // refused while COAL and null pass.
        if (!enabled) return false;
        return type == null || !disabledOres.contains(type.key());
    }
}
