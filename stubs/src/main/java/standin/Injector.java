// Stand-in build step: Loom's interface injection, adding the interfaces fabric.mod.json declares to the compiled stand-ins.
// They serve compilation alone: the agent takes them out again when it loads such a class, as the game's classes lack them.
package standin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;

public class Injector {
    public static void main(String[] args) throws Exception {
        // Reads one mod file, the first argument, where Loom gathers injected interfaces from
        // every mod it processes.
        for (Map.Entry<String, JsonElement> target : injected(JsonParser.parseString(Files.readString(Path.of(args[0]))).getAsJsonObject()).entrySet()) {
            Path file = Path.of(args[1], target.getKey() + ".class");
            ClassNode node = new ClassNode();
            new ClassReader(Files.readAllBytes(file)).accept(node, 0);
            for (JsonElement element : target.getValue().getAsJsonArray()) {
                String entry = element.getAsString();
                String name = name(entry);
                if (node.interfaces.contains(name)) continue;
                if (node.signature == null && !name.equals(entry)) {
                    StringBuilder signature = new StringBuilder("L" + node.superName + ";");
                    node.interfaces.forEach(i -> signature.append('L').append(i).append(';'));
                    node.signature = signature.toString();
                }
                node.interfaces.add(name);
                if (node.signature != null) node.signature += "L" + entry + ";";
            }
            ClassWriter writer = new ClassWriter(0);
            node.accept(writer);
            // Overwrites the class file in place, where Loom writes a separate processed game jar.
            Files.write(file, writer.toByteArray());
        }
    }

    static JsonObject injected(JsonObject mod) {
        JsonObject custom = mod.getAsJsonObject("custom");
        return custom == null || !custom.has("loom:injected_interfaces") ? new JsonObject() : custom.getAsJsonObject("loom:injected_interfaces");
    }

    static String name(String entry) {
        int generic = entry.indexOf('<');
        return generic < 0 ? entry : entry.substring(0, generic);
    }
}
