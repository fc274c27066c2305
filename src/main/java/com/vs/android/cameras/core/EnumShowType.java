/*
 * Chooses which cameras ControlGroupCamerasCore.isToAdd admits; under ONLY_TEST it admits none.
 */
package com.vs.android.cameras.core;

public enum EnumShowType {

	ONLY_GOOD, ONLY_PROBLEMATIC, ONLY_TEST

}
