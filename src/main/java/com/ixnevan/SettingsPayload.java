/*
 * Client-to-server packet carrying the player's on/off flag and the keys of the ore types to skip,
 * registered under the id fastore:settings.
 */
package com.ixnevan;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SettingsPayload(boolean enabled, List<String> disabledOres) implements class_8710 {
    public static final class_8710.class_9154<SettingsPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655(FastOre.MOD_ID, "settings"));

    /**
     * Encodes the boolean first and then the string list, and decoding reads them back in that
     * order into the record constructor.
     */
    public static final class_9139<ByteBuf, SettingsPayload> CODEC = class_9139.method_56435(
            class_9135.field_48547, SettingsPayload::enabled,
            class_9135.field_48554.method_56433(class_9135.method_58000(64)), SettingsPayload::disabledOres,
            SettingsPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
