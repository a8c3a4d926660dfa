/*
 * The same command as SetPos1, but it writes corner 2.
 */
package de.dalrenix.oneWayElytra.commands;

public class SetPos2 extends SetPos1 {
	
	public SetPos2() {
		super(2);
	}
}
