// Stand-in for Minecraft's WorldView.
package net.minecraft;

public interface class_4538 extends class_1922 {
    class_5455 method_30349();

    default boolean method_22347(class_2338 pos) {
        // Cave and void air don't count here, unlike the game.
        return method_8320(pos).method_27852(class_2246.field_10124);
    }
}
