/*
 * Returns the device OAID from OaidSupport, or null when the context is null or support is
 * reported unavailable; the support result is logged.
 */
package unnamed;

import android.content.Context;

public class OaidIdProvider implements IdProvider {

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        final boolean supported = OaidSupport.isSupported();
        DebugLog.log("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return OaidSupport.getOaid(context);
    }

}
