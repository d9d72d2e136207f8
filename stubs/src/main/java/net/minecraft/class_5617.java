// Stand-in for Minecraft's EntityRendererFactory; its Context carries nothing here.
package net.minecraft;

public interface class_5617 {
    class class_5618 {
    }
}
