// Stand-in for Minecraft's TagBuilder: the entries of one tag, in the order added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3495 {
    private final List<class_3497> entries = new ArrayList<>();

    public static class_3495 method_26778() { return new class_3495(); }

    public class_3495 method_26784(class_2960 id) {
        entries.add(new class_3497(id, false));
        return this;
    }

    public List<class_3497> method_26782() { return List.copyOf(entries); }
}
