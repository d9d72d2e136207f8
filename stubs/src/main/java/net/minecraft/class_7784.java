// Stand-in for Minecraft's DataOutput: the folder a data generation run writes to, and the data pack file paths under it.
package net.minecraft;

import java.nio.file.Path;

public class class_7784 {
    private final Path path;

    public class_7784(Path path) { this.path = path; }

    public class_7489 method_45973(class_7490 type, String directory) { return new class_7489(path.resolve("data"), directory); }

    public record class_7489(Path root, String directory) {
        public Path method_44107(class_2960 id) { return root.resolve(id.method_12836()).resolve(directory).resolve(id.method_12832() + ".json"); }
    }

    public enum class_7490 { field_39367 }
}
