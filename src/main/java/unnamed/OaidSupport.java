/*
 * Checks whether OAID can be read and reads it through OaidManager. isSupported gets the current
 * application Context by reflectively calling ActivityThread.currentApplication and caches the
 * Method in a static field. Any exception leaves the context null, which makes the result false.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

public class OaidSupport {
    public static Method currentApplicationMethod = null;

    public static final boolean isSupported() {
        Context context = null;
        try {
            if (currentApplicationMethod == null) {
                currentApplicationMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                currentApplicationMethod.setAccessible(true);
            }
            context =  (Context) currentApplicationMethod.invoke(null);

        } catch (Exception e) {
            StringBuilder message = new StringBuilder("ActivityThread:currentApplication --> ");
            message.append(e.toString());
        }
        return context != null && OaidManager.getInstance().isSupported(context, false);
    }

    public static String getOaid(Context context) {
        OaidManager manager = OaidManager.getInstance();
        // Reads with the application context and the manager's default key.
        return manager.getOaid(context.getApplicationContext(), manager.defaultKey);
    }
}
