// Stand-in for the maker's base library: the project's ad and agreement settings and the list of live activities.
package com.cssq.base.config;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProjectConfig {
    public static final ProjectConfig config = new ProjectConfig();
    /** Set while the user has removed the feed ad. */
    public static boolean removeAdFeed = false;
    /** Kept by the activity lifecycle callback that App registers. */
    private static final List<Activity> activityList = new ArrayList<>();

    // No ad or billing service here: the user is unpaid and no reward is granted. Only tests set these.
    public boolean showAdIcon = true;
    public boolean adFree = false;
    public boolean blackAd = false;
    /** Music ids whose download (or, in the other set, ringtone) is unlocked by a reward ad. */
    public final Set<String> downloadRewordFree = new HashSet<>();
    public final Set<String> ringRewordFree = new HashSet<>();
    public String serviceLink = System.getProperty("app.service.link", "about:blank");
    public String privacyLink = System.getProperty("app.privacy.link", "about:blank");

    public static List<Activity> getActivityList() {
        return activityList;
    }

    public boolean isShowAdIcon() {
        return showAdIcon;
    }

    public boolean isAdFree() {
        return adFree;
    }

    public boolean isBlackAd() {
        return blackAd;
    }

    public String serviceLink() {
        return serviceLink;
    }

    public String privacyLink() {
        return privacyLink;
    }

    public boolean isADRewordFree(String musicId, boolean download) {
        return (download ? downloadRewordFree : ringRewordFree).contains(musicId);
    }
}
