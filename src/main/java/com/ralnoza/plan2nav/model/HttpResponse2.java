/*
 * Holds either a response stream with its status code, or an exception with status -1 and no
 * stream. A parsed result can be attached later with setResult.
 */
package com.ralnoza.plan2nav.model;

import java.io.InputStream;

/**
 * Response to an {@link HttpRequest}: the response stream and status code,
 * or the error that occurred.
 */
public final class HttpResponse2
{
	private InputStream	stream;
	private int statusCode;
	private BaseEntity result;
	private Exception	error;

	public HttpResponse2( InputStream s, int sc )
	{
		this( s, sc, null );
	}

	private HttpResponse2( InputStream s, int sc, Exception e )
	{
		stream = s;
		statusCode = sc;
		error = e;
		result = null;
	}

	public HttpResponse2( Exception exc )
	{
		this( null, -1, exc );
	}

	/**
	 * Null until setResult is called.
	 */
	public final BaseEntity getResult()
	{
		return result;
	}

	public final void setResult( BaseEntity result )
	{
		this.result = result;
	}

	/**
	 * Can also mark a response that has a stream as failed.
	 */
	public final void setError( Exception err )
	{
		this.error = err;
	}

	public final InputStream getStream()
	{
		return stream;
	}

	public final Exception getError()
	{
		return error;
	}

	public final int getStatusCode()
	{
		return statusCode;
	}
}
