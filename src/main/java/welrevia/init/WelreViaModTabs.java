/*
 * Registers one creative-inventory item group under the key gravel_fps_fix:fps_boost, using the
 * ADMIN block as its icon and listing the FPS crystal block and the gravel radius remover as its
 * entries.
 */
package welrevia.init;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class WelreViaModTabs {
	/**
	 * Only the key is kept, so other code can find this tab in the registry by key.
	 */
	public static class_5321<class_1761> TAB_FPS_BOOST = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("gravel_fps_fix", "fps_boost"));

	public static void load() {
		class_2378.method_39197(class_7923.field_44687, TAB_FPS_BOOST,
				FabricItemGroup.builder().method_47321(class_2561.method_43471("item_group.gravel_fps_fix.fps_boost")).method_47320(() -> new class_1799(WelreViaModBlocks.ADMIN)).method_47317((displayContext, entries) -> {
					// The block is added through its item form.
					entries.method_45421(WelreViaModBlocks.FPS_CRYSTAL.method_8389());
					entries.method_45421(WelreViaModItems.GRAVEL_RADIUS_REMOVER);
				}).method_47324());
	}
}
