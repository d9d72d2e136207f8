// Stand-in for Minecraft's BlockPatternBuilder: aisles of rows of key characters, and what each key matches (' ' anything).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_2697 {
    private final List<String[]> aisles = new ArrayList<>();
    private final Map<Character, Predicate<class_2694>> charMap = new HashMap<>(Map.of(' ', pos -> true));

    public static class_2697 method_11701() { return new class_2697(); }

    public class_2697 method_11702(String... pattern) {
        // Rows are not checked here for emptiness or equal length, which Minecraft's builder
        // rejects; uneven rows reach the pattern as ragged arrays.
        aisles.add(pattern);
        return this;
    }

    public class_2697 method_11700(char key, Predicate<class_2694> predicate) {
        charMap.put(key, predicate);
        return this;
    }

    public class_2700 method_11704() { return new class_2700(method_11703()); }

    @SuppressWarnings("unchecked")
    private Predicate<class_2694>[][][] method_11703() {
        return aisles.stream().map(rows -> List.of(rows).stream().map(row -> row.chars().mapToObj(key -> {
            if (!charMap.containsKey((char) key)) throw new IllegalStateException("Predicates for character(s) " + (char) key + " are missing");
            return charMap.get((char) key);
        }).toArray(Predicate[]::new)).toArray(Predicate[][]::new)).toArray(Predicate[][][]::new);
    }
}
