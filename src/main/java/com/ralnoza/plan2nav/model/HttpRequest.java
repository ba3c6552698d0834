/*
 * Describes one request: URI, retry count, timeout, priority, method, content type, optional body
 * and a callback object. Requests start as GET, and the method, body and callback can be set
 * afterwards.
 */
package com.ralnoza.plan2nav.model;

import android.text.TextUtils;

import java.net.URI;

/**
 * Holds a request to be performed for a connector.
 */
public final class HttpRequest
{
	private URI				uri;
	private int				retries;
	private int				timeout;
	private int				priority;
	private String			body;
	private String			method;
	private String			contentType;
	/**
	 * Any entity stored for the caller; this class only holds it.
	 */
	private BaseEntity	callback;

    public HttpRequest( URI uri2, int r, int to, int p )
    {
        // The only public route into the private constructor, and there is no setter for it, so
        // every request gets this content type.
        this( uri2, r, to, p, "GET", "application/x-www-form-urlencoded" );
    }

    private HttpRequest( URI uri2, int r, int to, int p, String m, String ct )
    {
		uri = uri2;
		retries = r;
		timeout = to;
		priority = p;
		method = m;
		contentType = ct;
	}

	public final int getRetries()
	{
		return retries;
	}

	public final void setCallback( BaseEntity obj )
	{
		callback = obj;
	}

	public final void setMethod( String m )
	{
		method = m;
	}
	
	public final String getMethod()
	{
		return method;
	}

	public final void setBody( String b )
	{
		body = b;
	}

	public final URI getUri()
	{
		return uri;
	}

	public final int getTimeout()
	{
		return timeout;
	}

	public final int getPriority()
	{
		return priority;
	}

	public final BaseEntity getCallback()
	{
		return callback;
	}

	public final String getBody()
	{
		return body;
	}

	public final boolean hasBody()
	{
		// False for both a null and an empty body.
		return !TextUtils.isEmpty( body );
	}

	public final String getContentType()
	{
		return contentType;
	}
}
