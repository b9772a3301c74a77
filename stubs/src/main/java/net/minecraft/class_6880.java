// Stand-in for Minecraft's RegistryEntry (the game can't be had here): a reference knows its id.
package net.minecraft;

public interface class_6880<T> {
    class class_6883<T> implements class_6880<T> {
        private final class_2960 id;

        public class_6883(class_2960 id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return id.toString();
        }
    }
}
