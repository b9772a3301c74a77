// Stand-in for Minecraft's Item (the game can't be had here): an id, its tags, its durability, what it mines.
package net.minecraft;

import java.util.Set;

public class class_1792 implements class_1935 {
    public final String id;
    /** 0 when the item is not damageable. */
    public final int maxDamage;
    public final Set<class_6862<class_1792>> tags;
    /** The block tags it is the right tool for. */
    public final Set<class_6862<class_2248>> correctFor;

    public class_1792(String id) {
        this(id, 0, Set.of(), Set.of());
    }

    public class_1792(String id, int maxDamage, Set<class_6862<class_1792>> tags, Set<class_6862<class_2248>> correctFor) {
        this.id = id;
        this.maxDamage = maxDamage;
        this.tags = tags;
        this.correctFor = correctFor;
    }
}
