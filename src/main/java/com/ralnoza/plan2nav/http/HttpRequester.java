package com.ralnoza.plan2nav.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.ralnoza.plan2nav.model.ProgressListener;
import android.text.TextUtils;

import com.ralnoza.plan2nav.model.HttpRequest;
import com.ralnoza.plan2nav.model.HttpResponse2;
import com.ralnoza.plan2nav.util.AppUtil;

import ee.fentalix.scrolls.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyStore;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * Parent class handling HTTP requests. Use {@link #performRequest(Handler, HttpRequest...)} to launch a blocking request
 * or {@link #executeAsync(HttpRequest...)} for an asynchronous request. The {@link #onResponse(HttpResponse2)} method
 * will be called on the main thread when an asynchronous request completes.
 */
public abstract class HttpRequester {

    /**
     * Logger
     */
    protected final Logger log = Logger.getLogger(getClass().getSimpleName());

    /**
     * Application's context
     */
    protected final Context context;

    private boolean cancelled = false;

    /**
     * The used http client.
     */
    private HttpClient httpClient;

    /**
     * @param context the application's context
     */
    public HttpRequester(Context context) {
        this.context = context;
        httpClient = createHttpClient();
    }

    /**
     * Utility method to create an HTTP client
     *
     * @return an HttpClient
     */
    private HttpClient createHttpClient() {
        HttpClient httpClient = null;
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);

            SSLSocketFactory sf = new TrustAllSocketFactory(trustStore);
            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

            BasicHttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");
            HttpProtocolParams.setUserAgent(params, "Dalvik/1.6.0 (Linux; U; Android 4.0.4; GT-P7500 Build/IMM76D)");

            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));

            ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(params, registry);
            httpClient = new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            log.warn(e.getMessage());
            log.d("Using defaultHttpClient");
            httpClient = new DefaultHttpClient();
        }
        return httpClient;
    }

    /**
     * Regardless of who made the request and to what endpoint, this method checks if the
     * response is successful.
     *
     * @param response the response to check
     * @return true if the call was successful, a valid stream and a http status code between 200 and 300 were returned.
     */
    public static boolean isSuccessful(HttpResponse2 response) {
        return response != null && response.getError() == null && response.getStatusCode() >= 200
                && response.getStatusCode() < 300 && response.getStream() != null;
    }

    /**
     * Perform a blocking network request, retrying failed attempts.
     *
     * @param callerHandler handler passed on to {@link #onPostResponse(HttpResponse2, Handler)}
     * @param request       the request to perform; only the first one is used
     * @return the response, or a response holding the error
     */
    protected final HttpResponse2 performRequest(Handler callerHandler, HttpRequest... request) {

        HttpRequest current = request[0];

        // set client parameters such as timeout
        HttpConnectionParams.setConnectionTimeout(httpClient.getParams(),
                current.getTimeout());
        HttpConnectionParams.setSoTimeout(httpClient.getParams(),
                current.getTimeout());

        HttpRequestBase method = null;

        for (int retry = 0; ; retry++) {

            // create the proper kind of request
            if (TextUtils.equals(current.getMethod(), "POST")) {
                log.d("Firing a POST request to "
                        + current.getUri().toString());
                method = new HttpPost(current.getUri());

                // attach the body, if the request has one
                if (current.hasBody()) {
                    try {
                        method.setHeader("Content-type",
                                current.getContentType());
                        ((HttpPost) method).setEntity(new ByteArrayEntity(
                                current.getBody().getBytes("UTF-8")));
                        log.d(" with data of length " + current.getBody().length());
                    } catch (UnsupportedEncodingException e) {
                        log.error("blockingRequest", e);
                    }
                }
            } else {
                log.d("Firing a GET request to "
                        + request[0].getUri().toString());
                method = new HttpGet(current.getUri());
            }

            HttpResponse response = null;
            try {
                response = httpClient.execute(method);
                int status = response.getStatusLine().getStatusCode();
                log.d("response status:" + status);

                // validate status code
                if (status < 200
                        || status >= 300) {
                    throw new IOException(
                            "Request attempt failed, server returned status code: "
                                    + status);
                }

                HttpResponse2 res = new HttpResponse2(response.getEntity()
                        .getContent(), status);
                long realSize = response.getEntity().getContentLength();

                Header lastModified = response.getFirstHeader("Last-Modified");
                String lastModifiedTS = null;
                if (lastModified != null) {
                    lastModifiedTS = lastModified.getValue();
                }
                res.setResult(current.getCallback());
                onPostResponse(res, callerHandler);

                return res;

            } catch (IOException e) {
                log.warn("blockingRequest - Got an IOException", e);

                // release the failed attempt
                try {
                    response.getEntity().consumeContent();
                    response.getEntity().getContent().close();
                } catch (Exception ignored) {
                }
                method.abort();

                if (retry < current.getRetries()) {
                    try {
                        Thread.sleep(current.getTimeout());
                    } catch (InterruptedException ignored) {
                    }
                    continue;
                }

                HttpResponse2 res = new HttpResponse2(e);
                res.setResult(current.getCallback());
                return res;
            } catch (IllegalStateException e) {
                log.error("blockingRequest", e);
                HttpResponse2 res = new HttpResponse2(e);
                res.setResult(current.getCallback());
                return res;
            } catch (NullPointerException e) {
                log.error("blockingRequest", e);
                HttpResponse2 res = new HttpResponse2(e);
                res.setResult(current.getCallback());
                return res;
            }
        }
    }

    /**
     * Called on the main thread with the completed response of an asynchronous request.
     *
     * @param response the completed response.
     */
    protected void onResponse(HttpResponse2 response) {
    }

    /**
     * Called on the requesting thread after a request succeeded, before the response is delivered.
     * @param response the received response
     * @param dispatchHandler the handler given to {@link #performRequest(Handler, HttpRequest...)}
     */
    protected void onPostResponse(HttpResponse2 response, Handler dispatchHandler) {

    }

    /**
     * Performs the given requests one after another on a background thread. Each response is
     * delivered to {@link #onResponse(HttpResponse2)} on the main thread.
     *
     * @param requests {@link RequestRunnable}
     */
    protected final void executeAsync(HttpRequest... requests) {
        // onResponse is dispatched to the main thread through this handler
        final Handler dispatchHandler = new Handler(Looper.getMainLooper());

        (new Thread(new RequestRunnable(this, requests,
                dispatchHandler))).start();
    }

    /**
     * Download a given stream into a file.
     *
     * @param in       the stream to read; closed afterwards
     * @param to       the file to write
     * @param callback not used
     * @return true if the whole stream was written to the file
     */
    protected final boolean downloadFile(final InputStream in, final File to, ProgressListener callback) {
        boolean success = true;
        if (in == null) {
            log.d("downloadFile aborting, in == null || to == null");
            success = false;
        } else {
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(to);
                byte[] buffer = new byte[4096];
                int read = 0;
                long count = 0;

                while ((read = in.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                    count += (long) read;
                }

                outputStream.flush();
            } catch (FileNotFoundException e) {
                log.error("downloadFile", e);
                success = false;
            } catch (IOException e) {
                log.error("downloadFile", e);
                success = false;
            } finally {
                AppUtil.closeQuietly((Closeable) in);
                AppUtil.closeQuietly(outputStream);
            }
        }
        return success;
    }
}
