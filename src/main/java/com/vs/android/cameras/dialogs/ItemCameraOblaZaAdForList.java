/*
 * An ad-type list entry that carries a SystemAction and takes its display text from that action's
 * name.
 */
package com.vs.android.cameras.dialogs;

import com.vs.android.system.SystemAction;

public class ItemCameraOblaZaAdForList extends ItemCameraForList{
	private final  SystemAction systemAction;

	public SystemAction getSystemAction() {
		return systemAction;
	}
	
	public ItemCameraOblaZaAdForList(SystemAction systemAction) {
		// systemAction must be non-null. The VISIONAD kind makes isOblaZaAd true and isCamera
		// false.
		super(systemAction.getName(), EnumCameraItemType.VISIONAD);
		this.systemAction = systemAction;
	}
	
	@Override
	public void click() {
	}
}
