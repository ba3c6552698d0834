/*
 * Supplies TLS sockets for the https scheme of HttpRequester's client, creating them from its own
 * SSLContext instead of the parent's.
 */
package com.ralnoza.plan2nav.http;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;

public final class TrustAllSocketFactory extends SSLSocketFactory {

    /**
     * getInstance can throw NoSuchAlgorithmException here, and that exception propagates through
     * the constructor, which declares it.
     */
    private SSLContext sslContext = SSLContext.getInstance("TLS");

    public TrustAllSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(truststore);

        // Null key and trust managers make the context use the platform defaults. init must finish
        // before createSocket, because an uninitialised context cannot supply a factory.
        sslContext.init(null, null, new SecureRandom());
    }

    @Override
    public final Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        // Layered sockets are checked against the configured hostname verifier; a mismatch throws
        // an IOException from verify before the socket is returned.
        getHostnameVerifier().verify(host, sslSocket);
        return sslSocket;
    }
}
