// Stand-in for Minecraft's TallPlantBlock: a two-block-high plant, its half a block state property.
package net.minecraft;

public class class_2320 extends class_2248 {
    public static final class_2754<class_2756> field_10929 = new class_2754<>("half");

    public class_2320(class_2251 s) { super(s); }
}
