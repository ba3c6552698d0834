package com.ralnoza.plan2nav.activecaptain;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.ralnoza.plan2nav.http.HttpRequester;
import com.ralnoza.plan2nav.model.AuthResponse;
import com.ralnoza.plan2nav.model.HttpRequest;
import com.ralnoza.plan2nav.model.HttpResponse2;
import com.ralnoza.plan2nav.parser.ActiveCaptainResponseParser;
import com.ralnoza.plan2nav.util.AppUtil;

import java.io.Closeable;
import java.net.URI;

public final class LoginRequest extends HttpRequester {

    private LoginListener listener;

    public LoginRequest(Context context) {
        super(context);
    }

    @Override
    protected final void onResponse(HttpResponse2 response) {
        if (listener != null &&
                response.getError() == null &&
                response.getResult() != null &&
                response.getResult() instanceof AuthResponse &&
                ((AuthResponse) response.getResult()).isValid()) {
            listener.onActiveCaptainLogin((AuthResponse) response.getResult());
        } else if (listener != null &&
                response.getResult() != null &&
                response.getResult() instanceof AuthResponse) {
            listener.onActiveCaptainLoginFailed((AuthResponse) response.getResult());
        } else if (listener != null) {
            AuthResponse connectionError = new AuthResponse(0);
            listener.onActiveCaptainLoginFailed(connectionError);
        }
    }

    @Override
    protected final void onPostResponse(HttpResponse2 response, Handler dispatchHandler) {
        super.onPostResponse(response, dispatchHandler);
        if (isSuccessful(response)) {
            response.setResult(ActiveCaptainResponseParser.parseLogin(response.getStream()));
        } else if (response.getStream() != null) {
            AppUtil.closeQuietly((Closeable) response.getStream());
        }
    }

    public final void removeListener(LoginListener listener) {
        // NOTE: the jobs can not be canceled, they will be taken up by a HTTP thread and executed, albeit
        // w/o our notification. This only prevents the propagation of the response (if any) and prevents
        // us from notifying a destroyed listener.
        this.listener = null;
    }

    /**
     * Request an authentication token using a pair of username and password
     *
     * @param name     the username
     * @param pass     the password in clear text; the method hashes this
     * @param listener the callback to notify when the call completed
     */
    public final void login(String name, String pass, LoginListener listener) {
        this.listener = listener;

        URI uri = URI.create(String.format("%s", "http://activecaptain.com/CMAP/v2015_1.php?"));

        String ec = AppUtil.rot13(AppUtil.md5(pass.toLowerCase()));
        ec = ec.toLowerCase();

        HttpRequest request = new HttpRequest(uri, 3, 3000, 3000);

        request.setMethod("POST");
        request.setBody("c=validate&u=" + Uri.encode(name) + "&p=" + ec + "&s=123456");

        executeAsync(request);
    }

}
