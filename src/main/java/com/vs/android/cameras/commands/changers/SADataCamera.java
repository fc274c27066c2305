/*
 * Plain holder of ten numbered columns: six int fields and four String fields.
 */
package com.vs.android.cameras.commands.changers;

class SADataCamera
{
	int col1;
	int col2;
	int col3;
	int col4;
	String col5;
	String col6;
	String col7;
	String col8;
	int col9;
	int col10;
	
	public SADataCamera()
	{
		super();
	}
	
	
	
}
