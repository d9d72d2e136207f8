// Stand-in host: the java agent that does Fabric Loader's mixin part, applying every mixin config of every fabric.mod.json.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Agent {
    public static final List<String> FAILURES = Collections.synchronizedList(new ArrayList<>());

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        List<String> packages = new ArrayList<>(List.of("net/minecraft/"));
        Map<String, JsonArray> injected = new HashMap<>();
        for (JsonObject mod : modJsons()) {
            Injector.injected(mod).entrySet().forEach(target -> injected.put(target.getKey(), target.getValue().getAsJsonArray()));
            if (!mod.has("mixins")) continue;
            for (JsonElement entry : mod.getAsJsonArray("mixins")) {
                String config = entry.getAsString();
                Mixins.addConfiguration(config);
                packages.add(json(ClassLoader.getSystemResourceAsStream(config)).get("package").getAsString().replace('.', '/') + "/");
            }
        }
        // The side is fixed to client here, whereas Fabric Loader sets it from the environment it
        // runs in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = (IMixinTransformer) MixinService.factory.createTransformer();
        MixinExtrasBootstrap.init();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || packages.stream().noneMatch(name::startsWith)) return null;
                try {
                    if (injected.containsKey(name)) bytes = uninjected(bytes, injected.get(name));
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    StringBuilder message = new StringBuilder("Mixin failed on " + name);
                    for (Throwable c = t; c != null; c = c.getCause()) message.append(": ").append(c.getMessage());
                    System.err.println(message);
                    t.printStackTrace();
                    FAILURES.add(message.toString());
                    // Fabric Loader stops the class load with an error. Here the class still
                    // loads, but its static initializer throws the recorded message. The failure
                    // only surfaces later, when the class is first initialized or when Host.boot
                    // checks FAILURES.
                    return failing(bytes, message.toString());
                }
            }
        });
    }

    public static List<JsonObject> modJsons() throws IOException {
        List<JsonObject> result = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) result.add(json(url.openStream()));
        return result;
    }

    private static JsonObject json(InputStream in) throws IOException {
        try (in) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static byte[] uninjected(byte[] bytes, JsonArray entries) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        for (JsonElement entry : entries) {
            node.interfaces.remove(Injector.name(entry.getAsString()));
            if (node.signature != null) node.signature = node.signature.replace("L" + entry.getAsString() + ";", "");
        }
        ClassWriter writer = new ClassWriter(0);
        node.accept(writer);
        return writer.toByteArray();
    }

    private static byte[] failing(byte[] bytes, String message) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        node.methods.removeIf(m -> m.name.equals("<clinit>"));
        MethodNode clinit = new MethodNode(Opcodes.ACC_STATIC, "<clinit>", "()V", null, null);
        InsnList code = clinit.instructions;
        code.add(new TypeInsnNode(Opcodes.NEW, "java/lang/IllegalStateException"));
        code.add(new InsnNode(Opcodes.DUP));
        code.add(new LdcInsnNode(message));
        code.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, "java/lang/IllegalStateException", "<init>", "(Ljava/lang/String;)V", false));
        code.add(new InsnNode(Opcodes.ATHROW));
        node.methods.add(clinit);
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        return writer.toByteArray();
    }
}
