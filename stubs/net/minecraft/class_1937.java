// Stand-in for Minecraft's World (yarn name): blocks, block entities and played sounds in maps; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final class_5819 field_9229 = new class_5819();
    public final List<class_3414> sounds = new ArrayList<>();
    private final boolean isClient;
    private final class_5455 registryManager = new class_5455();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(boolean isClient) {
        this.isClient = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public boolean method_8608() {
        return isClient;
    }

    public class_5455 method_30349() {
        return registryManager;
    }

    /**
     * Sounds are only recorded here, not played.
     */
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    /**
     * Always stores and returns true here, even for an unchanged state, where World can return
     * false.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        return true;
    }

    public void method_8438(class_2586 blockEntity) {
        blockEntities.put(blockEntity.pos, blockEntity);
    }
}
