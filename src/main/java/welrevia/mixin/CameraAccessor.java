/*
 * Mixin accessor interface that lets other code set the Camera's detached flag.
 */
package welrevia.mixin;

import net.minecraft.client.Camera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Camera.class)
public interface CameraAccessor {
    /**
     * Mixin generates this setter, inferring the target field "detached" from the method name.
     */
    @Accessor
    void setDetached(boolean value);
}
