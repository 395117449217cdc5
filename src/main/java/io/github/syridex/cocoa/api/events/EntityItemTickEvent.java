/*
 * Event carrying one ItemEntity; getEntityItem returns it already typed as ItemEntity, so
 * listeners need no cast from getEntity.
 */
package io.github.syridex.cocoa.api.events;

import net.minecraft.entity.item.ItemEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class EntityItemTickEvent extends EntityEvent
{
	public EntityItemTickEvent(ItemEntity entity)
	{
		super(entity);
		this.entityItem = entity;
	}
	ItemEntity entityItem;

	public ItemEntity getEntityItem() { return this.entityItem; }
}
