/*
 * Static helpers converting between null and empty strings; the private constructor prevents
 * instances.
 */
package unnamed;

import java.util.logging.Logger;

final class StringUtil {
    /**
     * Created once when the class loads, from an implementation with no members of its own.
     */
    private static final PlatformService defaultInstance = createDefault();

    private static final class DefaultImpl implements PlatformService {

    }

    private static PlatformService createDefault() {
        return new DefaultImpl();
    }

    /**
     * null becomes ""; any other value, including "", is returned unchanged.
     */
    static String nullToEmpty(String string) {
        return (string == null) ? "" : string;
    }

    static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Both null and "" become null; other strings are returned as given.
     */
    static String emptyToNull(String string) {
        return isNullOrEmpty(string) ? null : string;
    }

    private StringUtil() {
    }

    private static final Logger LOG = Logger.getLogger(StringUtil.class.getName());
}
