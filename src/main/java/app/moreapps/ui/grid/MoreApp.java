package app.moreapps.ui.grid;

/** A promoted app: its name, the address of its logo and its store link. */
public class MoreApp {

    public String name;
    public String logo;
    /**
     * Opened with ACTION_VIEW by MoreAppAdapter when the item is tapped.
     */
    public String link;
}
