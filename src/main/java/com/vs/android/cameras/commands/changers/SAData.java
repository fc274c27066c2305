/*
 * Holds a list of camera rows, each row a list of untyped values.
 */
package com.vs.android.cameras.commands.changers;

import java.util.ArrayList;

class SAData
{
	ArrayList<ArrayList<Object>> cameras;
	
	public SAData()
	{
		super();
		cameras=new ArrayList<ArrayList<Object>>();
	}
	
}
