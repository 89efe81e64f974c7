// Stand-in for Minecraft's ServerLevel: a plain list of entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;

public class ServerLevel {
    private final List<Entity> entities = new ArrayList<>();

    public boolean addFreshEntity(Entity entity) {
        // Always accepted here; Minecraft refuses an entity whose UUID the level already holds.
        return this.entities.add(entity);
    }

    public List<Entity> getAllEntities() {
        return this.entities;
    }

    // A new list, so callers may discard what they find.
    public <T extends Entity> List<T> getEntities(EntityTypeTest<Entity, T> test, AABB area, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : this.entities) {
            T cast = test.tryCast(entity);
            if (cast != null && cast.getBoundingBox().intersects(area) && predicate.test(cast)) {
                found.add(cast);
            }
        }

        return found;
    }
}
