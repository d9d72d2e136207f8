// Stand-in for Minecraft's ModelProvider: the data provider of block states and models.
package net.minecraft;

public abstract class class_4916 implements class_2405 {
    protected class_4916(class_7784 output) {
    }

    @Override public String method_10321() { return "Model Definitions"; }
}
