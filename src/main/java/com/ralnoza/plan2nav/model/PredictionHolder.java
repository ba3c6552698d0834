/*
 * Pairs a name with a native prediction vector; finalize frees the vector and clears the field.
 */
package com.ralnoza.plan2nav.model;

import com.ralnoza.swig.databasecontroller.JPredictionVector;

public final class PredictionHolder
{
	public String						name;
	public JPredictionVector	predictions	= new JPredictionVector();

	@Override
	protected final void finalize() throws Throwable
	{
		predictions.delete();
		predictions = null;
		super.finalize();
	}
}
