// Stand-in for Minecraft's ItemStack (the game can't be had here): an item, its damage, its components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    private final class_1792 item;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this.item = item instanceof class_1792 i ? i : null;
    }

    public class_1792 item() {
        return item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return !method_7960() && item.tags.contains(tag);
    }

    /** Empty when there is no item or the stack has broken. */
    public boolean method_7960() {
        return item == null || method_7963() && damage >= item.maxDamage;
    }

    public boolean method_7963() {
        return item != null && item.maxDamage > 0;
    }

    public int method_7936() {
        return item == null ? 0 : item.maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    /** Wears a damageable stack by one point; at its maximum damage it breaks. */
    public void wear() {
        if (method_7963()) damage++;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    public Object get(class_9331<?> type) {
        return components.get(type);
    }
}
