/*
 * Pairs a color int with its text form. Both are set only in the constructor, and toString prints
 * them together.
 */
package com.ralnoza.plan2nav.model;

public final class ColorItem extends BaseEntity
{
	private int	color;
	private String colorString;

	public ColorItem( int color, String colorStr )
	{
		this.color = color;
		this.colorString = colorStr;
	}

	public final String getColorString()
	{
		return colorString;
	}

	public final int getColor()
	{
		return color;
	}

	@Override
	public final String toString()
	{
		return this.getClass().getSimpleName() + ", colorString = " + colorString + ", colorCode: " + color;
	}
}
