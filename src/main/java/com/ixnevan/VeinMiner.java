package com.ixnevan;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

/**
 * Ломает всю жилу руды, начиная от первого добытого блока.
 *
 * <p>Обход ведется в ширину от исходного блока в пределах куба радиусом
 * {@code maxDistance} и не более {@code maxBlocks} блоков.</p>
 *
 * <p>Каждый блок ломается через менеджер взаимодействия игрока, как при обычной добыче.</p>
 */
public final class VeinMiner {
    // Recursion guard: breaking a vein fires the same block-break event per block,
    // and without this guard every one of those events would re-trigger the vein
    // miner and blow the block budget out of the water.
    private static final ThreadLocal<Boolean> BUSY = ThreadLocal.withInitial(() -> false);

    /** Теги руд; блоки из одного тега считаются одной жилой. */
    private static final List<class_6862<class_2248>> ORE_GROUPS = List.of(
            class_3481.field_29193,
            class_3481.field_28988,
            class_3481.field_23062,
            class_3481.field_29195,
            class_3481.field_28989,
            class_3481.field_29194,
            class_3481.field_28991,
            class_3481.field_28990,
            ConventionalBlockTags.QUARTZ_ORES,
            ConventionalBlockTags.NETHERITE_SCRAP_ORES
                                                                    );

    // Stone-variant prefixes stripped when comparing ore names.
    private static final String[] STONE_PREFIXES = {
            "deepslate_", "nether_", "end_", "stone_",
            "granite_", "diorite_", "andesite_", "tuff_", "blackstone_", "basalt_",
            "sand_", "gravel_", "dirt_", "ice_"
    };

    private static final int[][] FACE_OFFSETS = {
            {1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}
    };

    private VeinMiner() {
    }

    public static void onBlockBroken(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        if (world.field_9236 || BUSY.get()) return;
        if (!(world instanceof class_3218 serverWorld)) return;
        if (!(player instanceof class_3222 serverPlayer)) return;

        FastOreConfig config = FastOre.config();
        if (!config.enabled || serverPlayer.method_7325()) return;
        if (serverPlayer.method_68878() && !config.enabledInCreative) return;
        if (config.sneakToDisable && serverPlayer.method_5715()) return;
        if (!isOre(state, config) || !canBreak(serverPlayer, state, config)) return;
        // Игрок мог отключить добычу жилы для этого типа руды.
        if (!PlayerSettings.of(serverPlayer).allows(OreType.of(state))) return;

        // The flag is reset in finally, so an exception cannot leave it set and turn vein mining
        // off for this thread.
        BUSY.set(true);
        try {
            mineVein(serverWorld, serverPlayer, pos, state, config);
        } catch (Exception e) {
            FastOre.LOGGER.error("Vein mining failed at {}", pos, e);
        } finally {
            BUSY.set(false);
        }
    }

    private static void mineVein(class_3218 world, class_3222 player, class_2338 origin,
                                 class_2680 originState, FastOreConfig config) {
        // For example, maxBlocks 64 allows 63 extra blocks, and maxBlocks 1 allows none.
        int budget = config.maxBlocks - 1; // first block already broken by vanilla
        if (budget <= 0) return;

        Set<class_2338> visited = new HashSet<>();
        ArrayDeque<class_2338> queue = new ArrayDeque<>();
        // The origin is marked visited so that neighbours looking back at it never queue it again.
        visited.add(origin.method_10062());
        enqueueNeighbours(origin, origin, visited, queue, config);

        int broken = 0;
        // Breadth-first order: when the budget runs out, the blocks fewer steps from the origin
        // have already been taken.
        while (!queue.isEmpty() && broken < budget) {
            class_2338 pos = queue.poll();
            // A skipped position stays in visited and is never retried.
            if (!world.method_8477(pos)) continue;

            class_2680 state = world.method_8320(pos);
            // Each block is compared with the origin state, not with the neighbour that queued it,
            // so a chain cannot drift from one ore into another.
            if (!isOre(state, config) || !isSameOre(originState, state, config)) continue;
            // Игрок должен иметь право менять блок здесь (защита спавна, граница мира).
            if (!player.method_36971(world, pos)) continue;
            if (!canBreak(player, state, config)) continue;
            // This is a break, not a continue: the held stack is the same for every later block,
            // so none of them could pass once this fails.
            if (!hasDurabilityLeft(player.method_6047(), config)) break;

            // A false result skips the position without counting it or expanding from it.
            if (!player.field_13974.method_14266(pos)) continue;

            broken++;
            // Only blocks that were actually broken expand the search, so the vein has to stay
            // connected through broken ore.
            enqueueNeighbours(pos, origin, visited, queue, config);
        }
    }

