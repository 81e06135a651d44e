/*
 * Carries one position, set in the constructor; no setter changes it.
 */
package com.seldeno.app.networkrequest.model;

public class MainCurrentFragment {
	public MainCurrentFragment(int position){
		this.position = position;
	}
	public int getPosition(){
		return position;
	}
	private int position;
}
