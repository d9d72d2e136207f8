// Stand-in for Minecraft's reloadable resource manager: the class path's assets/ or data/ folders, in class path order.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_3304 implements class_3300 {
    private final List<Path> packs = new ArrayList<>();

    public class_3304(class_3264 type) {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources(type.directory))) {
                if (url.getProtocol().equals("jar")) try { FileSystems.newFileSystem(url.toURI(), Map.of()); } catch (FileSystemAlreadyExistsException open) { }
                packs.add(Path.of(url.toURI()));
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        Map<class_2960, class_3298> result = new TreeMap<>();
        method_41265(startingPath, allowedPathPredicate).forEach((id, resources) -> result.put(id, resources.getLast()));
        return result;
    }

    @Override
    public Map<class_2960, List<class_3298>> method_41265(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        Map<class_2960, List<class_3298>> result = new LinkedHashMap<>();
        for (Path pack : packs) {
            try (Stream<Path> namespaces = Files.list(pack)) {
                for (Path namespace : namespaces.sorted().toList()) {
                    Path start = namespace.resolve(startingPath);
                    if (!Files.isDirectory(start)) continue;
                    try (Stream<Path> files = Files.walk(start)) {
                        for (Path file : files.filter(Files::isRegularFile).sorted().toList()) {
                            // A file or namespace name outside the identifier characters throws
                            // here and ends the whole listing, where Minecraft's packs log it and
                            // skip that file.
                            class_2960 id = class_2960.method_60655(namespace.getFileName().toString(), startingPath + "/" + start.relativize(file).toString().replace('\\', '/'));
                            // The pack name recorded is the folder's path text, not a pack id as
                            // in Minecraft.
                            if (allowedPathPredicate.test(id)) result.computeIfAbsent(id, k -> new ArrayList<>()).add(new class_3298(pack.toString(), file));
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return result;
    }
}
