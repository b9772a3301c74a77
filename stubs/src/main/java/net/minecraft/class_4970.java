// Stand-in for Minecraft's AbstractBlock (the game can't be had here); its state knows its block.
package net.minecraft;

public abstract class class_4970 {
    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        public class_2248 method_26204() {
            return block;
        }

        public boolean method_26164(class_6862<class_2248> tag) {
            return block.tags.contains(tag);
        }
    }
}
