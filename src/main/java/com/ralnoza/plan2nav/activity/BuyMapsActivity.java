package com.ralnoza.plan2nav.activity;

import android.text.TextUtils;
import android.webkit.WebView;

import com.ralnoza.plan2nav.Plan2NavApplication;
import com.ralnoza.plan2nav.R;
import com.ralnoza.swig.cscontroller.CSControllerInterface;

public class BuyMapsActivity extends WebViewActivity
{
    @Override
    protected final boolean shouldOverrideUrl(WebView view, String url)
    {
        log.d("interceptUrlLoading: " + url);
        boolean result;
        // TextUtils.equals treats a null url as unequal, so every other URL, null included, goes
        // to the base handling.
        if (TextUtils.equals(url, "plan2nav://openMM"))
        {
            log.d("navigateToYourMaps called");
            setResult(10);
            finish();
            result = true;
        }
        else
        {
            result = super.shouldOverrideUrl(view, url);
        }
        return result;
    }

    @Override
    public final long getPageId()
    {
        return 60L;
    }

    @Override
    public final String getWebViewTitle()
    {
        return getString(R.string.menu_buy_charts);
    }
    
    @Override
    public final String getServerUrl()
    {
        CSControllerInterface controller = ((Plan2NavApplication)getApplication()).getCSController();   

        log.d("Store URL : " + controller.getStoreURI());
        return controller.getStoreURI();
    }
}
