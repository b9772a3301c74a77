/*
 * Starts the mod: it loads the config into a static field, registers the client-to-server settings
 * packet with a receiver that stores each player's choices, drops those choices on disconnect, and
 * runs vein mining after each finished block break.
 */
package com.ixnevan;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FastOre implements ModInitializer {
	public static final String MOD_ID = "fastore";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Starts as a default instance, so config() never returns null before onInitialize swaps in
	 * the loaded one.
	 */
	private static FastOreConfig config = new FastOreConfig();

	/** Общий конфиг сервера. */
	public static FastOreConfig config() {
		return config;
	}

	@Override
	public void onInitialize() {
		config = FastOreConfig.load();

		PayloadTypeRegistry.playC2S().register(SettingsPayload.ID, SettingsPayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(SettingsPayload.ID, (payload, context) -> {
			var player = context.player();
			// Runs as a server task, so the unsynchronized map in PlayerSettings is written from
			// the server thread.
			context.server().execute(() -> PlayerSettings.put(player, payload));
		});
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> PlayerSettings.remove(handler.field_14140));

		PlayerBlockBreakEvents.AFTER.register(VeinMiner::onBlockBroken);

		LOGGER.info("FastOre loaded: up to {} blocks per vein, radius {}", config.maxBlocks, config.maxDistance);
	}
}
