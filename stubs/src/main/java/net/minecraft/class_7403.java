// Stand-in for Minecraft's DataWriter: writes the files of a data generation run.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Path;

import com.google.common.hash.HashCode;

public interface class_7403 {
    void method_44123(Path path, byte[] data, HashCode hashCode) throws IOException;
}
