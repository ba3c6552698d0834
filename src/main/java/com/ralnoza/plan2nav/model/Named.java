/*
 * One-method contract for objects that can report a name.
 */
package com.ralnoza.plan2nav.model;

public interface Named
{
	String getName();
}
