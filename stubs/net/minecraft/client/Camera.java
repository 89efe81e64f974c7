// Stand-in for Minecraft's Camera, with the field CameraAccessor targets.
package net.minecraft.client;

public class Camera {
    private boolean detached;
}
