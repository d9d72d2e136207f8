// Stand-in for Minecraft's DataOutput: the folder a data generation run writes to, and the paths of its files.
package net.minecraft;

import java.nio.file.Path;

public class class_7784 {
    private final Path path;

    public class_7784(Path path) { this.path = path; }

    public class_7489 method_45973(class_7490 type, String directory) {
        return new class_7489(path.resolve(type == class_7490.field_39367 ? "data" : "assets"), directory);
    }

    public class_7489 method_60917(class_5321<? extends class_2378<?>> registry) { return method_45973(class_7490.field_39367, class_7924.method_60915(registry)); }

    public class_7489 method_60918(class_5321<? extends class_2378<?>> registry) { return method_45973(class_7490.field_39367, "tags/" + class_7924.method_60915(registry)); }

    public record class_7489(Path root, String directory) {
        public Path method_44107(class_2960 id) { return root.resolve(id.method_12836()).resolve(directory).resolve(id.method_12832() + ".json"); }
    }

    /**
     * Only the data pack and resource pack outputs exist here; the game also has one for reports.
     */
    public enum class_7490 { field_39367, field_39368 }
}
