// Stand-in for Minecraft's SoundManager (the game can't be had here): prints and keeps what it plays.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<class_1113> played = new ArrayList<>();

    public class_1140.class_11518 method_4873(class_1113 sound) {
        played.add(sound);
        System.out.println("Sound: " + sound);
        return class_1140.class_11518.STARTED;
    }
}
