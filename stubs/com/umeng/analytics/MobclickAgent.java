// Stand-in for Umeng analytics (com.umeng.analytics, not served here): only the members the app calls.
// Nothing is sent anywhere: each event is written to the log and kept in memory where a test can read it.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static final List<Event> events = new ArrayList<>();

    private MobclickAgent() {
    }

    /** One recorded event: its id and its attributes. */
    public static final class Event {
        public final String eventId;
        public final Map<String, Object> attributes;

        Event(String eventId, Map<String, Object> attributes) {
            this.eventId = eventId;
            this.attributes = attributes;
        }

        @Override
        public String toString() {
            return eventId + " " + attributes;
        }
    }

    /** Records an event with its attributes (a null map counts as none). */
    public static void onEventObject(Context context, String eventId, Map<String, ?> attributes) {
        Map<String, Object> copy = new LinkedHashMap<>();
        if (attributes != null) {
            copy.putAll(attributes);
        }
        Event event = new Event(eventId, Collections.unmodifiableMap(copy));
        synchronized (events) {
            events.add(event);
        }
        Log.i(TAG, "event " + event);
    }

    /** The events recorded so far, oldest first. */
    public static List<Event> getRecordedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static void clearRecordedEvents() {
        synchronized (events) {
            events.clear();
        }
    }
}
