// Stand-in build step: Loom's interface injection, adding the interfaces fabric.mod.json declares to the compiled stand-ins.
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
        JsonObject custom = JsonParser.parseString(Files.readString(Path.of(args[0]))).getAsJsonObject().getAsJsonObject("custom");
        if (custom == null || !custom.has("loom:injected_interfaces")) return;
        for (Map.Entry<String, JsonElement> target : custom.getAsJsonObject("loom:injected_interfaces").entrySet()) {
            Path file = Path.of(args[1], target.getKey() + ".class");
            ClassNode node = new ClassNode();
            new ClassReader(Files.readAllBytes(file)).accept(node, 0);
            for (JsonElement element : target.getValue().getAsJsonArray()) {
                String entry = element.getAsString();
                int generic = entry.indexOf('<');
                String name = generic < 0 ? entry : entry.substring(0, generic);
                if (node.interfaces.contains(name)) continue;
                if (node.signature == null && generic >= 0) {
                    StringBuilder signature = new StringBuilder("L" + node.superName + ";");
                    node.interfaces.forEach(i -> signature.append('L').append(i).append(';'));
                    node.signature = signature.toString();
                }
                node.interfaces.add(name);
                if (node.signature != null) node.signature += "L" + entry + ";";
            }
            ClassWriter writer = new ClassWriter(0);
            node.accept(writer);
            Files.write(file, writer.toByteArray());
        }
    }
}
