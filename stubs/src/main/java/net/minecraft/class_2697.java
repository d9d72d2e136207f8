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

    public static class_2697 method_11701() {
        return new class_2697();
    }

    public class_2697 method_11702(String... pattern) {
        aisles.add(pattern);
        return this;
    }

    public class_2697 method_11700(char key, Predicate<class_2694> predicate) {
        charMap.put(key, predicate);
        return this;
    }

    public class_2700 method_11704() {
        return new class_2700(method_11703());
    }

    @SuppressWarnings("unchecked")
    private Predicate<class_2694>[][][] method_11703() {
        Predicate<class_2694>[][][] predicates = new Predicate[aisles.size()][][];
        for (int k = 0; k < predicates.length; k++) {
            String[] rows = aisles.get(k);
            predicates[k] = new Predicate[rows.length][];
            for (int j = 0; j < rows.length; j++) {
                predicates[k][j] = new Predicate[rows[j].length()];
                for (int i = 0; i < rows[j].length(); i++) {
                    char key = rows[j].charAt(i);
                    predicates[k][j][i] = charMap.get(key);
                    if (predicates[k][j][i] == null) throw new IllegalStateException("Predicates for character(s) " + key + " are missing");
                }
            }
        }
        return predicates;
    }
}
