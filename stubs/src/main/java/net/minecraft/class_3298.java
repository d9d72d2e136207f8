// Stand-in for Minecraft's Resource: one file of one pack.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_3298 {
    private final String pack;
    private final Path file;

    public class_3298(String pack, Path file) {
        this.pack = pack;
        this.file = file;
    }

    public String method_14480() { return pack; }

    public BufferedReader method_43039() throws IOException {
        return Files.newBufferedReader(file);
    }
}
