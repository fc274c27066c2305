/*
 * Stand-in for com.appbrain.AdId (the AppBrain ad SDK): the ad placements the code names.
 */
package com.appbrain;

public enum AdId {
	EXIT
}
