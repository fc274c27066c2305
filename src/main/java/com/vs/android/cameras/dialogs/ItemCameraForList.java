/*
 * One grid entry: either a camera identified by its name or, through a subclass, an ad entry. The
 * kind is fixed at construction in enumCameraItemType.
 */
package com.vs.android.cameras.dialogs;

import com.vs.android.cameras.core.CameraDescrNameAndGroup;

public class ItemCameraForList {
	/**
	 * Set only by the constructor that takes a CameraDescrNameAndGroup; it is null for every other
	 * entry.
	 */
	private CameraDescrNameAndGroup cameraDescrNameAndGroup;
	
	public CameraDescrNameAndGroup getCameraDescrNameAndGroup() {
		return cameraDescrNameAndGroup;
	}

	/**
	 * For camera entries this holds the camera name, which the adapter uses to look the camera up.
	 */
	final String groupName;
	final EnumCameraItemType enumCameraItemType;
	

	/**
	 * A bare name always produces a camera entry.
	 */
	public ItemCameraForList(String groupName) {
		this(groupName, EnumCameraItemType.CAMERA);
	}

	public ItemCameraForList(CameraDescrNameAndGroup cameraDescrNameAndGroup) {
		// The name is copied from the entry, so the entry must be non-null.
		this ( cameraDescrNameAndGroup.getName(), EnumCameraItemType.CAMERA);
		this.cameraDescrNameAndGroup = cameraDescrNameAndGroup;
	}	

	public ItemCameraForList(String groupName, EnumCameraItemType enumCameraItemType) {
		super();
		this.groupName = groupName;
		this.enumCameraItemType = enumCameraItemType;
	}
	
	public String getGroupName() {
		return groupName;
	}
	
	public boolean isCamera() {
		return enumCameraItemType.equals(EnumCameraItemType.CAMERA);
	}

	public boolean isOblaZaAd() {
		return enumCameraItemType.equals(EnumCameraItemType.VISIONAD);
	}

	/**
	 * Does nothing here; subclasses may override it.
	 */
	public void click(){
		
	}

	enum EnumCameraItemType{
		CAMERA,
		VISIONAD
	}
}
