package ads.manager.core;

/** Stand-in for the ad manager library's promoted app entry. */
public class AppInfo {

    public String appId;
    public String appName;
    public String appPackageName;
    public String appLogo;
    public String appStatus;

    public AppInfo(String appId, String appName, String appPackageName, String appLogo, String appStatus) {
        this.appId = appId;
        this.appName = appName;
        this.appPackageName = appPackageName;
        this.appLogo = appLogo;
        this.appStatus = appStatus;
    }
}
