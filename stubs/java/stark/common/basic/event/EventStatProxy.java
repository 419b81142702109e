// Stand-in for the maker's ad / event statistics proxy (not served): hands calls on to the registered IEventStat.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();
    private IEventStat eventStat;

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Registers the handler; null unregisters it, and then every call does nothing. */
    public void setEventStat(IEventStat eventStat) {
        this.eventStat = eventStat;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        if (eventStat != null) {
            eventStat.statEvent1(activity, container);
        }
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        if (eventStat != null) {
            eventStat.statEvent5(activity, container);
        }
    }

    public void statEvent5(Activity activity, ViewGroup container, float width, float bannerHeight) {
        if (eventStat != null) {
            eventStat.statEvent5(activity, container, width, bannerHeight);
        }
    }
}
