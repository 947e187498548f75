/*
 * Base FrameLayout for web content that keeps the hosting Activity and a version tag; subclasses
 * report readiness and release resources, while shared helpers restart WebView timers and write
 * cookies into the process-wide CookieManager.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class AbstractWebContainer extends FrameLayout {
    public final String version;
    public Activity activity;

    public AbstractWebContainer(Activity activity, String version) {
        super(activity);
        this.activity = activity;
        this.version = version;
    }

    /**
     * resumeTimers acts on all WebViews in the process; a null view is ignored and any Throwable
     * is swallowed, so callers never see a failure.
     */
    public static void resumeWebViewTimers(WebView webView) {
        if (webView != null) {
            try {
                webView.resumeTimers();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Null or empty cookie strings do nothing; otherwise activity must be non-null, and
     * createInstance must run before getInstance.
     */
    public void syncCookie(String url, String cookieString) {
        if (!TextUtils.isEmpty(cookieString)) {
            CookieSyncManager.createInstance(activity.getApplicationContext()).sync();
            CookieManager.getInstance().setCookie(url, cookieString);
            CookieSyncManager.getInstance().sync();
        }
    }

    public abstract boolean isReady();

    public abstract void release();

    /**
     * Case-sensitive exact match, so a null version yields false.
     */
    public boolean isVersionOne() {
        return "v1".equals(version);
    }
}