    private static void enqueueNeighbours(class_2338 center, class_2338 origin, Set<class_2338> visited,
                                          ArrayDeque<class_2338> queue, FastOreConfig config) {
        // Diagonal mode checks all 26 surrounding positions; face mode checks only 6.
        if (config.diagonalSearch) {
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        if (dx == 0 && dy == 0 && dz == 0) continue;
                        offer(center.method_10069(dx, dy, dz), origin, visited, queue, config);
                    }
                }
            }
        } else {
            for (int[] offset : FACE_OFFSETS) {
                offer(center.method_10069(offset[0], offset[1], offset[2]), origin, visited, queue, config);
            }
        }
    }

    private static void offer(class_2338 pos, class_2338 origin, Set<class_2338> visited,
                              ArrayDeque<class_2338> queue, FastOreConfig config) {
        // Range is measured from the origin, not from the centre. With maxDistance 32, every axis
        // offset stays within 32, which gives a 65-block-wide cube.
        if (distance(pos, origin) > config.maxDistance) return;
        class_2338 immutable = pos.method_10062();
        // visited.add also acts as the duplicate check, so each position is queued at most once.
        if (visited.add(immutable)) queue.add(immutable);
    }

    /** Chebyshev distance: the search area is a cube around the origin. */
    private static int distance(class_2338 a, class_2338 b) {
        return Math.max(Math.abs(a.method_10263() - b.method_10263()),
                Math.max(Math.abs(a.method_10264() - b.method_10264()), Math.abs(a.method_10260() - b.method_10260())));
    }

    private static boolean canBreak(class_3222 player, class_2680 state, FastOreConfig config) {
        class_1799 stack = player.method_6047();
        // With requirePickaxe off, requireCorrectTool alone decides. With both off, any held item
        // passes.
        if (config.requirePickaxe && !stack.method_31573(class_3489.field_42614)) return false;
        return !config.requireCorrectTool || player.method_7305(state);
    }

    private static boolean hasDurabilityLeft(class_1799 stack, FastOreConfig config) {
        if (stack.method_7960()) return false;
        if (config.keepLastDurabilityPoint && stack.method_7963()) {
            // Needs a difference of at least 2. For example, 250 - 248 = 2 passes and 250 - 249 =
            // 1 stops.
            return stack.method_7936() - stack.method_7919() > 1;
        }
        return true;
    }

    /** A block we are willing to vein-mine: configured ore, matching tag, or *_ore name. */
    public static boolean isOre(class_2680 state, FastOreConfig config) {
        String id = idOf(state);
        // The blacklist overrides every other rule, including extraOres. Entries are compared as
        // exact full ids such as minecraft:ancient_debris.
        if (config.blacklist.contains(id)) return false;
        if (config.extraOres.contains(id)) return true;
        if (state.method_26164(ConventionalBlockTags.ORES)) return true;
        for (class_6862<class_2248> tag : ORE_GROUPS) {
            if (state.method_26164(tag)) return true;
        }
        if (config.matchOreByName) {
            // Only the path after the namespace is tested, so minecraft:iron_ore is checked as
            // iron_ore.
            String path = id.substring(id.indexOf(':') + 1);
            return path.endsWith("_ore") || path.endsWith("_ores");
        }
        return false;
    }

    /** Блок, который можно считать той же руды, что и {@code reference} (исходный обрабатываемый блок). */
    private static boolean isSameOre(class_2680 reference, class_2680 state, FastOreConfig config) {
        // Matching order is: same block first, then a tag from ORE_GROUPS that both share, then
        // equal normalized names.
        if (reference.method_26204() == state.method_26204()) return true;
        for (class_6862<class_2248> tag : ORE_GROUPS) {
            if (reference.method_26164(tag) && state.method_26164(tag)) return true;
        }
        return config.matchOreByName && normalize(idOf(reference)).equals(normalize(idOf(state)));
    }

    /** {@code deepslate_diamond_ore} -> {@code diamond_ore}; leaves unknown paths intact. */
    private static String normalize(String id) {
        // Locale.ROOT keeps lower-casing the same on every system locale.
        String path = id.substring(id.indexOf(':') + 1).toLowerCase(Locale.ROOT);
        for (String prefix : STONE_PREFIXES) {
            // Only the first matching prefix is stripped, so deepslate_iron_ore becomes iron_ore.
            // A path equal to a bare prefix is kept whole.
            if (path.startsWith(prefix) && path.length() > prefix.length()) {
                return path.substring(prefix.length());
            }
        }
        return path;
    }

    private static String idOf(class_2680 state) {
        return class_7923.field_41175.method_10221(state.method_26204()).toString();
    }
}
